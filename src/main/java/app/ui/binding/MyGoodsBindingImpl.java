/*
 * Binds one goods row from a MyGoods item and a Receives record. setGoods and setReceives, also
 * reached through setVariable ids 17 and 33, store the value, set dirty bit 2 or 4 and request a
 * rebind; invalidateAll sets bit 8. executeBindings takes and clears the flags under the lock,
 * then rebinds the goods views when bit 2 or 8 is set, the receiver avatar, name and balance when
 * bit 4 or 8 is set, and the action layout's shape background only on bit 8. Images are loaded
 * through ImageLoader and the background is drawn through LayoutBindings.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.MyGoods;
import com.landarix.hnxy.box.data.model.Receives;

import app.image.ImageLoader;
import app.image.layout.LayoutBindings;

/**
 * Represents a concrete implementation of the MyGoodsBinding, which dynamically binds a specific
 * instance of MyGoods and Receives to its UI elements.
 */
public class MyGoodsBindingImpl extends MyGoodsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bound views with no superclass field are kept here: the receiver avatar, name and balance
     * from slots 10 to 12, the open-box tag image from slot 2 and the expired marker from slot 7.
     */
    public final ImageView receivesImage;
    public final TextView receivesNameText;
    public final TextView receivesBalanceText;
    public final ImageView openTagImage;
    public final ImageView expiredImage;
    public final ConstraintLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings is true until binding runs; the constructor's
     * invalidateAll replaces this with bit 8.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Views found only by id take slots 13 to 24; with the tagged slots 0 to 12 they fill the
        // 25-entry array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.receivesTag, 13);
        viewsWithIds.put(R.id.divider, 14);
        viewsWithIds.put(R.id.centerDivider, 15);
        viewsWithIds.put(R.id.rateText, 16);
        viewsWithIds.put(R.id.serialText, 17);
        viewsWithIds.put(R.id.refundStatusText, 18);
        viewsWithIds.put(R.id.specText, 19);
        viewsWithIds.put(R.id.totalGoodsPriceText, 20);
        viewsWithIds.put(R.id.afterSaleExpiredText, 21);
        viewsWithIds.put(R.id.applypayText, 22);
        viewsWithIds.put(R.id.applyRefundStatusText, 23);
        viewsWithIds.put(R.id.goodsNameText, 24);
    }

    public MyGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }

    private MyGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: priceText comes from slot 3, countText from 4,
        // rmbPriceText from 5, platformPriceText from 6 and expireText from 8.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[14], (LinearLayout) bindings[23], (LinearLayout) bindings[9], (LinearLayout) bindings[22], (RelativeLayout) bindings[13], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[24], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[20]);
        this.goodsImage.setTag(null);
        this.llStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receivesImage = (ImageView) bindings[10];
        this.receivesImage.setTag(null);
        this.receivesNameText = (TextView) bindings[11];
        this.receivesNameText.setTag(null);
        this.receivesBalanceText = (TextView) bindings[12];
        this.receivesBalanceText.setTag(null);
        this.openTagImage = (ImageView) bindings[2];
        this.openTagImage.setTag(null);
        this.expiredImage = (ImageView) bindings[7];
        this.expiredImage.setTag(null);
        this.expireText.setTag(null);
        this.priceText.setTag(null);
        this.rmbPriceText.setTag(null);
        this.countText.setTag(null);
        this.platformPriceText.setTag(null);
        // Registers this binding on the root view under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGoods(MyGoods which) {
        this.mGoods = which;
        synchronized (this) {
            // OR keeps bits already pending, such as a full rebind, when only the goods change.
            this.dirtyFlags |= 2L;
        }
        // Property id 17 matches the id setVariable routes to setGoods.
        notifyPropertyChanged(17);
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
            // Bit 8 alone matches mask 0xa, mask 0xc and the background test, so every section is
            // rewritten.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setReceives(Receives which) {
        this.mReceives = which;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Property id 33 matches the id setVariable routes to setReceives.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and schedules another pass rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyGoods goods = this.mGoods;
        Receives receives = this.mReceives;
        String expireStr = null;
        String goodsImg = null;
        String countStr = null;
        String platformPriceStr = null;
        String openBoxAwardTag = null;
        String goodsNameText = null;
        String balanceStr = null;
        String imgUrl = null;
        String receivesNameText = null;
        String receivesBalanceText = null;
        boolean isExpiredAccpect = false;
        boolean expireTimeEmpty = false;
        int expiredImageVisibility = 0;
        int openTagVisibility = 0;
        int expireTextVisibility = 0;
        // Mask 0xa is the goods bit plus the full-rebind bit. With a null goods the values keep
        // their defaults: no image, count 0 and not expired.
        if ((flags & 0x000000000000000aL) != 0) {
            String expireAccpectTime = null;
            int count = 0;
            if (goods != null) {
                goodsImg = goods.getGoodsImg();
                isExpiredAccpect = goods.isExpiredAccpect();
                expireAccpectTime = goods.getExpireAccpectTime();
                platformPriceStr = goods.getPlatformPriceStr();
                openBoxAwardTag = goods.getOpenBoxAwardTag();
                count = goods.getCount();
                goodsNameText = goods.getGoodsName();
            }
            if ((flags & 0x000000000000000aL) != 0) {
                flags |= isExpiredAccpect ? 32L : 16L;
            }
            // The expired marker is shown only for expired goods.
            expiredImageVisibility = isExpiredAccpect ? View.VISIBLE : View.GONE;
            expireTimeEmpty = TextUtils.isEmpty(expireAccpectTime);
            // The expiry string is built even when expireAccpectTime is null or empty; in that
            // case the expiry view is hidden further down, so the text is not shown.
            expireStr = String.format(this.expireText.getResources().getString(R.string.user_goods_accpect_time_f), expireAccpectTime);
            boolean openTagEmpty = TextUtils.isEmpty(openBoxAwardTag);
            // count stays 0 for a null goods, so the count text is still formatted, with 0.
            countStr = String.format(this.countText.getResources().getString(R.string.store_goods_num), count);
            if ((flags & 0x000000000000000aL) != 0) {
                flags |= expireTimeEmpty ? 512L : 256L;
            }
            if ((flags & 0x000000000000000aL) != 0) {
                flags |= openTagEmpty ? 128L : 64L;
            }
            // The tag image shows only when the award tag is non-empty, so a null goods hides it.
            openTagVisibility = openTagEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc is the receives bit plus the full-rebind bit; a null Receives leaves the avatar
        // URL, name and balance string null.
        if ((flags & 0x000000000000000cL) != 0) {
            if (receives != null) {
                balanceStr = receives.getBalanceStr();
                imgUrl = receives.getImg();
                receivesNameText = receives.getName();
            }
            // The balance text is formatted even when balanceStr is null, and the result is
            // written to receivesBalanceText.
            receivesBalanceText = String.format(this.receivesBalanceText.getResources().getString(R.string.store_platform_num_f), balanceStr);
        }
        if ((flags & 0x000000000000000aL) != 0) {
            // the expiry text is hidden once expired or when no expiry time is set
            boolean hideExpireText = isExpiredAccpect;
            if (expireTimeEmpty) {
                hideExpireText = true;
            }
            if ((flags & 0x000000000000000aL) != 0) {
                flags |= hideExpireText ? 2048L : 1024L;
            }
            // Example: not expired with a non-empty time gives VISIBLE; expired with any time, or
            // not expired with an empty time, gives GONE.
            expireTextVisibility = hideExpireText ? View.GONE : View.VISIBLE;
        }
        if ((flags & 0x000000000000000aL) != 0) {
            // ic_image_default is passed as the default drawable for the goods image.
            ImageLoader.loadImageOrDefault(this.goodsImage, goodsImg, 10, getDrawableFromResource(this.goodsImage, R.drawable.ic_image_default));
            this.openTagImage.setVisibility(openTagVisibility);
            // The tag image is loaded with a null placeholder, after its visibility is set from
            // the same tag string.
            ImageLoader.loadImage(this.openTagImage, openBoxAwardTag, null);
            this.expiredImage.setVisibility(expiredImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, expireStr);
            this.expireText.setVisibility(expireTextVisibility);
            // priceText receives the goods name from getGoodsName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformPriceText, platformPriceStr);
        }
        // The background depends on no variable, so it is drawn only on a full rebind (bit 8),
        // never on setGoods or setReceives alone.
        if ((flags & 0x0000000000000008L) != 0) {
            Integer actionLayoutColor = ViewDataBinding.getColorFromResource(this.llStatus, R.color.color_action_bg);
            // Of the positional arguments only the color from color_action_bg and the 4.0F that
            // follows it after four zeros are non-zero; every other value is zero or null.
            LayoutBindings.setShapeBackground(this.llStatus, 0, actionLayoutColor, 0, 0.0F, 0.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
        }
        if ((flags & 0x000000000000000cL) != 0) {
            // The receiver avatar is loaded as a circle, with ic_avatar_default as the default
            // drawable.
            ImageLoader.loadCircleImage(this.receivesImage, imgUrl, getDrawableFromResource(this.receivesImage, R.drawable.ic_avatar_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivesNameText, receivesNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivesBalanceText, receivesBalanceText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type fails the cast; ids other than 17 and 33 return false, so the
        // caller knows the variable is not part of this layout.
        if (17 == variableId) {
            setGoods((MyGoods) variable);
            return true;
        } else if (33 == variableId) {
            setReceives((Receives) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
