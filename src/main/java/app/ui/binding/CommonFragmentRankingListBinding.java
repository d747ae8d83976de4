/*
 * Passes twenty views of its layout, slots 1 to 20 of the array mapBindings builds, into
 * MainPageBaseBinding in slot order. They include an app bar, two constraint containers, a
 * collapsing toolbar, a GIF cover image, a tab layout, a coordinator, a refresh layout, a toolbar
 * with its texts, five YouSheTextView values, a plain View and a ViewPager. No variable is bound.
 * setVariable rejects every id, and executeBindings only clears mDirtyFlags under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of common_fragment_ranking_list: maps the views of its layout.
 */
public class CommonFragmentRankingListBinding extends MainPageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives a view its slot. The order here must match the argument order in the
        // private constructor, which casts slot 1 first and slot 20 last.
        sViewsWithIds.put(R.id.mAppBarLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.mBalanceContainerLayout, 3);
        sViewsWithIds.put(R.id.mCollapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.mCoverImg, 5);
        sViewsWithIds.put(R.id.mGoNoticeImg, 6);
        sViewsWithIds.put(R.id.mHeaderContentContainerLayout, 7);
        sViewsWithIds.put(R.id.mHeaderTabLayout, 8);
        sViewsWithIds.put(R.id.mMainContent, 9);
        sViewsWithIds.put(R.id.mMainRefreshLayout, 10);
        sViewsWithIds.put(R.id.mToolbar, 11);
        sViewsWithIds.put(R.id.mToolbarMobileText, 12);
        sViewsWithIds.put(R.id.mToolbarTitleText, 13);
        sViewsWithIds.put(R.id.tvIntegral, 14);
        sViewsWithIds.put(R.id.tvIntegralDay, 15);
        sViewsWithIds.put(R.id.tvIntegralValue, 16);
        sViewsWithIds.put(R.id.mWalletScoreText, 17);
        sViewsWithIds.put(R.id.mWalletScoreTv, 18);
        sViewsWithIds.put(R.id.view, 19);
        // The last id takes slot 20, so with the root in slot 0 the array needs 21 entries, the
        // count passed in the public constructor.
        sViewsWithIds.put(R.id.mHeaderViewPager, 20);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public CommonFragmentRankingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CommonFragmentRankingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 20. If the superclass parameter order or a view's type
        // in the layout changes, a cast here throws ClassCastException, or a view of a matching
        // type lands in the wrong field.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4], (pl.droidsonroids.gif.GifImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[7], (com.google.android.material.tabs.TabLayout) bindings[8], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[14], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[15], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[16], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[17], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[18], (android.view.View) bindings[19], (androidx.viewpager.widget.ViewPager) bindings[20]);
        setRootTag(root);
        // Sets flag 1 and requests a rebind so hasPendingBindings reports true until the first
        // pass.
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
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so a
            // half-written value is never seen.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, clearing the flags is all a pass does.
            mDirtyFlags = 0L;
        }
    }
}
