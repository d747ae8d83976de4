/*
 * Inflates a layout that holds a banner pager, sets the pager up on the first bind, and on every
 * bind passes it the lifecycle and a fresh list of items. A click on a page does one of two
 * things. It can navigate to that item and log an analytics event, or it can open an image preview
 * of every item's url, starting at the tapped page. onDestory empties the pager's data and drops
 * both view references.
 */
package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.umeng.analytics.MobclickAgent
import com.zhpan.bannerview.BannerViewPager
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BannerBean
import app.banner.BannerAdapter
import app.banner.BannerHolder
import app.common.NavigationHelper
import app.image2.ImageHelper
import com.landarix.hnxy.box.view.FigureIndicatorView

class BannerView(
    context: Context?,
    attributeSet: AttributeSet?,
    defStyle: Int,
) : LinearLayout(context, attributeSet, defStyle), LifecycleObserver {

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    private var indicatorView: FigureIndicatorView? = null

    private var bannerPager: BannerViewPager<BannerBean, BannerHolder>? = null

    /**
     * Clears the pager's data while the reference still exists, then removes every child,
     * including the inflated pager. After this, findViewById in a later bind returns null, so that
     * bind does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        bannerPager?.run {
            data?.clear()
        }
        bannerPager?.removeAllViews()
        bannerPager = null
        indicatorView = null
        removeAllViews()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this)
    }

    fun bind(
        lifecycle: Lifecycle?,
        list: List<BannerBean>?,
        canLoop: Boolean = false,
        showIndicator: Boolean = false,
        roundMode: Boolean = false,
        placeholder: Int = R.drawable.ic_wy_back_default,
        navigateWhenClick: Boolean = true
    ) {
        // The indicator is created once and reused by later binds.
        if (indicatorView == null && showIndicator)
            indicatorView = FigureIndicatorView(context)
        // The pager is configured only on the first bind. Later calls just refresh data, so their
        // option arguments are not used; the click handler reads the pager's current data.
        if (bannerPager == null) {
            bannerPager = findViewById(R.id.banner_pager)
            bannerPager?.run {
                adapter = BannerAdapter(roundMode, placeholder)
                setCanLoop(canLoop)
                if (showIndicator) {
                    setIndicatorView(indicatorView)
                    setIndicatorGravity(4)
                } else {
                    setIndicatorVisibility(View.GONE)
                }
                setOnPageClickListener {
                    if (navigateWhenClick) {
                        context?.let { ctx -> NavigationHelper.navigateBanner(bannerPager!!.data[it], ctx) }
                        // The event is sent on every navigating click, even when the context is
                        // null and no navigation happens.
                        MobclickAgent.onEvent(MphApplcation.instance, "10035")
                    } else {
                        // Maps every item to its url, with null becoming an empty string, so
                        // preview indices match page positions. For example, tapping page 2 of
                        // three banners opens the preview at index 2.
                        context?.let { ctx ->
                            ImageHelper.previewImages(ctx, bannerPager?.data?.let { data -> data.map { bean -> bean.url.orEmpty() } }, it, false)
                        }
                    }
                }
                // create() builds the pager from the adapter, loop flag, indicator and click
                // listener, so those setters must run before it.
                create()
            }
        }
        // Runs on every bind, so a later bind can attach the pager to a different lifecycle.
        lifecycle?.let { bannerPager?.run { setLifecycleRegistry(it) } }
        // Runs on every bind with the given list, even when that list is null.
        bannerPager?.apply { refreshData(list) }
    }
}
