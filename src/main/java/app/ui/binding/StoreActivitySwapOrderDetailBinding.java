/*
 * Links the 22 views of a swap order detail layout to its base class and keeps the Order handed in
 * through setOrder or setVariable. The id table places each view in slots 1 to 22 of a 23-slot
 * array, and the private constructor casts them in the order the base expects. Each setter call or
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings only clears the
 * flags, and no view text is set in this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.data.model.Order;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_swap_order_detail: maps the views of its layout; the variables are kept for the views.
 */
public class StoreActivitySwapOrderDetailBinding extends OrderDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.statusLayout, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.goodsList, 4);
        sViewsWithIds.put(R.id.orderNoText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.amountText, 8);
        sViewsWithIds.put(R.id.payText, 9);
        sViewsWithIds.put(R.id.shipText, 10);
        sViewsWithIds.put(R.id.couponText, 11);
        sViewsWithIds.put(R.id.totalText, 12);
        sViewsWithIds.put(R.id.discountText, 13);
        sViewsWithIds.put(R.id.addressText, 14);
        sViewsWithIds.put(R.id.nameText, 15);
        sViewsWithIds.put(R.id.phoneText, 16);
        sViewsWithIds.put(R.id.submitText, 17);
        sViewsWithIds.put(R.id.remarkText, 18);
        sViewsWithIds.put(R.id.infoText, 19);
        sViewsWithIds.put(R.id.noteText, 20);
        sViewsWithIds.put(R.id.tipText, 21);
        // Twenty-two ids fill slots 1 to 22 with none skipped. The private constructor relies on
        // that order, reading slots 1 and 2 as ConstraintLayouts, slot 3 as an ImageView, slot 4
        // as a RecyclerView and the rest as TextViews.
        sViewsWithIds.put(R.id.bottomText, 22);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction on.
     */
    public long mDirtyFlags = -1L;

    public StoreActivitySwapOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots, so index 22, the highest in the table, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private StoreActivitySwapOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        // The order is stored before the flag is raised, so the pass that follows sees it.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // Id 20 goes to setOrder with the value cast to Order, and any other id returns false.
        if (20 == variableId) {
            setOrder((Order) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next setOrder or
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
