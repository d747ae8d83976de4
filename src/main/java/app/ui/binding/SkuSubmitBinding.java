/*
 * Abstract binding for an SKU submit layout with two bindable values, a SkuSumit and an Integer
 * quantity, each with a getter here and a setter left to a subclass. The constructor takes
 * thirty-six views in a fixed order: six layouts, two edits, two images and twenty-six TextViews.
 * It keeps fourteen of them as public fields, and the rest are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.SkuSumit;

public abstract class SkuSubmitBinding extends ViewDataBinding {

    public final TextView twelfthText;

    public final TextView thirteenthText;

    public final TextView fifteenthText;

    public final TextView seventeenthText;

    public final TextView twentiethText;

    public final TextView twentyFirstText;

    public final TextView twentySecondText;

    public final TextView twentyFourthText;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout fourthLayout;

    public final ConstraintLayout fifthLayout;

    public final ConstraintLayout sixthLayout;

    public final ImageView secondImage;

    /**
     * Protected and null until a subclass setter assigns it; getSkuSubmit returns it as it is.
     */
    protected SkuSumit skuSubmit;

    /**
     * A boxed Integer, so it can be null; callers that unbox getQuantity must allow for that.
     */
    protected Integer quantity;

    /**
     * Arguments are positional, so a subclass passing two same-typed views in the wrong order
     * compiles but fills the wrong field, for example twelfthText with the thirteenth view.
     */
    public SkuSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, EditText firstEdit, EditText secondEdit, ImageView firstImage, ImageView secondImage,
                            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText,
                            TextView fourteenthText, TextView fifteenthText, TextView sixteenthText, TextView seventeenthText, TextView eighteenthText, TextView nineteenthText, TextView twentiethText, TextView twentyFirstText, TextView twentySecondText, TextView twentyThirdText, TextView twentyFourthText, TextView twentyFifthText, TextView twentySixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.secondImage = secondImage;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fifteenthText = fifteenthText;
        this.seventeenthText = seventeenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.twentySecondText = twentySecondText;
        this.twentyFourthText = twentyFourthText;
    }

    public Integer getQuantity() { return quantity; }

    public SkuSumit getSkuSubmit() { return skuSubmit; }

    public abstract void setQuantity(Integer num);

    public abstract void setSkuSubmit(SkuSumit skuSumit);
}
