/*
 * Abstract binding for a titled edit-text row; of the five views passed to the constructor, only
 * the title text is stored, as titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public EditTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdit
            , ImageView arrowImg, View divider, TextView titleText, TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
