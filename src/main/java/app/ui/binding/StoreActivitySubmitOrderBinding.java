/*
 * Fills an order-submission screen from a SkuSumit. setSkuSubmit stores the SkuSumit and marks the
 * binding dirty, and the next executeBindings shows its image, name, SKU title, price and count.
 * The id table puts 25 views into slots 1 to 25, and the private constructor passes them to the
 * base with nulls for the parameters this layout has no view for. The constructor also keeps its
 * own references to the five views written during binding. setQuantity marks the binding dirty in
 * the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.SkuSumit;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_submit_order: address, virtual account, goods, freight, coupon, remark and pay rows; binds skuSubmit.
 */
public class StoreActivitySubmitOrderBinding extends SkuSubmitBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAddress, 1);
        sViewsWithIds.put(R.id.clAddressInfo, 2);
        sViewsWithIds.put(R.id.clVirtual, 3);
        sViewsWithIds.put(R.id.clRemark, 4);
        sViewsWithIds.put(R.id.etAccount, 5);
        sViewsWithIds.put(R.id.etRemark, 6);
        sViewsWithIds.put(R.id.ivGoods, 7);
        sViewsWithIds.put(R.id.tvAddressAdd, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvAccountType, 11);
        sViewsWithIds.put(R.id.tvGoodsName, 12);
        sViewsWithIds.put(R.id.tvSkuTitle, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvQuantity, 15);
        sViewsWithIds.put(R.id.tvTotalMarketPrice, 16);
        sViewsWithIds.put(R.id.tvTotalPrice, 17);
        sViewsWithIds.put(R.id.tvFreightDesc, 18);
        sViewsWithIds.put(R.id.tvFreight, 19);
        sViewsWithIds.put(R.id.tvCouponLabel, 20);
        sViewsWithIds.put(R.id.tvCouponName, 21);
        sViewsWithIds.put(R.id.tvCouponPrice, 22);
        sViewsWithIds.put(R.id.tvPayTotalLabel, 23);
        sViewsWithIds.put(R.id.tvTotalPayMarketPrice, 24);
        // Slots 1 to 25 line up with the casts in the private constructor, and with 26 slots in
        // the array, index 25 is the last that fits.
        sViewsWithIds.put(R.id.tvSubmit, 25);
    }

    /**
     * Private copies of slots 7, 12, 13, 14 and 15, which executeBindings reads directly rather
     * than through the base class.
     */
    private final ImageView ivGoods;
    private final TextView tvGoodsName;
    private final TextView tvSkuTitle;
    private final TextView tvPrice;
    private final TextView tvQuantity;
    public long mDirtyFlags = -1L;

    public StoreActivitySubmitOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private StoreActivitySubmitOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 reaches the base both as an ImageView argument and, below, as ivGoods, so both
        // refer to the same view.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], null, null, (EditText) bindings[5], (EditText) bindings[6], (ImageView) bindings[7], null, (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], null, null, null, null, null, null, null, null);
        this.ivGoods = (ImageView) bindings[7];
        this.tvGoodsName = (TextView) bindings[12];
        this.tvSkuTitle = (TextView) bindings[13];
        this.tvPrice = (TextView) bindings[14];
        this.tvQuantity = (TextView) bindings[15];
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
    public void setSkuSubmit(SkuSumit skuSubmit) {
        this.skuSubmit = skuSubmit;
        synchronized (this) {
            // ORs in bit 1, so hasPendingBindings stays true until the next pass, and several
            // calls before that pass just set the same bit again.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
        // Marks the same single flag bit as setSkuSubmit, so both setters lead to the same full
        // pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every write in this pass uses the same object even if
        // setSkuSubmit replaces the field in the meantime.
        SkuSumit sku = this.skuSubmit;
        // A null SkuSumit leaves the five views as they were.
        if (sku != null) {
            ImageLoader.loadImage(ivGoods, sku.getGoodsImgUrl(), null);
            TextViewBindingAdapter.setText(tvGoodsName, sku.getGoodsName());
            TextViewBindingAdapter.setText(tvSkuTitle, sku.getSkuTitle());
            // The price is shown as String.valueOf renders it, with no currency sign or rounding
            // added here.
            TextViewBindingAdapter.setText(tvPrice, String.valueOf(sku.getPlatformPrice()));
            // The goods count gets an x prefix, so 3 items show as x3.
            TextViewBindingAdapter.setText(tvQuantity, "x" + sku.getGoodsNum());
        }
    }
}
