/*
 * Passes three views of its layout from slots 1 to 3 of the array mapBindings builds into
 * TabBinding: a CommonTabLayout, a ConstraintLayout and a NoScrollViewPager. Nothing is bound.
 * setVariable rejects every id, and executeBindings only clears mDirtyFlags under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.landarix.hnxy.box.widget.NoScrollViewPager;

import com.landarix.hnxy.box.R;

/**
 * Binding of common_activity_main: maps the views of its layout.
 */
public class CommonActivityMainBinding extends TabBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The put order fixes the slots: the tab layout is 1, the root layout 2 and the pager 3,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.cblMain, 1);
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.vpMain, 3);
    }

    public long mDirtyFlags = -1L;

    public CommonActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the three views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CommonTabLayout) bindings[1], (ConstraintLayout) bindings[2], (NoScrollViewPager) bindings[3]);
        setRootTag(root);
        // Sets flag 1 and requests a rebind. The resulting pass only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
            // The layout has no expressions, so the pass is only this reset.
            mDirtyFlags = 0L;
        }
    }
}
