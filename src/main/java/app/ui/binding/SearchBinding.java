/*
 * Abstract binding base for a search layout whose constructor forwards only the component, root
 * view and field count and keeps none of its four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {

    public SearchBinding(Object component, View view, int field, EditText editText, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        super(component, view, field);
    }
}
