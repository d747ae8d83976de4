/*
 * Binds a list screen that includes base_top_title and hands five id views to
 * SmartListItemBinding, keeping the included layout's own binding in baseTitle. Its own state is
 * one dirty flag with no variables behind it. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each act on this binding first and then on baseTitle, so a change to
 * either triggers a pass that covers both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_activity_regret_order: maps the views of its layout.
 */
public class BoxActivityRegretOrderBinding extends SmartListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included title takes slot 1 (its own views are tagged binding_1..3); the views here follow it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 puts the include directly under the root view; the include fills slot 1, which
        // is why the id table below starts at 2 and the array size stays 7.
        sIncludes.setIncludes(0, new String[] {"base_top_title"}, new int[] {1}, new int[] {R.layout.base_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWarn, 2);
        sViewsWithIds.put(R.id.rcvOrder, 3);
        sViewsWithIds.put(R.id.sflOrder, 4);
        sViewsWithIds.put(R.id.tvOpen, 5);
        sViewsWithIds.put(R.id.tvWarn, 6);
    }

    public final RelativeLayoutBindingBase baseTitle;

    public long mDirtyFlags = -1L;

    public BoxActivityRegretOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BoxActivityRegretOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // The included binding is read from slot 1 and must be assigned before invalidateAll runs,
        // since that method calls into it; a null here would fail on that call.
        this.baseTitle = (RelativeLayoutBindingBase) bindings[1];
        setContainedBinding(this.baseTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flag first; if it is already clear, the answer depends on whether the title still
        // has work.
        return baseTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the title's pending bindings within this pass instead of waiting for a separate
        // frame.
        executeBindingsOn(baseTitle);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }
}
