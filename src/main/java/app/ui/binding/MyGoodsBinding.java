/*
 * Declares the views and the two bindable values, a MyGoods item and a Receives record, that a
 * goods row layout exposes. The constructor keeps most of its view arguments, several under other
 * field names, and drops the divider view and the footer layout. Subclasses supply setGoods and
 * setReceives, and getGoods returns whatever is currently in mGoods.
 */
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
     * Goods value read by the subclass when it binds; set through setGoods.
     */
    public MyGoods mGoods;
    public final LinearLayout llUser;
    public final LinearLayout llStatus;
    public final LinearLayout llGoods;
    public final TextView expireText;
    public final TextView tvGet;
    public final TextView priceText;
    public final TextView rmbPriceText;
    public final TextView countText;
    /**
     * Receives value read by the subclass when it binds; set through setReceives.
     */
    public Receives mReceives;
    public final TextView tvPresent;
    public final TextView tvSale;
    public final TextView tvWithdraw;
    public final TextView platformPriceText;
    public final TextView tvOrder;
    public final TextView tvSwap;
    public final TextView tvPresentTime;
    public final TextView remarkText;

    public MyGoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView goodsImage, View dividerView, LinearLayout headerLayout, LinearLayout actionLayout, LinearLayout priceLayout, RelativeLayout footerLayout, TextView expireText, TextView nameText, TextView priceText, TextView rmbPriceText, TextView countText, TextView statusText, TextView tagText, TextView timeText, TextView platformPriceText, TextView refundText, TextView detailText, TextView balanceText, TextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        // Parameters are stored under other field names: headerLayout becomes llUser, actionLayout
        // llStatus and priceLayout llGoods.
        this.llUser = headerLayout;
        this.llStatus = actionLayout;
        this.llGoods = priceLayout;
        this.expireText = expireText;
        // Likewise nameText is kept as tvGet, statusText as tvPresent, tagText as tvSale, timeText
        // as tvWithdraw, refundText as tvOrder, detailText as tvSwap and balanceText as
        // tvPresentTime.
        this.tvGet = nameText;
        this.priceText = priceText;
        this.rmbPriceText = rmbPriceText;
        this.countText = countText;
        this.tvPresent = statusText;
        this.tvSale = tagText;
        this.tvWithdraw = timeText;
        this.platformPriceText = platformPriceText;
        this.tvOrder = refundText;
        this.tvSwap = detailText;
        this.tvPresentTime = balanceText;
        this.remarkText = remarkText;
    }

    public MyGoods getGoods() {
        return mGoods;
    }

    public abstract void setGoods(MyGoods goods);

    public abstract void setReceives(Receives receives);

}
