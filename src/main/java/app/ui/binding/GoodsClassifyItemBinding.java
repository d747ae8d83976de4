/*
 * Abstract binding for a goods-category item that shows an icon and a name. It holds the bound
 * GoodsClassify in mClassify, which the subclass's setClassify assigns before it schedules a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.GoodsClassify;

public abstract class GoodsClassifyItemBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView nameText;

    /**
     * Read by getClassify; stays null until setClassify runs.
     */
    public GoodsClassify mClassify;

    public GoodsClassify getClassify() { return mClassify; }

    public GoodsClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage
            , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public abstract void setClassify(GoodsClassify goodsClassify);
}
