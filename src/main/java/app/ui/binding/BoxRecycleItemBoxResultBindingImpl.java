/*
 * Binds one Goods item into a card: the thumbnail goes into cover, the red packet tag into an
 * image, the goods name into titleText and the formatted price into nameText. setGoods or
 * setVariable stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the flags under the lock, reads the
 * goods once, and updates the views only if either bit was set. An empty red packet tag hides its
 * image, and a price that is not above 0 hides its text.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;
import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;

public class BoxRecycleItemBoxResultBindingImpl extends BoxRecycleItemBoxResultBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.bottom, 5);
    viewsWithIds.put(R.id.title, 6);
    viewsWithIds.put(R.id.rating_bar, 7);
    viewsWithIds.put(R.id.v_top, 8);
    viewsWithIds.put(R.id.app, 9);
    viewsWithIds.put(R.id.progress, 10);
    viewsWithIds.put(R.id.game_start_tip, 11);
  }

  /**
   * Dirty bits: 0x1 means the goods changed and 0x2 means a full refresh. The constructor's
   * invalidateAll replaces the initial -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ImageView redPacketImage;

  public BoxRecycleItemBoxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots: 0 is the root, 5 to 11 come from the id table, and 1 to 4 are the views this
    // binding writes to.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private BoxRecycleItemBoxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[9]
        , (TextView) bindings[3]
        , (YouSheTextView) bindings[4]
        , (View) bindings[11]
        , (View) bindings[8]
        , (View) bindings[6]
        , (View) bindings[10]
        , (View) bindings[5]
        , (YStarView) bindings[7]
        );
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.redPacketImage = (ImageView) bindings[2];
    this.redPacketImage.setTag(null);
    this.titleText.setTag(null);
    this.nameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags in one locked step means a setGoods that arrives during a
    // pass sets a fresh bit instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Goods goods = this.mGoods;
    long goodsDirty = dirtyFlags & 0x3L;
    int redPacketVisibility = 0;
    int priceVisibility;
    String goodsThumbnailImg;
    String goodsRedPacketTag;
    String goodsName;
    String priceText;

    if (goodsDirty != 0) {
      Double goodsMarketPrice;
      // A null goods leaves every value null, so the texts clear and the price counts as 0.
      if (goods != null) {
        // read goods.marketPrice
        goodsMarketPrice = goods.getMarketPrice();
        // read goods.goodsThumbnailImg
        goodsThumbnailImg = goods.getGoodsThumbnailImg();
        // read goods.redPacketTag
        goodsRedPacketTag = goods.getRedPacketTag();
        // read goods.goodsName
        goodsName = goods.getGoodsName();
      } else {
        goodsName = null;
        goodsMarketPrice = null;
        goodsThumbnailImg = null;
        goodsRedPacketTag = null;
      }

      // format goods.marketPrice with the price string resource
      String priceFormat = this.nameText.getResources().getString(R.string.store_money_f);
      priceText = String.format(priceFormat, goodsMarketPrice);
      // unboxed goods.marketPrice, null counts as 0
      double marketPrice = ViewDataBinding.safeUnbox(goodsMarketPrice);

      // read TextUtils.isEmpty(goods.redPacketTag)
      boolean redPacketTagEmpty = TextUtils.isEmpty(goodsRedPacketTag);
      if (goodsDirty != 0) {
        dirtyFlags |= redPacketTagEmpty ? 0x8L : 0x4L;
      }

      // read goods.marketPrice > 0
      boolean hasPrice = marketPrice > 0.0;
      // read TextUtils.isEmpty(goods.redPacketTag) ? View.GONE : View.VISIBLE
      int tagVisibility = redPacketTagEmpty ? View.GONE : View.VISIBLE;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasPrice ? 0x20L : 0x10L;
      }

      // read goods.marketPrice > 0 ? View.VISIBLE : View.GONE
      priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
      redPacketVisibility = tagVisibility;
    } else {
      // These fallbacks are never shown, because the same 0x3 mask guards the view updates below.
      priceVisibility = 0;
      goodsName = null;
      priceText = null;
      goodsThumbnailImg = null;
      goodsRedPacketTag = null;
    }
    // Both cover and redPacketImage go through ImageLoader.loadCachedImage with null as the third
    // argument. Visibility is set before the texts are applied.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoader.loadCachedImage(this.cover, goodsThumbnailImg, null);
      this.redPacketImage.setVisibility(redPacketVisibility);
      ImageLoader.loadCachedImage(this.redPacketImage, goodsRedPacketTag, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsName);
      this.nameText.setVisibility(priceVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, priceText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setGoods(Goods goods) {
    this.mGoods = goods;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies with id 8, the same id that setVariable routes to setGoods.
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
