/*
 * Abstract binding base for a toolbar. It holds its LinearLayout container and title TextView in
 * public final fields and passes the component, root view and field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView title;

    public ToolbarBindingBase(Object component, View view, int field, LinearLayout linearLayout, TextView textView) {
        super(component, view, field);
        this.container = linearLayout;
        this.title = textView;
    }
}
