/*
 * Declares the views of a store goods list item (goods and secondary images, root, tag flow layout
 * and three texts) plus the Goods value that setGoods binds. The constructor stores every view it
 * receives; the sales volume text is not among them and is held by the implementing class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout;

public abstract class StoreRecycleItemGoodsBinding extends ViewDataBinding {
    public final ImageView goodsImage;
    public final ImageView secondaryImage;
    /**
     * Goods value read during binding; set through setGoods.
     */
    public Goods mGoods;
    public final ConstraintLayout rootLayout;
    public final TextView marketPriceText;
    public final TextView goodsNameText;
    public final TextView platformPriceText;
    public final FlowTag2Layout tagFlowLayout;

    public StoreRecycleItemGoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView goodsImage, ImageView secondaryImage, ConstraintLayout rootLayout, FlowTag2Layout tagFlowLayout, TextView marketPriceText, TextView goodsNameText, TextView platformPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.secondaryImage = secondaryImage;
        this.rootLayout = rootLayout;
        this.tagFlowLayout = tagFlowLayout;
        this.marketPriceText = marketPriceText;
        this.goodsNameText = goodsNameText;
        this.platformPriceText = platformPriceText;
    }

    public abstract void setGoods(Goods goods);

}
