/*
 * Abstract binding for a goods detail layout. It carries an mGoods slot and an abstract setGoods
 * for subclasses to implement. It stores ten of the constructor's views; the banner view and the
 * goods bottom view are accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.data.model.Goods;

public abstract class GoodsDetailBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView coverImage;

    public final ImageView levelImage;

    public final ImageView tagImage;

    public final RecyclerView recyclerView;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView subtitleText;

    public final TextView badgeText;

    public Goods mGoods;

    public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ImageView coverImage, ImageView collectImg
            , ImageView videoImg, View bannerView, RecyclerView attrList
            , TextView nameText, TextView priceText, TextView originalPriceText
            , TextView subtitleText, TextView badgeText
            , View goodsBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        // collectImg is exposed as levelImage, videoImg as tagImage and attrList as recyclerView.
        // Callers must use these field names, not the argument names.
        this.levelImage = collectImg;
        this.tagImage = videoImg;
        this.recyclerView = attrList;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

    public abstract void setGoods(Goods goods);
}
