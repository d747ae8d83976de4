/*
 * Abstract holder for a payment result screen backed by a PayResult model. Six of the twenty-two
 * views passed in are kept, some under new names: imageIcon becomes iconImage, textPrice becomes
 * amountText and textTitle becomes hintText. The model sits in a protected field read by
 * getPayResult, while setPayResult is abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.PayResult;
import com.landarix.hnxy.box.widget.YouSheTextView;
import com.landarix.hnxy.box.widget.gradientTextView.GradientTextView;

public abstract class PayResultBinding extends ViewDataBinding {
    protected PayResult mPayResult;
    public final ImageView iconImage;
    public final TextView amountText;
    public final TextView hintText;
    public final GradientTextView gradientText;
    public final ConstraintLayout rootLayout;
    public final YouSheTextView titleText;

    public PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView bgYiLong, ImageView iconPay, ImageView imageIcon
        , ImageView imageView, ImageView imageView2, ImageView imageView3
        , YouSheTextView textBack, YouSheTextView titleText, YouSheTextView textDesc
        , YouSheTextView textHome, YouSheTextView textHuBao, TextView textIconHead, TextView textPrice
        , TextView textTimes, TextView textTitle, YouSheTextView tvBoxPrice, YouSheTextView tvGenre
        , YouSheTextView tvGoodName, YouSheTextView tvHuBao, YouSheTextView tvNum
        , GradientTextView gradientText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // iconImage takes imageIcon, not iconPay, so these two similar parameters must not be
        // swapped at call sites.
        this.iconImage = imageIcon;
        this.titleText = titleText;
        this.amountText = textPrice;
        this.hintText = textTitle;
        this.gradientText = gradientText;
    }

    public PayResult getPayResult() {
        return mPayResult;
    }

    public abstract void setPayResult(PayResult payResult);
}
