/*
 * Abstract holder for a layout with a check box, a title and several text actions; of the views
 * passed in, it keeps only the title as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    public CheckTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox allCheck, TextView titleText, TextView editText, TextView headerText, TextView refreshText, TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
