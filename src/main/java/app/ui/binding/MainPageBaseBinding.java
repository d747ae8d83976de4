/*
 * Abstract base binding for a collapsing-header page layout whose constructor receives twenty
 * views in a fixed order, from the AppBarLayout and toolbar views through several YouSheTextViews
 * to the header ViewPager. The ConstraintLayout given as the second view argument is kept as the
 * public final field container.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainPageBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * container and mBalanceContainerLayout share the ConstraintLayout type, so passing them in
     * swapped order compiles but stores the balance layout as container.
     */
    public MainPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout mAppBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout mBalanceContainerLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout mCollapsingToolbarLayout
        , pl.droidsonroids.gif.GifImageView mCoverImg
        , android.widget.ImageView mGoNoticeImg
        , android.widget.LinearLayout mHeaderContentContainerLayout
        , com.google.android.material.tabs.TabLayout mHeaderTabLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout mMainContent
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mMainRefreshLayout
        , androidx.appcompat.widget.Toolbar mToolbar
        , android.widget.TextView mToolbarMobileText
        , android.widget.TextView mToolbarTitleText
        , com.landarix.hnxy.box.widget.YouSheTextView tvIntegral
        , com.landarix.hnxy.box.widget.YouSheTextView tvIntegralDay
        , com.landarix.hnxy.box.widget.YouSheTextView tvIntegralValue
        , com.landarix.hnxy.box.widget.YouSheTextView mWalletScoreText
        , com.landarix.hnxy.box.widget.YouSheTextView mWalletScoreTv
        , android.view.View view
        , androidx.viewpager.widget.ViewPager mHeaderViewPager
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
    }
}
