/*
 * Binds one RankingPopularity list row. The root, the top-rank image and the top-rank text go to
 * RankingPopularityItemBinding, while the name and point texts are held privately and filled only
 * here. setItem stores the item, raises bit 1 and requests a rebind. executeBindings then writes
 * the user name and point, and it leaves the top-rank views untouched.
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
import com.landarix.hnxy.box.data.model.RankingPopularity;

/**
 * Binding of common_recycle_item_ranking_popularity: the rank views, and the item's userName and point in its two texts.
 */
public class CommonRecycleItemRankingPopularityBinding extends RankingPopularityItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to the base, and slots 3 and 4 to the private text fields.
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.tvTop, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPoint, 4);
    }

    /**
     * Private, so these texts change only through executeBindings.
     */
    private final TextView tvName;
    private final TextView tvPoint;
    public long mDirtyFlags = -1L;

    public CommonRecycleItemRankingPopularityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonRecycleItemRankingPopularityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 0, the root, to the base as a plain View with the top-rank image and text.
        super(bindingComponent, root, 0, (View) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.tvName = (TextView) bindings[3];
        this.tvPoint = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(RankingPopularity item) {
        // Stores the item before raising the flag, so the next pass reads it.
        this.mItem = item;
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
        // Handles no variable ids; the item can be set only through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step, so a setItem call made during the write
        // raises the bit again.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Any pending bit triggers the write. A null item sets both texts to null, clearing them
        // rather than keeping the last values bound to this row.
        if (flags != 0L) {
            RankingPopularity item = mItem;
            TextViewBindingAdapter.setText(tvName, item == null ? null : item.getUserName());
            TextViewBindingAdapter.setText(tvPoint, item == null ? null : item.getPoint());
        }
    }
}
