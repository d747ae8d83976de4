/*
 * Abstract binding for a goods item that exposes its two images, title, current and original price
 * texts, dividers, shadow, mask, line and star views as public fields, and holds the bound Goods.
 * Callers read the model through getGoods, and a subclass supplies setGoods to store it and
 * refresh the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;

/**
 * Holds the views of a goods item. Subclasses implement setGoods and keep the Goods in the mGoods
 * field.
 */
public abstract class GoodsBinding extends ViewDataBinding {
    protected Goods mGoods;
    public final View bottomDivider;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final View lineView;
    public final View maskView;
    public final YouSheTextView originPriceText;
    public final YouSheTextView priceText;
    public final View shadowView;
    public final YStarView starView;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Returns null until a subclass stores a Goods, since the constructor never sets mGoods.
     */
    public Goods getGoods() {
        return mGoods;
    }

    public abstract void setGoods(Goods goods);

    /**
     * Stores every view argument unchanged in its field; none is checked for null.
     */
    public GoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft, ImageView imageRight, TextView titleText, YouSheTextView priceText, YouSheTextView originPriceText, View topDivider, View bottomDivider, View shadowView, View maskView, View lineView, YStarView starView) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.shadowView = shadowView;
        this.maskView = maskView;
        this.lineView = lineView;
        this.starView = starView;
    }
}
