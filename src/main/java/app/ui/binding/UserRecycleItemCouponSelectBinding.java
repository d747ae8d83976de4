/*
 * Abstract holder for a coupon list item: a root, a cover, a status image, several texts and a
 * divider line. Seven of the ten views are stored; the status image, price text and line view are
 * accepted but dropped. The Coupon sits in a protected field read by getCoupon, and the abstract
 * setCoupon is implemented in CouponItemBinding, which stores the coupon and rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Coupon;

public abstract class UserRecycleItemCouponSelectBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setCoupon stores a value; getCoupon returns it unchanged.
     */
    protected Coupon mCoupon;
    public final ImageView coverImage;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView countText;
    public final TextView expireText;
    public final ConstraintLayout rootLayout;

    public UserRecycleItemCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView coverImage, ImageView statusImage
        , TextView descriptionText, TextView valueText, TextView countText
        , TextView priceText, TextView expireText, TextView nameText, View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.countText = countText;
        this.expireText = expireText;
        this.nameText = nameText;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public abstract void setCoupon(Coupon coupon);
}
