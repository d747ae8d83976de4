/*
 * Maps the views of a pay-order layout into its base class and binds no data variables.
 * mapBindings fills an 8-slot array from the id table, and the private constructor casts slots 1
 * to 7 in order for the base. The dirty-flag methods only track whether a pass is pending, because
 * executeBindings writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_pay_order: maps the views of its layout.
 */
public class StoreActivityPayOrderBinding extends StoreActivityPayOrderBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 becomes the base's recyclerList and slot 3 its titleText. Slots 1 and 4 to 7 have
        // no id entry in this table.
        sViewsWithIds.put(R.id.rcvType, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
    }

    public long mDirtyFlags = -1L;

    public StoreActivityPayOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreActivityPayOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order: the container first,
        // then the list, then the five text views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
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
