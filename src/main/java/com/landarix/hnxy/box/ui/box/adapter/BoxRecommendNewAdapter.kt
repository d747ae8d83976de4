/*
 * Shows BoxInfo rows from a data-bound layout and opens the box detail screen when a row is
 * tapped. convert stores each item in its row's tag and makes the adapter the row's click
 * listener. onClick filters taps through the state held by ClickThrottle.getInstance(), and
 * handleClick reads the item back from the tag and starts BoxDetailNewActivity with its boxId.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.landarix.hnxy.box.R
import android.view.View
import app.ui.binding.BoxNameBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity

class BoxRecommendNewAdapter : BaseQuickAdapter<BoxInfo, BaseDataBindingHolder<BoxNameBinding>>(R.layout.box_recycle_item_box_recommend_new), View.OnClickListener {

    override fun onClick(v: View?) {

        // A click on a new view passes at once; repeated clicks on the same view are throttled to 500 ms.
        ClickThrottle.getInstance().run {
            if (v != null && lastClickView !== v) {
                handleClick(v)
                lastClickView = v
                lastClickTime = System.currentTimeMillis()
                return
            }
            if (isIntervalPassed(500)) {
                handleClick(v)
            }
        }

    }

    private fun handleClick(v: View?) {
        (v?.tag as BoxInfo).boxId?.let {
            BoxDetailNewActivity.launcher.start2(context, it)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<BoxNameBinding>, item: BoxInfo) {
        holder.dataBinding?.let {
            it.boxInfo = item
            it.root.tag = item
            it.root.setOnClickListener(this)
        }
    }
}
