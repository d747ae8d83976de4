/*
 * Fills a daily coupon item from a DayCouponData: the goods name, value string and expiry span go
 * into three text views, and the expiry view is hidden when its span is empty. setCoupon, or
 * setVariable with id 18, stores the coupon, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings then takes and clears the flags under the instance
 * lock and writes the views when either bit is set. No observable fields are registered, so
 * onFieldChange never reacts.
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
import com.landarix.hnxy.box.data.model.DayCouponData;
import com.landarix.hnxy.box.widget.YouSheTextView;

public class DayCouponBindingImpl extends DayCouponBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        // No included layouts; only the two views without expressions are located by id, at slots
        // 4 and 5.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottomImage, 4);
        viewsWithIds.put(R.id.ivStatus, 5);
    }

    public DayCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DayCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (YouSheTextView) bindings[1], (YouSheTextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.youSheText.setTag(null);
        this.secondText.setTag(null);
        // Stores this binding on the root view under the data-binding tag id so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * 填充数据
     */
    @Override
    public void setCoupon(DayCouponData which) {
        this.mCoupon = which;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 2) from being lost when only the coupon changes.
            this.dirtyFlags |= 1L;
        }
        // Property id 18 is the same id setVariable routes to setCoupon.
        notifyPropertyChanged(18);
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
        String couponValueStr;
        String goodsName;
        long flags;
        String expireSpan;
        int expireTextVisibility;
        synchronized (this) {
            // Copying and clearing under the lock means a setCoupon arriving during binding sets a
            // fresh bit and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayCouponData coupon = this.mCoupon;
        couponValueStr = null;
        goodsName = null;
        expireSpan = null;
        expireTextVisibility = 0;
        // Mask 3 covers the coupon bit and the full-rebind bit. With a null coupon all three
        // strings stay null, so the texts are cleared and the expiry view is hidden.
        if ((flags & 3L) != 0L) {
            if (coupon != null) {
                couponValueStr = coupon.getValueStr();
                goodsName = coupon.getGoodsName();
                expireSpan = coupon.getExpireSpan();
            }
            // TextUtils.isEmpty is true for both a null and a zero-length span.
            boolean expiredSpansVisible = !TextUtils.isEmpty(expireSpan);
            if ((flags & 3L) != 0L) {
                flags |= expiredSpansVisible ? 4L : 8L;
            }
            // For example, a null expiry span hides the text.
            expireTextVisibility = (expiredSpansVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youSheText, couponValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, expireSpan);
            this.secondText.setVisibility(expireTextVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            // A value of another type for id 18 fails this cast; any other id returns false.
            setCoupon((DayCouponData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
