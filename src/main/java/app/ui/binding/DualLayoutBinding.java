/*
 * Base binding for a layout split into a top and a bottom ConstraintLayout with two goods images
 * and three text views; of these it keeps the two layouts and the title text as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;

    public final TextView titleText;

    public final ConstraintLayout topLayout;

    public DualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout topLayout, ImageView goods1, ImageView goods2, TextView subtitleText, TextView titleText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }
}
