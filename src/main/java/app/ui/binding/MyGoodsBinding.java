package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.MyGoods;
import com.landarix.hnxy.box.data.model.Receives;

/**
 * Represents a bindable UI layout for displaying a single item of MyGoods.
 */
public abstract class MyGoodsBinding extends ViewDataBinding {
    public final ImageView goodsImage;
    /**
     * Bound value. The subclass setter writes it before marking the binding dirty, so the next
     * binding pass reads the new object.
     */
    public MyGoods mGoods;
    public final LinearLayout headerLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout priceLayout;
    public final TextView expireText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView rmbPriceText;
    public final TextView countText;
    public Receives mReceives;
    public final TextView statusText;
    public final TextView tagText;
    public final TextView timeText;
    public final TextView platformPriceText;
    public final TextView refundText;
    public final TextView detailText;
    public final TextView balanceText;
    public final TextView remarkText;

    /**
     * Views are matched by position and most share the TextView type, so a reordered parameter
     * still compiles but puts text in the wrong view. dividerView and footerLayout are accepted
     * but not kept as fields.
     */
    public MyGoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView goodsImage, View dividerView, LinearLayout headerLayout, LinearLayout actionLayout, LinearLayout priceLayout, RelativeLayout footerLayout, TextView expireText, TextView nameText, TextView priceText, TextView rmbPriceText, TextView countText, TextView statusText, TextView tagText, TextView timeText, TextView platformPriceText, TextView refundText, TextView detailText, TextView balanceText, TextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.headerLayout = headerLayout;
        this.actionLayout = actionLayout;
        this.priceLayout = priceLayout;
        this.expireText = expireText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rmbPriceText = rmbPriceText;
        this.countText = countText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.platformPriceText = platformPriceText;
        this.refundText = refundText;
        this.detailText = detailText;
        this.balanceText = balanceText;
        this.remarkText = remarkText;
    }

    /**
     * In MyGoodsBindingImpl, goods and receives each have their own dirty bit, so setting one does
     * not rebind the other's views.
     */
    public abstract void setGoods(MyGoods goods);

    public abstract void setReceives(Receives receives);

}
