/*
 * Abstract base binding for a layout with an EditText, cancel, confirm and title TextViews and two
 * underline views, keeping the EditText and the cancel and confirm TextViews as public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText inputField;
    public final android.widget.TextView cancelText;
    public final android.widget.TextView confirmText;

    /**
     * cancelText, confirmText and titleText are all TextViews, so their order is kept only by the
     * caller.
     */
    public SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputField
        , android.widget.TextView cancelText
        , android.widget.TextView confirmText
        , android.widget.TextView titleText
        , android.view.View underline
        , android.view.View leftUnderline
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.inputField = inputField;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
