/*
 * Base binding for a layout with a single title TextView; it stores no view and only forwards root
 * and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView2) {
        super(bindingComponent, root, localFieldCount);
    }
}
