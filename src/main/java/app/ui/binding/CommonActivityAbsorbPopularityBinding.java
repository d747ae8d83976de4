/*
 * Binds a PopularityAbsorbp model onto seven views of its layout: five text views get the model's
 * strings, and two image views are loaded through ImageLoader. setPopularity stores the model,
 * sets bit 1 of mDirtyFlags under the object's lock and asks for a rebind. executeBindings later
 * reads and clears the flags under the same lock, then writes every view when that bit was set and
 * the model is not null. The private constructor takes the slot array that mapBindings builds from
 * sViewsWithIds and keeps each view by its slot number.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageLoader;
import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.PopularityAbsorbp;

/**
 * Binding of common_activity_absorb_popularity: maps the views of its layout.
 */
public class CommonActivityAbsorbPopularityBinding extends AbsorbPopularityBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the array mapBindings builds is the root.
        // Seven ids plus the root give the 8 slots passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPoint, 1);
        sViewsWithIds.put(R.id.tvHeartCoin, 2);
        sViewsWithIds.put(R.id.ivBox, 3);
        sViewsWithIds.put(R.id.tvBoxName, 4);
        sViewsWithIds.put(R.id.ivGoods, 5);
        sViewsWithIds.put(R.id.tvGoodsName, 6);
        sViewsWithIds.put(R.id.tvGoodsPrice, 7);
    }

    private final TextView tvPoint;
    private final TextView tvHeartCoin;
    private final ImageView ivBox;
    private final TextView tvBoxName;
    private final ImageView ivGoods;
    private final TextView tvGoodsName;
    private final TextView tvGoodsPrice;

    /**
     * Starts with every bit set. Field initializers run right after the super call, so the
     * constructor's invalidateAll narrows this to 1 before construction ends.
     */
    public long mDirtyFlags = -1L;

    public CommonActivityAbsorbPopularityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommonActivityAbsorbPopularityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the view type the layout puts at that slot. A view of another type
        // throws ClassCastException here.
        this.tvPoint = (TextView) bindings[1];
        this.tvHeartCoin = (TextView) bindings[2];
        this.ivBox = (ImageView) bindings[3];
        this.tvBoxName = (TextView) bindings[4];
        this.ivGoods = (ImageView) bindings[5];
        this.tvGoodsName = (TextView) bindings[6];
        this.tvGoodsPrice = (TextView) bindings[7];
        setRootTag(root);
        // Marks bit 1 dirty and requests a rebind, so the first pass writes the views once a model
        // is present.
        invalidateAll();
    }

    @Override
    public void setPopularity(PopularityAbsorbp popularity) {
        this.mPopularity = popularity;
        synchronized (this) {
            // Bit 1 is ORed in, so any other bits already set stay set.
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
        // Returns false for every id, so the model reaches this binding only through
        // setPopularity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a later setPopularity from
            // being lost. A call that lands after this point leaves bit 1 set for the next pass.
            mDirtyFlags = 0L;
        }
        PopularityAbsorbp p = mPopularity;
        // With a null model, nothing is written and the views keep their last values, even though
        // the flags are already cleared.
        if ((dirty & 1L) != 0L && p != null) {
            TextViewBindingAdapter.setText(tvPoint, p.getOPoint());
            TextViewBindingAdapter.setText(tvHeartCoin, p.getHeartCoin());
            // The last two arguments passed to the loader are 0 and null, for both images alike.
            ImageLoader.loadImageOrDefault(ivBox, p.getBoxImg(), 0, null);
            TextViewBindingAdapter.setText(tvBoxName, p.getBoxName());
            ImageLoader.loadImageOrDefault(ivGoods, p.getGoodsImg(), 0, null);
            TextViewBindingAdapter.setText(tvGoodsName, p.getGoodsName());
            TextViewBindingAdapter.setText(tvGoodsPrice, p.getGoodsPriceInt());
        }
    }
}
