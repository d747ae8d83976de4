/*
 * Abstract base for a layout with two images; the left and right ImageView arguments are accepted
 * but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView left
            , ImageView right) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
