/*
 * Base binding for a layout with three ImageViews and a TextView, all stored in public final
 * fields; the constructor takes the images in one, two, three order, then the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final TextView textView;

    public ThreeImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textView = textView;
    }
}
