/*
 * Binds a Goods value to the goods detail layout. The public constructor maps fourteen ID'd views
 * into a fifteen-slot array. The private constructor hands the base the views it declares, with
 * null for the slots this layout lacks, and keeps six text views for itself. setGoods stores the
 * value, sets the dirty bit and schedules a rebind; executeBindings then copies the name, prices,
 * sales volume and balance into those texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.data.model.Goods;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_goods_detail: the goods banner, name and prices, the buy bar and the spec panel; binds goods.
 */
public class StoreActivityGoodsDetailBinding extends GoodsDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svDetail, 1);
        sViewsWithIds.put(R.id.clBottom, 2);
        sViewsWithIds.put(R.id.clConfirm, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivCollect, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.rcvSpe, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.tvMarketPrice, 9);
        sViewsWithIds.put(R.id.ivConfirmLogo, 10);
        sViewsWithIds.put(R.id.tvBalance, 11);
        sViewsWithIds.put(R.id.tvPlatformPrice, 12);
        sViewsWithIds.put(R.id.tvConfirmPrice, 13);
        sViewsWithIds.put(R.id.tvSalesVolume, 14);
    }

    /**
     * Private handles on the six texts that executeBindings writes. tvConfirmPrice and
     * tvSalesVolume reach only these fields, not the base.
     */
    private final TextView tvGoodsName;
    private final TextView tvPlatformPrice;
    private final TextView tvConfirmPrice;
    private final TextView tvMarketPrice;
    private final TextView tvSalesVolume;
    private final TextView tvBalance;
    public long mDirtyFlags = -1L;

    public StoreActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StoreActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // GoodsDetailBindingBase fixes the argument order. Each null stands for a base view this
        // layout does not have, so reading that base field gives null.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], null, (ImageView) bindings[4], null, null, null, null, (ImageView) bindings[5], (ImageView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], null, (TextView) bindings[12], null, null, null, null, null, null);
        this.tvGoodsName = (TextView) bindings[8];
        this.tvPlatformPrice = (TextView) bindings[12];
        this.tvConfirmPrice = (TextView) bindings[13];
        this.tvMarketPrice = (TextView) bindings[9];
        this.tvSalesVolume = (TextView) bindings[14];
        this.tvBalance = (TextView) bindings[11];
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
        // Returns false for every id, so goods can be set only through setGoods, not through the
        // generic variable API.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGoods(Goods goods) {
        // The value is stored before the dirty bit is set, so the scheduled rebind reads the new
        // goods. OR-ing in 1 keeps any bit that is already pending.
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are written. A setGoods that runs after this
            // point sets the bit again and schedules another rebind.
            mDirtyFlags = 0L;
        }
        Goods goods = this.goods;
        // With no goods set, the texts keep whatever they showed before; nothing is cleared.
        if (goods != null) {
            TextViewBindingAdapter.setText(tvGoodsName, goods.getGoodsName());
            TextViewBindingAdapter.setText(tvPlatformPrice, goods.getPlatformPriceStr());
            // The buy bar's price repeats the platform price shown in the detail area.
            TextViewBindingAdapter.setText(tvConfirmPrice, goods.getPlatformPriceStr());
            // The null check keeps String.valueOf from writing the literal text null when the
            // market price is missing. A market price of 120 is written as "120".
            TextViewBindingAdapter.setText(tvMarketPrice, goods.getMarketPrice() == null ? null : String.valueOf(goods.getMarketPrice()));
            TextViewBindingAdapter.setText(tvSalesVolume, goods.getSalesVolume() == null ? null : String.valueOf(goods.getSalesVolume()));
            TextViewBindingAdapter.setText(tvBalance, goods.getUserBalanceStr());
        }
    }
}
