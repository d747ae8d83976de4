/*
 * Binds a Goods item to a box-open list row. The constructor resolves eleven view slots through
 * mapBindings, passes them to GoodsStarBinding, then marks everything dirty and schedules a
 * rebind. setGoods or setVariable stores the Goods and sets a dirty bit. executeBindings later
 * takes and clears the bits under the lock; if either low bit is set, it passes the goods image
 * URL to ImageLoader.loadCachedImage for badgeImage and writes the goods name into priceText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landarix.hnxy.box.R;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;
import com.landarix.hnxy.box.widget.gradientTextView.GradientTextView;

import app.image.ImageLoader;

public class BoxRecycleItemBoxOpenBinding extends GoodsStarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 3 to 10 are found by view id. Slots 0 to 2 are left for views that mapBindings
        // finds by their data-binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_open_cover, 3);
        sparseIntArray.put(R.id.yvStar, 4);
        sparseIntArray.put(R.id.gtv_open_title, 5);
        sparseIntArray.put(R.id.v_open_line, 6);
        sparseIntArray.put(R.id.iv_open_extra, 7);
        sparseIntArray.put(R.id.tv_open_original_price, 8);
        sparseIntArray.put(R.id.iv_open_badge, 9);
        sparseIntArray.put(R.id.tv_open_sales, 10);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public BoxRecycleItemBoxOpenBinding(DataBindingComponent component, View view) {
        // The count 11 covers slots 0 to 10, so an id mapped to 11 or higher would need this count
        // raised.
        this(component, view, mapBindings(component, view, 11, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on to the superclass.
    private BoxRecycleItemBoxOpenBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
        0, (ImageView) bindings[9],
        (ImageView) bindings[1],
        (ImageView) bindings[7],
        (ImageView) bindings[3],
        (GradientTextView) bindings[5],
        (YouSheTextView) bindings[2],
        (YouSheTextView) bindings[8],
        (YouSheTextView) bindings[10],
        (View) bindings[6],
        (YStarView) bindings[4]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        // Registers this object on the root view under the dataBinding tag so
        // DataBindingUtil.getBinding can return it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and bit 0x1 a new Goods. executeBindings tests both
            // through the 0x3 mask, so either one rebinds both views.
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
        String goodsName;
        String goodsImg;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Goods goods = this.goods;
        // Example: right after construction the flags are 0x2 and goods may still be null, so both
        // values stay null. After setGoods the flags are 0x3, and the image URL and name are read
        // from the Goods.
        if ((flags & 0x3) == 0 || goods == null) {
            goodsName = null;
            goodsImg = null;
        } else {
            goodsImg = goods.getGoodsImg();
            goodsName = goods.getGoodsName();
        }
        if ((flags & 3) != 0) {
            ImageLoader.loadCachedImage(this.badgeImage, goodsImg, null);
            TextViewBindingAdapter.setText(this.priceText, goodsName);
        }
    }

    @Override
    public void setGoods(Goods goods) {
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 30 is the same variable id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            setGoods((Goods) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the bound Goods reaches the
        // views only through another setGoods or invalidateAll.
        return false;
    }
}
