/*
 * Abstract holder for a goods card with a cover, badge, gradient title, price, original price,
 * sales text and star rating. The Goods model sits in a public field, and setGoods is left
 * abstract for subclasses. Of the ten views passed in, eight are stored; the extra image and the
 * plain view are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;
import com.landarix.hnxy.box.widget.gradientTextView.GradientTextView;

public abstract class GoodsStarBinding extends ViewDataBinding {
    /**
     * Nothing in this class writes this field, so it holds whatever a subclass or caller stores.
     */
    public Goods goods;
    public final ImageView badgeImage;
    public final ImageView imageView;
    public final ImageView coverImage;
    public final GradientTextView gradientTitle;
    public final YouSheTextView priceText;
    public final YouSheTextView originalPriceText;
    public final YouSheTextView salesText;
    public final YStarView starRating;

    public GoodsStarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeImage, ImageView imageView, ImageView extraImage
        , ImageView coverImage, GradientTextView gradientTitle, YouSheTextView priceText
        , YouSheTextView originalPriceText, YouSheTextView salesText, View view, YStarView starRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.imageView = imageView;
        this.coverImage = coverImage;
        this.gradientTitle = gradientTitle;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.salesText = salesText;
        this.starRating = starRating;
    }

    /**
     * Subclasses define how a new Goods is stored and pushed to the views.
     */
    public abstract void setGoods(Goods goods);
}
