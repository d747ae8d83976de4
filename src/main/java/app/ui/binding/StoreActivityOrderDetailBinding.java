package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.priceLayout, 2);
        sViewsWithIds.put(R.id.addressLayout, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
        sViewsWithIds.put(R.id.orderNoText, 5);
        sViewsWithIds.put(R.id.locationIcon, 6);
        sViewsWithIds.put(R.id.statusIcon, 7);
        sViewsWithIds.put(R.id.label1, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.label2, 10);
        sViewsWithIds.put(R.id.label3, 11);
        sViewsWithIds.put(R.id.timeText, 12);
        sViewsWithIds.put(R.id.payText, 13);
        sViewsWithIds.put(R.id.label4, 14);
        sViewsWithIds.put(R.id.amountText, 15);
        sViewsWithIds.put(R.id.discountText, 16);
        sViewsWithIds.put(R.id.label5, 17);
        sViewsWithIds.put(R.id.label6, 18);
        sViewsWithIds.put(R.id.label7, 19);
        sViewsWithIds.put(R.id.couponText, 20);
        sViewsWithIds.put(R.id.label8, 21);
        sViewsWithIds.put(R.id.label9, 22);
        sViewsWithIds.put(R.id.shippingText, 23);
        sViewsWithIds.put(R.id.receiverText, 24);
        sViewsWithIds.put(R.id.phoneText, 25);
        sViewsWithIds.put(R.id.addressText, 26);
        sViewsWithIds.put(R.id.remarkText, 27);
        sViewsWithIds.put(R.id.label10, 28);
        sViewsWithIds.put(R.id.invoiceText, 29);
        sViewsWithIds.put(R.id.sellerText, 30);
        sViewsWithIds.put(R.id.label11, 31);
        sViewsWithIds.put(R.id.goodsText, 32);
        sViewsWithIds.put(R.id.label12, 33);
        sViewsWithIds.put(R.id.quantityText, 34);
        sViewsWithIds.put(R.id.totalText, 35);
        sViewsWithIds.put(R.id.label13, 36);
        sViewsWithIds.put(R.id.createTimeText, 37);
        sViewsWithIds.put(R.id.label14, 38);
        sViewsWithIds.put(R.id.label15, 39);
        sViewsWithIds.put(R.id.payTimeText, 40);
        sViewsWithIds.put(R.id.label16, 41);
        sViewsWithIds.put(R.id.finishTimeText, 42);
        sViewsWithIds.put(R.id.label17, 43);
        sViewsWithIds.put(R.id.label18, 44);
    }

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
            mDirtyFlags = 0L;
        }
    }
}
