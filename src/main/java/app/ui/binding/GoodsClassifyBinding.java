/*
 * Base binding for a classification row with a type name text view, a nested RecyclerView and a
 * nullable GoodsClassify variable. Subclasses implement setGoodsClassify, and getGoodsClassify
 * returns the last stored value, possibly null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.data.model.GoodsClassify;

public abstract class GoodsClassifyBinding extends ViewDataBinding {

    public final RecyclerView rcvSecond;

    @Nullable
    protected GoodsClassify goodsClassify;

    public GoodsClassify getGoodsClassify() { return goodsClassify; }

    public final TextView typeName;

    public GoodsClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView typeName) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list argument is stored under the name rcvSecond.
        this.rcvSecond = list;
        this.typeName = typeName;
    }

    public abstract void setGoodsClassify(@Nullable GoodsClassify goodsClassify);
}
