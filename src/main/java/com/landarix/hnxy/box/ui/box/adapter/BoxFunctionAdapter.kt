/*
 * Shows BannerBean entries as images loaded through ImageHelper and passes a tapped entry to
 * NavigationHelper.navigateBanner. convert puts the bean in the row's tag, onClick applies the
 * same-view ClickThrottle rule, and openBanner reads the tag back.
 */
package com.landarix.hnxy.box.ui.box.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BannerBean
import app.ui.binding.GifPlayerBinding
import app.common.NavigationHelper
import app.image2.ImageHelper
import app.util.click.ClickThrottle

class BoxFunctionAdapter :
    BaseQuickAdapter<BannerBean, BaseDataBindingHolder<GifPlayerBinding>>(
        R.layout.item_box_functional
    ), View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<GifPlayerBinding>, item: BannerBean) {
        val binding = holder.dataBinding
        binding?.run {
            item.url.let {
                // Nothing loads when ImageHelper.loader is null, so a recycled row keeps the image
                // from its previous bind.
                ImageHelper.loader?.run { ImageHelper.loadImage(gifView, it, null) }
            }
            root.tag = item
            root.setOnClickListener(this@BoxFunctionAdapter)
        }
    }

    override fun onClick(view: View?) {
        // 同一个View的连续点击需间隔500ms
        val throttle = ClickThrottle.getInstance()
        // A newly clicked view acts at once. A repeat on the same view waits for isIntervalPassed(500).
        if (view != null && throttle.lastClickView !== view) {
            openBanner(view)
            throttle.lastClickView = view
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            openBanner(view)
        }
    }

    /**
     * 打开Banner
     */
    private fun openBanner(view: View?) {
        // The tag holds the BannerBean that convert stored on the root view.
        val boxInfo = view?.tag as BannerBean
        NavigationHelper.navigateBanner(boxInfo, context)
    }
}
