/*
 * Binds BoxInfo rows that have an exchange button, and sends each tap either to the exchange
 * submit screen or to the box detail screen. convert stores the item in the tags of both the row
 * root and the button and attaches the adapter as their single click listener. onClick throttles
 * repeats through the shared ClickThrottle, and handleClick picks the target by the clicked view's
 * id.
 */
package com.landarix.hnxy.box.ui.box.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxExchangeSubmitActivity
import app.ui.binding.BoxExchangeItemBinding
import app.util.click.ClickThrottle
import me.hgj.jetpackmvvm.util.ActivityMessenger

class BoxExchangeAdapter :
    BaseQuickAdapter<BoxInfo, BaseDataBindingHolder<BoxExchangeItemBinding>>(
        R.layout.item_box_exchange
    ), View.OnClickListener {
    override fun convert(holder: BaseDataBindingHolder<BoxExchangeItemBinding>, item: BoxInfo) {
        val binding = holder.dataBinding
        binding?.run {
            boxInfo = item
            root.tag = item
            // The button needs its own tag because handleClick reads the tag from whichever view
            // was clicked.
            exchangeButton.tag = item

            root.setOnClickListener(this@BoxExchangeAdapter)
            exchangeButton.setOnClickListener(this@BoxExchangeAdapter)
        }
    }

    override fun onClick(view: View?) {
        // 同一个View的连续点击需间隔500ms
        val throttle = ClickThrottle.getInstance()
        // A newly clicked view acts at once and is recorded. A repeat on the same view waits for
        // isIntervalPassed(500).
        if (view != null && throttle.lastClickView !== view) {
            handleClick(view)
            throttle.lastClickView = view
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(view)
        }
    }

    private fun handleClick(view: View?) {
        val info = view?.tag as BoxInfo
        // A button tap opens BoxExchangeSubmitActivity with the whole BoxInfo under EXTRA_DATA,
        // but only when the item's id is non-null. Any other tapped view is the row root, which
        // opens the detail screen with false as the extra argument.
        if (view.id == R.id.exchange_button) {
            // 弹出兑换提交界面，进行兑换提交操作
            info.id?.let {
                ActivityMessenger.startActivity(
                    context,
                    BoxExchangeSubmitActivity::class,
                    Pair(
                        "EXTRA_DATA",
                        info
                    )
                )
            }
        } else {
            // 打开盲盒详情
            BoxDetailNewActivity.launcher.start2(context, info.id, false)
        }
    }
}
