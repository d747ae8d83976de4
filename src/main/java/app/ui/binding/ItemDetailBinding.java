/*
 * Base binding for an item detail layout with a top area, a cover image, a banner container and
 * text views for price, stock, sales, rating and descriptions; it keeps the top layout, the banner
 * layout and the title text as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;

    public final RelativeLayout bannerLayout;

    public final TextView titleText;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ImageView coverImage, RelativeLayout bannerLayout, TextView priceText, TextView originalPriceText, TextView titleText, TextView subtitleText, TextView tagText, TextView stockText, TextView salesText, TextView ratingText, TextView descText, TextView charText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
    }

}
