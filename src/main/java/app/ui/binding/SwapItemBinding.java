/*
 * Holds the views of one swap goods row and the SwapGoods it shows. Subclasses bind the goods
 * through setGoods, and getGoods reads back whatever was stored in mGoods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.SwapGoods;

/**
 * A row of own goods to give up in a swap: check icon, count with its buttons, price and label.
 */
public abstract class SwapItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once from the constructor, so a row's set of views is
     * fixed for the life of the binding.
     */
    public final ImageView checkIcon;
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView numText;
    public final TextView priceText;
    public final TextView labelText;
    /**
     * Stays null until a subclass's setGoods stores a value; getGoods returns it as is.
     */
    protected SwapGoods mGoods;

    protected SwapItemBinding(Object component, View root, int localFieldCount, ImageView checkIcon,
                              ImageView coverImage, TextView nameText, TextView numText,
                              TextView priceText, TextView labelText) {
        // localFieldCount is passed on to ViewDataBinding unchanged.
        super(component, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.numText = numText;
        this.priceText = priceText;
        this.labelText = labelText;
    }

    public SwapGoods getGoods() {
        return mGoods;
    }

    public abstract void setGoods(SwapGoods goods);
}
