/*
 * Abstract base that holds the four views of an exchangeable-box row and the BoxInfo shown in it.
 * Subclasses pass the views to its constructor and decide in setBoxInfo how the row is rebound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.BoxInfo;

/**
 * A box that can be exchanged for platform currency, with its exchange button.
 */
public abstract class BoxExchangeItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView exchangeButton;
    /**
     * Null until a subclass's setBoxInfo stores a value; getBoxInfo returns whatever was last
     * stored here.
     */
    protected BoxInfo mBoxInfo;

    protected BoxExchangeItemBinding(Object component, View root, int localFieldCount, ImageView coverImage,
                                     TextView nameText, TextView priceText, TextView exchangeButton) {
        super(component, root, localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.exchangeButton = exchangeButton;
    }

    public BoxInfo getBoxInfo() {
        return mBoxInfo;
    }

    public abstract void setBoxInfo(BoxInfo boxInfo);
}
