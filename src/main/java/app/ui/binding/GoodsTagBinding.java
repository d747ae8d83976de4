/*
 * Abstract holder for a goods item with a badge, an image, a flow tag layout, a title, a line text
 * and two prices. All eight views passed to the constructor are kept as public final fields,
 * declared in a different order than the parameters. The Goods model is a public field, and
 * setGoods is left abstract for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.LineTextView;
import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout;

public abstract class GoodsTagBinding extends ViewDataBinding {
    /**
     * Not assigned in this class; it holds whatever a subclass or caller stores.
     */
    public Goods goods;
    public final ImageView badgeImage;
    public final ImageView imageView;
    public final LineTextView lineText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final ConstraintLayout rootLayout;
    public final FlowTag2Layout tagLayout;
    public final TextView titleText;

    public GoodsTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeImage, ImageView imageView, ConstraintLayout rootLayout
        , FlowTag2Layout tagLayout, TextView titleText, LineTextView lineText, TextView originalPriceText
        , TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.lineText = lineText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
    }

    public abstract void setGoods(Goods goods);
}
