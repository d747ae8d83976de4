/*
 * Abstract binding for a card layout that keeps two of its constructor's views, the title text and
 * the divider, in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleView;

    public CardBinding(Object component, View view, int field, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView titleView, TextView textView10, TextView textView11, View view2, View divider) {
        super(component, view, field);
        // Fields are picked by position: titleView is the ninth TextView argument and divider is
        // the last View argument.
        this.titleView = titleView;
        this.divider = divider;
    }
}
