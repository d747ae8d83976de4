/*
 * Abstract binding for a text item with an image and two texts; only numText is stored, exposed as
 * valueText, while imageView and bankText are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public final TextView valueText;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
            , TextView bankText, TextView numText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = numText;
    }
}
