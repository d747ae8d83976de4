/*
 * Abstract binding base whose constructor forwards the component, root view and field count and
 * keeps none of its image or three texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatBinding extends ViewDataBinding {

    public StatBinding(Object component, View view, int field, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, field);
    }
}
