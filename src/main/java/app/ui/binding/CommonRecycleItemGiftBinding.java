/*
 * Binds one Gift list item to an icon, a name and a count line. setGift, reached directly or
 * through setVariable with id 1, stores the gift, raises bit 1 and requests a rebind.
 * executeBindings then clears the flags and, for a non-null gift, loads the cover into the icon
 * and writes the name and the formatted count.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.landarix.hnxy.box.data.model.Gift;
import com.landarix.hnxy.box.widget.YouSheTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ImageLoader;
import com.landarix.hnxy.box.R;

/**
 * Binding of common_recycle_item_gift: maps the views of its layout.
 */
public class CommonRecycleItemGiftBinding extends GiftBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the three mapped views take slots 1 to 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.descText, 3);
    }

    public long mDirtyFlags = -1L;

    public CommonRecycleItemGiftBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonRecycleItemGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The descText view must be a YouSheTextView in the layout, or this cast throws.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (YouSheTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGift(com.landarix.hnxy.box.data.model.Gift gift) {
        // Stores the gift before raising the flag, so the pass that the flag triggers reads the
        // new gift.
        this.mGift = gift;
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
        // Only id 1 is handled. Any other id returns false, meaning the gift was not set.
        if (1 == variableId) {
            setGift((com.landarix.hnxy.box.data.model.Gift) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshots and clears the flags under the lock, so a setGift call made during the bind
        // schedules another pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Gift gift = mGift;
        // A null gift skips the whole bind, and the icon and texts keep whatever they showed
        // before.
        if ((dirty & 1L) != 0L && gift != null) {
            ImageLoader.loadImageOrDefault(icon, gift.getGiftCover(), 0, null);
            TextViewBindingAdapter.setText(titleText, gift.getGiftName());
            // Formats the count through the common_goods_count_format resource. It is looked up
            // from the root view's resources, so no separate Context is needed.
            TextViewBindingAdapter.setText(descText, getRoot().getResources().getString(R.string.common_goods_count_format, gift.getCount()));
        }
    }
}
