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

/**
 * Binds one Goods to the image, name, sales volume and price texts, and chooses which price views
 * are visible.
 */
public class GoodsDetailBinding2 extends GoodsTagBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only slots 7 and 8 are found by id; slots 0 to 6 are located through layout tags, which
        // are cleared below.
        sparseIntArray.put(R.id.tagFlow, 8);
        sparseIntArray.put(R.id.ivTag, 7);
    }

    public long dirtyFlags;
    public final TextView disparityPriceView;

    public GoodsDetailBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    private GoodsDetailBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1],
        (ImageView) bindings[7],
        (ConstraintLayout) bindings[0],
        (FlowTag2Layout) bindings[8],
        (TextView) bindings[3],
        (LineTextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[5]);
        this.dirtyFlags = 0xffffffffffffffffL;
        // Clears the layout tag used to locate this view, leaving the view's tag free.
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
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
        long j2;
        int i;
        int i2;
        int i3;
        String str;
        String str2;
        String str3 = null;
        String str4;
        String str5;
        String str6;
        Double d2;
        Double d3 = null;
        Integer num;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Goods goods = this.goods;
        // Runs when goods was set (0x1) or everything was invalidated (0x2).
        if ((j2 & 0x3) != 0) {
            if (goods != null) {
                d3 = goods.getDisparityPrice();
                num = goods.getSalesVolume();
                d2 = goods.getMarketPrice();
                str3 = goods.getDefaultImg();
                str4 = goods.getGoodsName();
            } else {
                // With null goods every value stays null and str3 is passed as null to the image
                // loader with a fallback drawable; String.format below still runs with the null
                // arguments.
                str4 = null;
                num = null;
                d2 = null;
            }
            // safeUnbox turns a null disparity into 0.0, so a missing value counts as not
            // positive.
            double disparity = safeUnbox(d3);
            str5 = String.format(this.disparityPriceView.getResources().getString(R.string.store_price_spread_f), d3);
            str2 = String.format(this.originalPriceText.getResources().getString(R.string.store_goods_sales), num);
            // titleText and lineText get the same format and the market price; only their
            // visibility differs.
            str = String.format(this.titleText.getResources().getString(R.string.store_money_f), d2);
            str6 = String.format(this.lineText.getResources().getString(R.string.store_money_f), d2);
            // Which price views are shown depends on whether the disparity price is positive.
            boolean z = disparity > 0.0d;
            if ((j2 & 3) != 0) {
                if (z) {
                    j2 |= 0x8;
                    i = 32;
                } else {
                    j2 |= 0x4;
                    i = 16;
                }
                j2 |= (long) i;
            }
            // Example: disparity 5.0 gives 0 (VISIBLE) for disparityPriceView and lineText and 8
            // (GONE) for titleText; 0.0 or null gives the reverse.
            i2 = z ? View.VISIBLE : View.GONE;
            i3 = z ? View.GONE : View.VISIBLE;
        } else {
            str = null;
            str2 = null;
            str4 = null;
            str5 = null;
            str6 = null;
            i2 = 0;
            i3 = 0;
        }
        // Texts and visibilities are written together, so both price views always change in the
        // same pass.
        if ((j2 & 0x3) != 0) {
            ImageLoader.loadImageOrDefault(this.badgeImage, str3, 10, getDrawableFromResource(this.badgeImage, R.drawable.ic_image_default));
            TextViewBindingAdapter.setText(this.disparityPriceView, str5);
            this.disparityPriceView.setVisibility(i2);
            TextViewBindingAdapter.setText(this.titleText, str);
            this.titleText.setVisibility(i3);
            TextViewBindingAdapter.setText(this.lineText, str6);
            this.lineText.setVisibility(i2);
            TextViewBindingAdapter.setText(this.priceText, str4);
            TextViewBindingAdapter.setText(this.originalPriceText, str2);
        }
    }

    @Override
    public void setGoods(Goods goods) {
        this.goods = goods;
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees the new goods.
            this.dirtyFlags |= 0x1;
        }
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
        return false;
    }
}
