/*
 * Binds one collected goods row. setCollect stores a Collect and marks the binding dirty, and
 * executeBindings copies its default image, name, platform price and market price into the views.
 * mapBindings fills seven slots using the six ids below. The constructor hands slots 1 to 6 to
 * CollectBinding and keeps four of them in private fields for the binding pass. The setter and the
 * pass share the collect field and the dirty flag, and the flag is guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.Collect;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_recycle_item_collect: one collected goods row; binds collect.
 */
public class StoreRecycleItemCollectBinding extends CollectBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoods, 1);
        sViewsWithIds.put(R.id.ivOffShelf, 2);
        sViewsWithIds.put(R.id.cbCollect, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvMarketPrice, 6);
    }

    /**
     * Private copies of slots 1, 4, 5 and 6, read only by executeBindings.
     */
    private final ImageView ivGoods;
    private final TextView tvGoodsName;
    private final TextView tvPrice;
    private final TextView tvMarketPrice;
    /**
     * -1 at first, then 1 after the constructor's invalidateAll, and 0 after each pass.
     */
    public long mDirtyFlags = -1L;

    public StoreRecycleItemCollectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoreRecycleItemCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.ivGoods = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[5];
        this.tvMarketPrice = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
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
        // Every id is rejected, so the collect value reaches this binding only through setCollect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCollect(Collect collect) {
        // The value is stored before the bit is set, so the rebind it requests reads it.
        this.collect = collect;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one object even if setCollect runs
        // meanwhile.
        Collect collect = this.collect;
        // A null collect skips every write, so a reused row keeps its previous content.
        if (collect != null) {
            ImageLoader.loadImage(ivGoods, collect.getDefaultImg(), null);
            TextViewBindingAdapter.setText(tvGoodsName, collect.getGoodsName());
            // The platform price is turned into text with String.valueOf; a numeric price of 12.5
            // becomes "12.5". The market price on the next line is set exactly as returned.
            TextViewBindingAdapter.setText(tvPrice, String.valueOf(collect.getPlatformPrice()));
            TextViewBindingAdapter.setText(tvMarketPrice, collect.getMarketPrice());
        }
    }
}
