/*
 * Binds a coupon row. Seven views go to the CouponBinding base, and three more (name, scope, time)
 * are kept here. A Coupon enters only through setCoupon, since setVariable accepts no id;
 * setCoupon stores mCoupon, sets dirty bit 0 and schedules a rebind. executeBindings takes and
 * clears the flags under the lock, then writes the price, description, name and expiry from the
 * coupon.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.Coupon;

/**
 * Binding of user_recycle_item_coupon: the coupon's value, name, scope and expiry in its row.
 */
public class UserRecycleItemCouponBinding extends CouponBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPriceBg, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvPrice2, 4);
        sViewsWithIds.put(R.id.tvPriceLabel, 5);
        sViewsWithIds.put(R.id.tvUse, 6);
        sViewsWithIds.put(R.id.unitText, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvScope, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
    }

    /**
     * These come from slots 8 to 10, which the base constructor does not take.
     */
    private final TextView tvName;
    private final TextView tvScope;
    private final TextView tvTime;
    public long mDirtyFlags = -1L;

    public UserRecycleItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 for the root and 1 through 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserRecycleItemCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7]);
        this.tvName = (TextView) bindings[8];
        this.tvScope = (TextView) bindings[9];
        this.tvTime = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setCoupon call that lands during
        // the writes below sets the bit again and gets its own pass.
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Coupon coupon = mCoupon;
        // Both checks are needed. A null coupon skips every write and leaves the texts as the last
        // bind set them.
        if ((dirty & 1L) != 0L && coupon != null) {
            double value = coupon.getValue();
            // Whole values drop the decimal part: 5.0 passes the floor test and becomes "5"
            // through the long cast, while 5.5 fails it and stays "5.5".
            TextViewBindingAdapter.setText(tvPrice, value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value));
            TextViewBindingAdapter.setText(tvPriceLabel, coupon.getDescription());
            TextViewBindingAdapter.setText(tvName, coupon.getName());
            TextViewBindingAdapter.setText(tvTime, coupon.getExpireTime());
        }
    }
}
