/*
 * Shows one SwapGoodsDetail as an image, a price line and a count line inside a LinearLayout.
 * setGoodsDetail or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, reads the detail once, formats price and count
 * through string resources, and writes the image and both texts. A null detail yields a count of 0
 * and a null image source. Only variable id 25 is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.SwapGoodsDetail;

public class SwapGoodsItemBinding extends SwapGoodsDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView countText;
    public final ImageView goodsImage;
    public final TextView priceText;
    /**
     * Bit 1 marks a new detail and bit 2 a full refresh; the invalidateAll call in the constructor
     * sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public SwapGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the container, the image, the price text and the count text, in
        // that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the root layout.
    private SwapGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // container is assigned by the base class, so its tag can only be cleared after super
        // returns.
        super(bindingComponent, root, 0, (LinearLayout) views[0]);
        this.container.setTag(null);
        this.goodsImage = (ImageView) views[1];
        this.goodsImage.setTag(null);
        this.priceText = (TextView) views[2];
        this.priceText.setTag(null);
        this.countText = (TextView) views[3];
        this.countText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGoodsDetail(SwapGoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SwapGoodsDetail goodsDetail = this.goodsDetail;
        long flags = bits & 3L;
        String cover = null;
        // Kept as an Object and passed to String.format as is, so the resource pattern decides how
        // the market price prints.
        Object marketPrice = null;
        String countStr;
        String price;
        if (flags != 0L) {
            int count;
            if (goodsDetail != null) {
                cover = goodsDetail.getGoodsDefaultImg();
                count = goodsDetail.getCount();
                marketPrice = goodsDetail.getGoodsMarketPrice();
            } else {
                cover = null;
                // Without a detail the count falls back to 0, so the count line still shows a
                // formatted value.
                count = 0;
            }
            // The count is boxed to Integer for the format call; for a count of 3, the
            // store_goods_num pattern receives 3.
            countStr = String.format(this.countText.getResources().getString(R.string.store_goods_num), Integer.valueOf(count));
            price = String.format(this.priceText.getResources().getString(R.string.store_money_f), marketPrice);
        } else {
            price = null;
            countStr = null;
        }
        if (flags != 0L) {
            ImageView goodsImage = this.goodsImage;
            // Loads the image through the image loader, with a fallback drawable taken from
            // resources.
            ImageLoader.loadCachedImage(goodsImage, cover, ViewDataBinding.getDrawableFromResource(goodsImage, R.drawable.ic_image_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            setGoodsDetail((SwapGoodsDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
