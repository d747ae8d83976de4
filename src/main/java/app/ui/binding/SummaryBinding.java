package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Only contentLayout, titleText and valueText are kept as fields. Most parameters share the
     * TextView type, so callers must keep the exact positional order.
     */
    public SummaryBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, ImageView fifthIcon, View fourthDivider, View thirdRedDivider, LinearLayout contentLayout, TextView fourthValue, TextView titleText, TextView valueText, TextView firstInput2, TextView secondInput2, TextView thirdInput, TextView fourthInput) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
