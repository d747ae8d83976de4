/*
 * Shows one goods item on a swap screen. setGoods stores the item and marks the binding dirty, and
 * executeBindings writes its name, writes its market price into two text views through a money
 * format string, and writes the user's balance through a balance format string. mapBindings fills
 * a 12-slot array from six ids, and the private constructor casts slots 1 to 11 for the base
 * class, which holds the text fields written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.LineTextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_swap_goods_detail: maps the views of its layout.
 */
public class StoreActivitySwapGoodsDetailBinding extends GoodsBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bvDetail, 1);
        sViewsWithIds.put(R.id.clBackground, 2);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.tvPriceLine, 9);
        // Slots 3 to 6 and slot 11 have no id entry in this table.
        sViewsWithIds.put(R.id.tvGoodsName, 10);
    }

    public long mDirtyFlags = -1L;

    public StoreActivitySwapGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StoreActivitySwapGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BannerView) bindings[1], (ConstraintLayout) bindings[2], (FrameLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LineTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGoods(com.landarix.hnxy.box.data.model.Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 routes to setGoods, and a value of another type under that id throws
        // ClassCastException. Any other id returns false.
        if (8 == variableId) {
            setGoods((com.landarix.hnxy.box.data.model.Goods) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        com.landarix.hnxy.box.data.model.Goods value = mGoods;
        // Without goods, the pass stops after clearing the flags, and the texts stay as they were.
        if (value == null) return;
        // The root's context supplies the format strings.
        android.content.Context c = getRoot().getContext();
        titleText.setText(value.getGoodsName());
        // The price is turned into text before formatting, so the resource receives exactly what
        // String.valueOf prints for the market price as a string argument.
        priceText.setText(c.getString(R.string.store_money_f, String.valueOf(value.getMarketPrice())));
        // Same value and format as the line above, written to a second view.
        lineText.setText(c.getString(R.string.store_money_f, String.valueOf(value.getMarketPrice())));
        originalPriceText.setText(c.getString(R.string.swap_balance_f, String.valueOf(value.getUserBalance())));
    }
}
