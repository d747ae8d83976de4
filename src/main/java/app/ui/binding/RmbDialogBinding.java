/*
 * Holds the eight views of the give dialog as final fields that subclasses fill through the
 * constructor. It binds no data and declares no abstract setter, so filling the views is left to
 * code outside this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the give dialog (user_goods_present): goods logo, name, price, the chosen count
 * with its decrease and increase buttons, and the confirm button.
 */
public abstract class RmbDialogBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView timesText;
    public final TextView countText;
    public final ImageView firstImage;
    public final TextView firstText;
    public final TextView thirdText;

    /**
     * Arguments are stored in parameter order without checks; a null view stays null in its field.
     */
    public RmbDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage,
                            TextView nameText, TextView priceText, TextView timesText, TextView countText,
                            ImageView firstImage, TextView firstText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timesText = timesText;
        this.countText = countText;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.thirdText = thirdText;
    }
}
