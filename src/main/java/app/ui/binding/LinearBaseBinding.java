/*
 * Abstract base binding whose constructor accepts one LinearLayout and passes only the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
