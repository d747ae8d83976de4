/*
 * Binding for a layout made of an included title bar over a goods list, with no variables of its
 * own. The constructor maps three slots, registers the included title as a contained binding, and
 * invalidates both. Invalidation, pending checks, the lifecycle owner and bind execution are each
 * forwarded to baseTitle, so the child stays in step with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.R;

public class TitleRecyclerBindingImpl extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. setIncludes on slot 0 says the root view holds one base_top_title
        // include whose binding lands in slot 1, and rcvGoods takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"base_top_title"}
                , new int[] {1}
                , new int[] {R.layout.base_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvGoods, 2);
    }
    public final RelativeLayoutBindingBase baseTitle;
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public TitleRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.baseTitle = (RelativeLayoutBindingBase) bindings[1];
        if (this.baseTitle != null) {
            setContainedBinding(this.baseTitle);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its own bindings also run in the next pass.
        this.baseTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes data with the same owner as this binding.
        this.baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings from within this pass.
        executeBindingsOn(this.baseTitle);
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
