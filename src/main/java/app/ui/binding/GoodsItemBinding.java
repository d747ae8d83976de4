/*
 * Abstract binding for a goods list item with a cover image, a name and a price. mGoods holds the
 * bound Goods, and subclasses implement setGoods to store it and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;

public abstract class GoodsItemBinding extends ViewDataBinding {

    public final ImageView coverImage;

    public final TextView nameText;

    public final TextView priceText;

    public Goods mGoods;

    public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverImage, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setGoods(Goods goods);
}
