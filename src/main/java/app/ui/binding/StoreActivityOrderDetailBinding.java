/*
 * Shows one order's details. setOrder stores the order and marks the binding dirty, and the data
 * binding runtime then calls executeBindings, which copies the order's fields into text views and
 * loads the goods picture. Views reach the base class through a 45-slot array that mapBindings
 * fills from the id table. Most views written in executeBindings are looked up again under the
 * root by id on every pass. Every flag change happens inside a synchronized block, so
 * hasPendingBindings reads the same state that setOrder and executeBindings wrote.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageLoader;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_order_detail: maps the views of its layout; the variables are kept for the views.
 */
public class StoreActivityOrderDetailBinding extends OrderDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two ids are listed, so only slots 5 and 9 are filled from this table, while the
        // constructor casts every slot from 1 to 44 to the type the base class expects.
        sViewsWithIds.put(R.id.tvOrderNo, 5);
        sViewsWithIds.put(R.id.tvStatus, 9);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public StoreActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private StoreActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[44]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(com.landarix.hnxy.box.data.model.Order order) {
        this.mOrder = order;
        synchronized (this) {
            // OR-ing in bit 1 keeps any bits already set. After a finished pass (flags 0), a call
            // leaves 1, so hasPendingBindings is true until the next executeBindings.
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
        // Variable id 20 is the only id routed to setOrder, and the cast throws ClassCastException
        // if a non-Order object arrives under that id. Any other id returns false to report that
        // the variable was not taken.
        if (20 == variableId) {
            setOrder((com.landarix.hnxy.box.data.model.Order) variable);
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
            // The flags are cleared before the views are written, so a setOrder that arrives
            // during this pass sets the bit again and schedules another pass rather than being
            // lost.
            mDirtyFlags = 0L;
        }
        com.landarix.hnxy.box.data.model.Order order = mOrder;
        // With no order, the pass ends after clearing the flags, and the views keep whatever they
        // showed before.
        if (order == null) return;
        View root = getRoot();
        // orderNoText is a field of the base class, while the other targets below are searched for
        // by id under the root on every pass.
        TextViewBindingAdapter.setText(orderNoText, order.getOrderId());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvGoodsName), order.getGoodsName());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvSku), order.getSkuTitle());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvPrice), order.getTotalAmountStr());
        // The count gets an x prefix, so a goods number of 2 shows as x2.
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvNum), "x" + order.getGoodsNum());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvCreateTime), order.getCreateTime());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvPayFinishTime), order.getPayFinishTime());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvRemark), order.getUserRemarks());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvDiscount), order.getDiscountName());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvAccountFormat), order.getAccountFormat());
        TextViewBindingAdapter.setText(root.findViewById(R.id.tvAccountValue), order.getAccountValue());
        ImageLoader.loadImage(root.findViewById(R.id.ivPic), order.getGoodsDefaultImg(), null);
    }
}
