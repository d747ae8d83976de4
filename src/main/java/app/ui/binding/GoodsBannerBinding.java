/*
 * Base binding for a goods banner layout with price, original price, title and subtitle text, a
 * LineTextView and a nullable Goods variable whose setter subclasses provide. The constructor
 * receives more views than it keeps as fields. getGoods returns the last stored Goods, possibly
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.LineTextView;

public abstract class GoodsBannerBinding extends ViewDataBinding {

    /**
     * Holds the clBackground constructor argument, not the _root view passed to ViewDataBinding,
     * so it need not be the same view as getRoot().
     */
    public final ConstraintLayout root;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final LineTextView lineText;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Null until setGoods stores a value.
     */
    @Nullable
    protected Goods mGoods;

    public GoodsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerView bannerView, ConstraintLayout clBackground, FrameLayout flSpacing, ImageView ivStoreVip, TextView llPrice, TextView labelText, TextView priceText, TextView originalPriceText, LineTextView lineText, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = clBackground;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.lineText = lineText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public Goods getGoods() {
        return mGoods;
    }

    public abstract void setGoods(@Nullable Goods goods);
}
