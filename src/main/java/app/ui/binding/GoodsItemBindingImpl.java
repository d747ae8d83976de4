/*
 * Binds a Goods to a list item: the cover, a level badge image, a tag image, the name and a
 * formatted price. setGoods stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags, then reads the item's fields and formats the price
 * with a string resource. It hides each badge image whose URL is empty and passes that URL on to
 * the image loader either way.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.Goods;

public class GoodsItemBindingImpl extends GoodsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final ImageView levelImage;
    public final ImageView tagImage;

    // 0x1: goods changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, cover at 1, level image at 2, tag image at 3, name at 4 and price
        // at 5. The cover, name and price go to the base constructor; the two badge images are
        // kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelImage = (ImageView) bindings[2];
        this.levelImage.setTag(null);
        this.tagImage = (ImageView) bindings[3];
        this.tagImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGoods(Goods Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String goodsCover = null;
        java.lang.String v_tag = null;
        java.lang.Double marketPrice = null;
        java.lang.String priceStr = null;
        java.lang.String goodsName = null;
        java.lang.String levelCover = null;
        boolean levelCoverIsEmpty = false;
        int v_tagIsEmp = 0;
        boolean v_tagIsEmpty = false;
        int levelCoverIsE = 0;
        // Taking one local copy means every field read below comes from the same item.
        Goods goods = mGoods;

        // Either bit selects a full refresh. Every view below is written on each pass that gets
        // this far, so nothing depends on which field changed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (goods != null) {
                    marketPrice = goods.getMarketPrice();
                    goodsCover = goods.getGoodsThumbnailImg();
                    v_tag = goods.getRedPacketTag();
                    goodsName = goods.getGoodsName();
                    levelCover = goods.getLevelCover();
                }
                        // This line runs even when goods is null; in that case the marketPrice
                        // handed to the format is null.
                        priceStr = String.format(priceText.getResources().getString(R.string.store_money_f), marketPrice);

                        // TextUtils.isEmpty treats null and zero-length strings alike, so a
                        // missing tag or level cover hides its image.
                        v_tagIsEmpty = TextUtils.isEmpty(v_tag);
                        levelCoverIsEmpty = TextUtils.isEmpty(levelCover);
            if((dirtyFlags & 0x3L) != 0) {
                if(v_tagIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelCoverIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: an item with a level cover but no red packet tag gives levelCoverIsE =
                // VISIBLE and v_tagIsEmp = GONE.
                v_tagIsEmp = v_tagIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                levelCoverIsE = levelCoverIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover is given the default drawable as its fallback, while both badge images
            // pass null instead.
            ImageLoader.loadImageOrDefault(this.coverImage, goodsCover, 10, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.ic_image_default));
            this.levelImage.setVisibility(levelCoverIsE);
            ImageLoader.loadCachedImage(this.levelImage, levelCover, null);
            this.tagImage.setVisibility(v_tagIsEmp);
            ImageLoader.loadCachedImage(this.tagImage, v_tag, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 matches the id notified in setGoods; any other id is refused with false.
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
