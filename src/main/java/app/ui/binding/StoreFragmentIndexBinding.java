/*
 * Wraps the store index fragment layout for data binding without any bound variables. mapBindings
 * fills 19 slots from the root using the 18 ids below. The constructor passes slots 1 to 18 by
 * position to GoodsListBinding, with two RelativeLayout parameters given null. The dirty flag only
 * records whether invalidateAll has run since the last executeBindings. That pass clears the flag
 * and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.MyTabLayout;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of store_fragment_index: maps the views of its layout.
 */
public class StoreFragmentIndexBinding extends GoodsListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the index that the constructor casts, so a change here must be
        // matched there. Slot 0 is not passed on.
        sViewsWithIds.put(R.id.alStore, 1);
        sViewsWithIds.put(R.id.bvStore, 2);
        sViewsWithIds.put(R.id.cslFilter, 3);
        sViewsWithIds.put(R.id.clClassify, 4);
        sViewsWithIds.put(R.id.flLoad, 5);
        sViewsWithIds.put(R.id.ivClassify, 6);
        sViewsWithIds.put(R.id.rcvGoods, 7);
        sViewsWithIds.put(R.id.rcvClassify, 8);
        sViewsWithIds.put(R.id.rlIndicator, 9);
        sViewsWithIds.put(R.id.rtInterval, 10);
        sViewsWithIds.put(R.id.srlGoods, 11);
        sViewsWithIds.put(R.id.srlBottom, 12);
        sViewsWithIds.put(R.id.tbClassify, 13);
        sViewsWithIds.put(R.id.tvDefault, 14);
        sViewsWithIds.put(R.id.tvSales, 15);
        sViewsWithIds.put(R.id.tvSearch, 16);
        sViewsWithIds.put(R.id.tvPlatformMoney, 17);
        sViewsWithIds.put(R.id.viewIndicator, 18);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor. Only executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public StoreFragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private StoreFragmentIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null RelativeLayout arguments leave those base class fields null for this
        // layout, so code reading them must handle null. bindings[10] follows them, in the twelfth
        // view position.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BannerView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) null, (RelativeLayout) null, (PriceIntervalTextView) bindings[10], (SmartRefreshLayout) bindings[11], (SmartRefreshLayout) bindings[12], (MyTabLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18]);
        setRootTag(root);
        invalidateAll();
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
        // Reports true from construction until the next executeBindings, since nothing else clears
        // the flag.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding holds no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
