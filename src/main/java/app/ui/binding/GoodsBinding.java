package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;

/**
 * Holds the views of a goods item. Subclasses implement setGoods and keep the Goods in the mGoods
 * field.
 */
public abstract class GoodsBinding extends ViewDataBinding {
    protected Goods mGoods;
    public final View bottomDivider;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final View lineView;
    public final View maskView;
    public final YouSheTextView originPriceText;
    public final YouSheTextView priceText;
    public final View shadowView;
    public final YStarView starView;
    public final TextView titleText;
    public final View topDivider;

    public Goods getGoods() {
        return mGoods;
    }

    public abstract void setGoods(Goods goods);

    /**
     * The parameter order differs from the field declaration order. Callers must pass views in
     * parameter order, or each field gets the wrong view.
     */
    public GoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft2, ImageView imageRight2, TextView titleText2, YouSheTextView priceText2, YouSheTextView originPriceText2, View topDivider2, View bottomDivider2, View shadowView2, View maskView2, View lineView2, YStarView starView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft2;
        this.imageRight = imageRight2;
        this.titleText = titleText2;
        this.priceText = priceText2;
        this.originPriceText = originPriceText2;
        this.topDivider = topDivider2;
        this.bottomDivider = bottomDivider2;
        this.shadowView = shadowView2;
        this.maskView = maskView2;
        this.lineView = lineView2;
        this.starView = starView2;
    }
}
