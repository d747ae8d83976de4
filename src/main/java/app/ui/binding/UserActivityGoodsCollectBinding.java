/*
 * Binding for a goods-collect screen whose LinearLayout root includes a title layout plus a
 * SmartRefreshLayout and a RecyclerView. The constructor maps four slots, hands the list and
 * refresh layout to RefreshListBinding, keeps the included title binding and the root, and
 * registers the title binding as contained. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass their work on to the title binding as well, so the title stays in
 * step with this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserActivityGoodsCollectBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // Slot 0, the root, contains the included base_top_title layout, which mapBindings places
        // at slot 1 as its own binding. The refresh layout and list then take slots 2 and 3 by id.
        includedLayouts.setIncludes(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{R.layout.base_top_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.srlCollect, 2);
        sparseIntArray.put(R.id.rcvCollect, 3);
    }

    public long dirtyFlags;
    public final RelativeLayoutBindingBase baseTitleBinding;
    public final LinearLayout rootLayout;

    public UserActivityGoodsCollectBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    private UserActivityGoodsCollectBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[3],
        (SmartRefreshLayout) bindings[2]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.baseTitleBinding = (RelativeLayoutBindingBase) bindings[1];
        // Registering the title binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.baseTitleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // Invalidating the title here means a full refresh of this screen also redraws its title.
        this.baseTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title alone is enough to report pending bindings here.
        if (this.baseTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The title's pending bindings run here, after this binding's own flag is cleared.
        executeBindingsOn(this.baseTitleBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so any LiveData it observes follows
        // this screen's lifecycle.
        this.baseTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
