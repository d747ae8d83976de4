/*
 * Holds the seven views of a coupon row and the current Coupon, and leaves the binding logic to
 * subclasses through the abstract setCoupon. getCoupon returns whatever mCoupon holds, which is
 * null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Coupon;

/**
 * Base for a coupon row of the coupon tabs: price block, use button and status stamp.
 */
public abstract class CouponBinding extends ViewDataBinding {
    public final ImageView ivPriceBg;
    public final ImageView ivStatus;
    public final TextView tvPrice;
    public final TextView tvPrice2;
    public final TextView tvPriceLabel;
    /**
     * tvUse is typed as a plain View, so code using this field can handle it as a view but cannot
     * set text on it.
     */
    public final View tvUse;
    public final TextView unitText;
    protected Coupon mCoupon;

    /**
     * Stores each view exactly as passed. Argument order therefore decides which layout view each
     * field names, and the local field count goes to ViewDataBinding unchanged.
     */
    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPriceBg,
        ImageView ivStatus, TextView tvPrice, TextView tvPrice2, TextView tvPriceLabel, View tvUse, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPriceBg = ivPriceBg;
        this.ivStatus = ivStatus;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvPriceLabel = tvPriceLabel;
        this.tvUse = tvUse;
        this.unitText = unitText;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    /**
     * Each subclass decides how a coupon is stored and when the views are updated.
     */
    public abstract void setCoupon(Coupon coupon);
}
