/*
 * Concrete RecyclerTitleBinding for a LinearLayout that includes the base_top_title layout along
 * with a time text and a RecyclerView. The included layout has its own binding, baseTopTitle,
 * which this binding contains. invalidateAll, hasPendingBindings and executeBindings each forward
 * to it, and setLifecycleOwner passes the owner on, so the pair rebinds and reports pending work
 * as one unit. Its own state is just dirtyFlags, since no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTitleItemBinding extends RecyclerTitleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayoutBindingBase baseTopTitle;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Four slots match the four entries mapBindings returns; setIncludes says the view in slot
        // 0 contains base_top_title, whose binding goes to slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{R.layout.base_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.rcvContinuously, 3);
    }

    public RecyclerTitleItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // mapBindings puts the included layout's binding object, not a view, in slot 1.
        this.baseTopTitle = (RelativeLayoutBindingBase) bindings[1];
        ViewDataBinding topTitle = this.baseTopTitle;
        if (topTitle != null) {
            // the included layout's binding is contained in this one
            setContainedBinding(topTitle);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle owner as this one.
        this.baseTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (this.baseTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.baseTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this one's flags are cleared.
        executeBindingsOn(this.baseTopTitle);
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
