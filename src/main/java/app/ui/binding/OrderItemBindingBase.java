/*
 * Abstract base for an order item binding. It stores the top, middle and bottom sections, six
 * icons, and the title, subtitle and price text views as public final fields. The constructor only
 * copies its arguments, but several field names differ from their parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;
    public final ImageView iconFifth;
    public final ImageView iconFirst;
    public final ImageView iconFourth;
    public final ImageView iconSecond;
    public final ImageView iconSixth;
    public final ImageView iconThird;
    public final ConstraintLayout middleLayout;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout topLayout;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public OrderItemBindingBase(Object component, View view,
                                int localFieldCount, ConstraintLayout topLayout,
                                ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
                                ImageView iconFirst, ImageView iconSecond,
                                ImageView iconThird, ImageView iconFourth,
                                ImageView iconFifth, ImageView sixthIcon,
                                TextView titleText, TextView subtitleText,
                                TextView priceText) {
        super(component, view, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.iconFifth = iconFifth;
        this.iconFirst = iconFirst;
        this.iconFourth = iconFourth;
        this.iconSecond = iconSecond;
        // The sixthIcon parameter becomes iconSixth, and it comes after iconFifth in the parameter
        // order.
        this.iconSixth = sixthIcon;
        this.iconThird = iconThird;
        this.middleLayout = middleLayout;
        // The three text parameters end in Text while their fields end in View: priceText becomes
        // priceView, subtitleText becomes subtitleView, and titleText becomes titleView.
        this.priceView = priceText;
        this.subtitleView = subtitleText;
        this.titleView = titleText;
        this.topLayout = topLayout;
    }
}
