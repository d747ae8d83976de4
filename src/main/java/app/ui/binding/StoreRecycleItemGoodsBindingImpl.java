/*
 * Binds one store goods item from a Goods value: default image, name, sales volume, market price
 * and platform price. setGoods, also reached as setVariable id 8, stores the value, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, formats the three numeric texts from string
 * resources and writes all the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout;

import app.image.ImageLoader;

public class StoreRecycleItemGoodsBindingImpl extends StoreRecycleItemGoodsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final TextView salesVolumeText;
    /**
     * All bits set until the constructor's invalidateAll narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the keyword image and the tag flow layout are looked up by id, at slots 6 and 7;
        // slots 0 to 5 are the tagged, bound views.
        viewsWithIds.put(R.id.keywordsImage, 6);
        viewsWithIds.put(R.id.tagFlowLayout, 7);
    }

    public StoreRecycleItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private StoreRecycleItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The secondary image comes from slot 6 and the tag flow layout from slot 7; neither is
        // bound, so their tags are left alone.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (FlowTag2Layout) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.goodsImage.setTag(null);
        this.rootLayout.setTag(null);
        // salesVolumeText is not a field of StoreRecycleItemGoodsBinding, so it is read from bindings[5]
        // here.
        this.salesVolumeText = (TextView) bindings[5];
        this.salesVolumeText.setTag(null);
        this.marketPriceText.setTag(null);
        this.goodsNameText.setTag(null);
        this.platformPriceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGoods(Goods which) {
        this.mGoods = which;
        synchronized (this) {
            // OR keeps a pending full rebind from being dropped.
            this.dirtyFlags |= 1L;
        }
        // Property id 8 matches the id setVariable routes to setGoods.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String platformPriceStr;
        String defaultImg;
        long flags;
        String goodsName;
        Double marketPrice;
        Integer salesVolume;
        String salesVolumeStr = null;
        String marketPriceStr = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Goods goods = this.mGoods;
        salesVolume = null;
        defaultImg = null;
        goodsName = null;
        marketPrice = null;
        platformPriceStr = null;
        // Mask 3 is the goods bit or the full-rebind bit. With a null goods every value stays null
        // and the three texts are still formatted.
        if ((flags & 3L) != 0L) {
            if (goods != null) {
                defaultImg = goods.getDefaultImg();
                goodsName = goods.getGoodsName();
                salesVolume = goods.getSalesVolume();
                marketPrice = goods.getMarketPrice();
                platformPriceStr = goods.getPlatformPriceStr();
            }
            // Each format string comes from the target view's resources; salesVolume and
            // marketPrice are boxed, so a null goods passes null arguments rather than zeros.
            salesVolumeStr = String.format(this.salesVolumeText.getResources().getString(R.string.store_goods_sales), salesVolume);
            marketPriceStr = String.format(this.marketPriceText.getResources().getString(R.string.store_money_f), marketPrice);
            // platformPriceStr is reused: the raw value from the goods is replaced by its
            // formatted form.
            platformPriceStr = String.format(this.platformPriceText.getResources().getString(R.string.store_platform_f), platformPriceStr);
        }
        if ((flags & 3L) != 0L) {
            // ic_image_default is passed as the default drawable for the goods image.
            ImageLoader.loadImageOrDefault(this.goodsImage, defaultImg, 10, getDrawableFromResource(this.goodsImage, R.drawable.ic_image_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesVolumeText, salesVolumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceText, marketPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformPriceText, platformPriceStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-Goods value for id 8 fails the cast; any other id returns false.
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
}
