/*
 * Base binding for a form layout with two EditText inputs, divider views and labels; of these only
 * the numberError and numberView text views are kept as public fields for callers to update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public final TextView numberError;
    public final TextView numberView;

    public EditTextBinding(Object bindingComponent, View root, int localFieldCount, EditText edNumber2, EditText edUserName2, View lineE2, View lineS2, TextView numberError, TextView numberView, TextView textView2, TextView userNameView2) {
        super(bindingComponent, root, localFieldCount);
        this.numberError = numberError;
        this.numberView = numberView;
    }
}
