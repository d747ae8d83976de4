/*
 * Abstract binding for a title bar with a close image, a progress bar, and hint and time texts; of
 * the eight views passed in, only titleText is stored as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTitleBinding extends ViewDataBinding {

    public final TextView titleText;

    public ProgressTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeImg, View divider, ProgressBar progressHorizontal, TextView progressHintText
            , TextView titleText, TextView time3Text, TextView time2Text, TextView time1Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
