/*
 * Abstract holder for one swap goods entry in a LinearLayout. The SwapGoodsDetail model lives in a
 * public field, and setGoodsDetail is abstract, so subclasses decide how it is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.SwapGoodsDetail;

public abstract class SwapGoodsDetailBinding extends ViewDataBinding {
    public SwapGoodsDetail goodsDetail;
    public final LinearLayout container;

    public SwapGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setGoodsDetail(SwapGoodsDetail goodsDetail);
}
