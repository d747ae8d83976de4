/*
 * Builds the binding for store_activity_buy_result and passes eight array slots to
 * StoreActivityBuyResultBindingBase, which keeps only the first and third. No data is bound, and
 * mDirtyFlags just tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_buy_result: maps the views of its layout.
 */
public class StoreActivityBuyResultBinding extends StoreActivityBuyResultBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvSuccess is found by ID, at slot 3, which the base stores as nameText. Slots 1, 2
        // and 4 to 8 are filled only by views the layout tags for binding, and are otherwise null.
        sViewsWithIds.put(R.id.tvSuccess, 3);
    }

    public long mDirtyFlags = -1L;

    public StoreActivityBuyResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StoreActivityBuyResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting a null slot to ConstraintLayout or TextView succeeds in Java, so empty slots
        // reach the base as null instead of failing here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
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
