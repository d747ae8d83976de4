/*
 * Binds a Goods to a swap-goods list row. The constructor resolves nine slots, hands eight of them
 * to GoodsTagBinding, keeps slot 6 as disparityPriceView, then schedules a first rebind. setGoods,
 * or setVariable with id 8, stores the Goods and sets dirty bit 0x1. executeBindings takes and
 * clears the bits under the lock, reads the disparity price, sales volume, market price, default
 * image and name, and formats them with string resources. It then chooses which price views are
 * visible by whether the disparity price is above zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landarix.hnxy.box.R;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.LineTextView;
import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout;

import app.image.ImageLoader;

public class StoreRecycleItemSwapGoodsBinding extends GoodsTagBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only the tag-flow layout and its tag image are found by id, at slots 8 and 7. Slots 0 to
        // 6 come from the views' data-binding tags.
        sparseIntArray.put(R.id.tagFlow, 8);
        sparseIntArray.put(R.id.ivTag, 7);
    }

    public long dirtyFlags;
    public final TextView disparityPriceView;

    public StoreRecycleItemSwapGoodsBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    private StoreRecycleItemSwapGoodsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1],
        (ImageView) bindings[7],
        (ConstraintLayout) bindings[0],
        (FlowTag2Layout) bindings[8],
        (TextView) bindings[3],
        (LineTextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[5]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        // disparityPriceView is the only view this class keeps itself; the other views arrive
        // through superclass fields.
        this.disparityPriceView = (TextView) bindings[6];
        this.disparityPriceView.setTag(null);
        this.titleText.setTag(null);
        this.lineText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and bit 0x1 a new Goods. executeBindings handles both
            // the same way through the 0x3 mask.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        int flagBit;
        int disparityVisibility;
        int titleVisibility;
        String titlePrice;
        String salesText;
        String imageUrl = null;
        String goodsName;
        String disparityText;
        String linePrice;
        Double marketPrice;
        Double disparityPrice = null;
        Integer salesVolume;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Goods goods = this.goods;
        if ((flags & 0x3) != 0) {
            if (goods != null) {
                disparityPrice = goods.getDisparityPrice();
                salesVolume = goods.getSalesVolume();
                marketPrice = goods.getMarketPrice();
                imageUrl = goods.getDefaultImg();
                goodsName = goods.getGoodsName();
            } else {
                // With null goods every value stays null and imageUrl is passed as null to the image
                // loader with a fallback drawable; String.format below still runs with the null
                // arguments.
                goodsName = null;
                salesVolume = null;
                marketPrice = null;
            }
            // safeUnbox turns a null disparity price into 0.0, so a Goods without that value takes
            // the no-disparity path.
            double disparity = safeUnbox(disparityPrice);
            disparityText = String.format(this.disparityPriceView.getResources().getString(R.string.store_price_spread_f), disparityPrice);
            salesText = String.format(this.originalPriceText.getResources().getString(R.string.store_goods_sales), salesVolume);
            // The market price is formatted twice with the same pattern, once for titleText and
            // once for lineText.
            titlePrice = String.format(this.titleText.getResources().getString(R.string.store_money_f), marketPrice);
            linePrice = String.format(this.lineText.getResources().getString(R.string.store_money_f), marketPrice);
            // Which price views are shown depends on whether the disparity price is positive.
            boolean hasDisparity = disparity > 0.0d;
            if ((flags & 3) != 0) {
                if (hasDisparity) {
                    flags |= 0x8;
                    flagBit = 32;
                } else {
                    flags |= 0x4;
                    flagBit = 16;
                }
                flags |= flagBit;
            }
            // Example: a disparity price of 12.5 gives disparityVisibility VISIBLE and
            // titleVisibility GONE, so the spread text and lineText show and titleText hides. A
            // price of 0 or null flips all three.
            disparityVisibility = hasDisparity ? View.VISIBLE : View.GONE;
            titleVisibility = hasDisparity ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach the views, because the block that writes them runs only
            // under the same 0x3 test.
            titlePrice = null;
            salesText = null;
            goodsName = null;
            disparityText = null;
            linePrice = null;
            disparityVisibility = 0;
            titleVisibility = 0;
        }
        if ((flags & 0x3) != 0) {
            // The fallback drawable is fetched from resources on every rebind that touches this
            // row.
            ImageLoader.loadImageOrDefault(this.badgeImage, imageUrl, 10, getDrawableFromResource(this.badgeImage, R.drawable.ic_image_default));
            TextViewBindingAdapter.setText(this.disparityPriceView, disparityText);
            this.disparityPriceView.setVisibility(disparityVisibility);
            TextViewBindingAdapter.setText(this.titleText, titlePrice);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.lineText, linePrice);
            this.lineText.setVisibility(disparityVisibility);
            // priceText receives the goods name and originalPriceText the formatted sales volume.
            TextViewBindingAdapter.setText(this.priceText, goodsName);
            TextViewBindingAdapter.setText(this.originalPriceText, salesText);
        }
    }

    @Override
    public void setGoods(Goods goods) {
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 8 is the variable id setVariable accepts. Notifying it tells property-change listeners
        // on this binding that goods changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setGoods((Goods) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bound Goods show only after
        // another setGoods or invalidateAll.
        return false;
    }
}
