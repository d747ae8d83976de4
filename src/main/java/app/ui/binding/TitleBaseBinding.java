/*
 * Abstract base binding that stores a single TextView as the public field titleView and passes the
 * rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleView;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.titleView = titleView;
    }
}
