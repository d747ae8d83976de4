/*
 * Fills a coupon list item from a Coupon: name, description, formatted price values, expiry label
 * and cover image. setCoupon or invalidateAll sets a dirty bit and asks for a rebind.
 * executeBindings swaps the flags out under the lock, reads the coupon fields once, formats three
 * strings from string resources and then writes every bound view in one pass. A null coupon clears
 * the texts and passes a null image source to the loader along with its default drawable. Only
 * variable id 23 is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.Coupon;

public class CouponItemBinding extends UserRecycleItemCouponSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array built by mapBindings, which here has 10 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new coupon and bit 2 a full refresh; the constructor's invalidateAll sets it
     * to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_coupon_status, 7);
        sViewsWithIds.put(R.id.tv_coupon_price, 8);
        sViewsWithIds.put(R.id.v_extra_line, 9);
    }

    public CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the root layout.
    private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order must match the base constructor's parameter order: for example slot 7
        // (iv_coupon_status) goes in as the status image and slot 9 (v_extra_line) as the trailing
        // line view.
        super(bindingComponent, root, 0, (ConstraintLayout) views[0],
                (ImageView) views[1],
                (ImageView) views[7],
                (TextView) views[6],
                (TextView) views[4],
                (TextView) views[2],
                (TextView) views[8],
                (TextView) views[5],
                (TextView) views[3],
                (View) views[9]);

        // Clears the tags on the views located through their layout tags, leaving each tag free
        // once mapping is done.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        this.expireText.setTag(null);
        this.nameText.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(23);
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
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Coupon coupon = this.mCoupon;
        // Masking with 3 keeps both the coupon bit and the refresh bit; any other bit is ignored.
        long flags = bits & 3L;
        String value = null;
        String description;
        String priceValue;
        String expireLabel;
        String priceText;
        String name;
        if (flags != 0L) {
            String expireTime;
            String cover;
            if (coupon != null) {
                name = coupon.getName();
                value = coupon.getValueStr();
                expireTime = coupon.getExpireTime();
                description = coupon.getDescription();
                cover = coupon.getCover();
            } else {
                name = null;
                cover = null;
                expireTime = null;
                description = null;
            }

            // countText and valueText get the same money string built from getValueStr, and the
            // format pattern comes from a string resource.
            priceValue = String.format(this.countText.getResources().getString(R.string.box_money_f_2), value);
            priceText = String.format(this.valueText.getResources().getString(R.string.box_money_f_2), value);
            expireLabel = String.format(this.expireText.getResources().getString(R.string.user_coupon_expire_time), expireTime);
            // From here on, value is reused to carry the cover image source to the image loader.
            value = cover;
        } else {
            priceText = null;
            name = null;
            expireLabel = null;
            description = null;
            priceValue = null;
        }

        if (flags != 0L) {
            ImageView coverImage = this.coverImage;
            // Loads the cover with a fallback drawable taken from resources; with no coupon the
            // source is null.
            ImageLoader.loadImageOrDefault(coverImage, value, 0, ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.ic_image_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, priceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, expireLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setCoupon((Coupon) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
