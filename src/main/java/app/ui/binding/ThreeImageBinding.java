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

    /**
     * Order is one, two, three, text. ThreeImageItemBinding passes slots 1, 4, 3, 2, so slot
     * numbers do not follow the field names.
     */
    public ThreeImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne2, ImageView imageTwo2, ImageView imageThree2, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne2;
        this.imageTwo = imageTwo2;
        this.imageThree = imageThree2;
        this.textView = textView2;
    }
}
