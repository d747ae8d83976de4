/*
 * Base binding for a layout rooted in a RelativeLayout with an image and a text view; only
 * relativeRoot is kept, as a public final field for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeLayoutBinding extends ViewDataBinding {
    public final RelativeLayout relativeRoot;

    public BaseRelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView image2, RelativeLayout relativeRoot, TextView text2) {
        super(bindingComponent, root, localFieldCount);
        this.relativeRoot = relativeRoot;
    }
}
