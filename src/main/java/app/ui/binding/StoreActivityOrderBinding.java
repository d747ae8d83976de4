/*
 * Binds an order screen made of a sliding tab strip and a view pager, and holds no data variables.
 * The static table tells mapBindings which slot each view id fills, the private constructor hands
 * those slots to the base class, and the dirty-flag methods tell the data binding runtime whether
 * a pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.landarix.hnxy.box.widget.SlidingScaleTabLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_order: maps the views of its layout.
 */
public class StoreActivityOrderBinding extends SlidingTabBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor, which reads slot 1
        // as the tab layout and slot 2 as the pager.
        sViewsWithIds.put(R.id.sslOrder, 1);
        sViewsWithIds.put(R.id.vpOrder, 2);
    }

    public long mDirtyFlags = -1L;

    public StoreActivityOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots, so indexes 1 and 2 from the table fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoreActivityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SlidingScaleTabLayout) bindings[1], (ViewPager) bindings[2]);
        setRootTag(root);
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
            mDirtyFlags = 0L;
        }
    }
}
