/*
 * Abstract binding base that stores one ImageView, one LinearLayout and one TextView passed by a
 * subclass, taking them in image, layout, text order, which differs from the order the fields are
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final TextView textView;

    public final ImageView imageView;

    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
