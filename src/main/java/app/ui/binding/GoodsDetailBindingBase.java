/*
 * Abstract base for a goods detail screen binding. It keeps the top layout and title view as
 * public fields and holds the displayed Goods, which each subclass writes through setGoods. Of the
 * many view arguments, only those two are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GoodsDetailBindingBase extends ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final TextView titleView;

    /**
     * Subclasses write this field in setGoods, and getGoods only reads it, so it stays null until
     * a subclass sets it.
     */
    protected Goods goods;

    public Goods getGoods() { return goods; }

    /**
     * Each subclass decides how a new Goods is stored and which of its views are rebound.
     */
    public abstract void setGoods(Goods goods);

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public GoodsDetailBindingBase(Object component, View view,
                                  int localFieldCount, ConstraintLayout topLayout,
                                  ConstraintLayout rootLayout, GifImageView topView,
                                  ImageView backBtn, ImageView bottomBg,
                                  ImageView customerIcon, ImageView blindBoxIcon,
                                  ImageView ibAddToCart, ImageView leftIcon,
                                  ImageView rightIcon, RecyclerView productRv,
                                  TextView titleView, TextView subTitleView,
                                  ImageView titleIcon, TextView hintView,
                                  YouSheTextView countView, TextView priceView,
                                  View divider, View divider1,
                                  View goodsDetail, View topSpace,
                                  View bottomSpace, YStarView starView) {
        super(component, view, localFieldCount);
        this.topLayout = topLayout;
        this.titleView = titleView;
    }
}
