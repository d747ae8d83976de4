/*
 * Abstract base binding for an input layout that keeps the EditText as etReason and the cancel and
 * confirm TextViews as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText etReason;
    public final android.widget.TextView cancelText;
    public final android.widget.TextView confirmText;

    /**
     * The inputField argument is stored in etReason, so callers reach the text box under that
     * name; cancelText, confirmText and titleText share a type, so their order rests on the
     * caller.
     */
    public EditTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputField
        , android.widget.TextView cancelText
        , android.widget.TextView confirmText
        , android.widget.TextView titleText
        , android.view.View underline
        , android.view.View leftUnderline
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.etReason = inputField;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
