/*
 * Base binding for a layout with centre, left and right image views; it forwards only the
 * component, root and field count and stores no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BoxActivityHiddenBinding extends ViewDataBinding {

    public BoxActivityHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerImage, ImageView leftImage, ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
