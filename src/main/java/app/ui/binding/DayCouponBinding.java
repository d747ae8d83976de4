/*
 * Abstract binding for a coupon layout that keeps four of the views its constructor receives and
 * declares setCoupon for a subclass to implement, with getCoupon returning the mCoupon field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.DayCouponData;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class DayCouponBinding extends ViewDataBinding {

    public final TextView secondText;

    public final TextView firstText;

    public final YouSheTextView youSheText;

    public final ImageView iconImage;

    /**
     * Protected and not assigned here, so it stays null until a subclass writes it.
     */
    protected DayCouponData mCoupon;

    /**
     * Of the two YouSheTextView arguments, only the first is kept, as youSheText.
     */
    public DayCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView firstText, YouSheTextView yusheTextView, YouSheTextView yusheTextView2, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = imageView;
        this.firstText = firstText;
        this.youSheText = yusheTextView;
        this.secondText = secondText;
    }

    public DayCouponData getCoupon() {
        return mCoupon;
    }

    public abstract void setCoupon(DayCouponData dayCouponData);
}
