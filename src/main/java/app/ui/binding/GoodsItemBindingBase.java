package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;

/**
 * Base for layouts bound to one Goods held in mGoods. GoodsCoverBinding stores it in setGoods and
 * reads it in executeBindings.
 */
public abstract class GoodsItemBindingBase extends ViewDataBinding {

    public Goods mGoods;

    public final ImageView coverView;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public GoodsItemBindingBase(Object component, View view,
                                int localFieldCount, ImageView coverView) {
        super(component, view, localFieldCount);
        this.coverView = coverView;
    }

    /**
     * This method will set the goods
     * for the data binding objects in this
     * layout.
     * @param goods The Goods to set.
     */
    public abstract void setGoods(Goods goods);
}
