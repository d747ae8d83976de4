/*
 * Binds one Goods into a goods card. setGoods or setVariable stores the item and sets bit 1 of the
 * dirty word, and the later executeBindings pass loads the image and sets the name and market
 * price text. Views are looked up once through mapBindings and handed to the GoodsBinding
 * superclass. A synchronized dirty word decides whether a pass has work to do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ImageLoader;
import com.landarix.hnxy.box.R;

/**
 * Binding of box_recycle_item_box_goods_get: maps the views of its layout; the variables are kept for the views.
 */
public class BoxRecycleItemBoxGoodsGetBinding extends GoodsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so these ids
        // fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLeft2, 1);
        sViewsWithIds.put(R.id.imageRight2, 2);
        sViewsWithIds.put(R.id.titleText2, 3);
        sViewsWithIds.put(R.id.priceText2, 4);
        sViewsWithIds.put(R.id.originPriceText2, 5);
        sViewsWithIds.put(R.id.topDivider2, 6);
        sViewsWithIds.put(R.id.bottomDivider2, 7);
        sViewsWithIds.put(R.id.shadowView2, 8);
        sViewsWithIds.put(R.id.maskView2, 9);
        sViewsWithIds.put(R.id.lineView2, 10);
        sViewsWithIds.put(R.id.starView2, 11);
    }

    public long mDirtyFlags = -1L;

    public BoxRecycleItemBoxGoodsGetBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve is the array size, one more than the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BoxRecycleItemBoxGoodsGetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (YouSheTextView) bindings[4], (YouSheTextView) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (YStarView) bindings[11]);
        setRootTag(root);
        // The field starts at -1, and this call replaces it with 1, so the first pass binds
        // whatever goods is set by then.
        invalidateAll();
    }

    @Override
    public void setGoods(Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            // The goods is stored before the bit is set, so the scheduled pass reads the new
            // value.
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
        // Only variable id 8 is accepted. Every other id is ignored and returns false.
        if (8 == variableId) {
            setGoods((Goods) variable);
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
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            // The flags are read and cleared under one lock. A setGoods that runs after this sets
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0L;
        }
        Goods goods = mGoods;
        // With null goods no view is touched, so the views keep what an earlier pass put there.
        if ((dirty & 1L) != 0L && goods != null) {
            ImageLoader.loadImageOrDefault(imageLeft, goods.getGoodsImg(), 0, null);
            TextViewBindingAdapter.setText(titleText, goods.getGoodsName());
            // The market price is the format argument of the store_money_f string, formatted by
            // Resources.getString.
            TextViewBindingAdapter.setText(originPriceText, getRoot().getResources().getString(R.string.store_money_f, goods.getMarketPrice()));
        }
    }
}
