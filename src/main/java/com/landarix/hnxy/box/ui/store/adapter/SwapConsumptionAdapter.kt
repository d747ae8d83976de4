/*
 * Binds each SwapGoodsDetail into its row and opens GoodsDetailActivity for that goods item when
 * the row is tapped. convert sets the item on the binding and as the root view's tag. onClick
 * applies the shared 500 ms ClickThrottle, and handleClick reads the item back from the tag.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import app.util.click.ClickThrottle
import app.ui.binding.SwapGoodsDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.SwapGoodsDetail
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity

/**
 * 兑换消费列表使用DataBinding绑定
 */
class SwapConsumptionAdapter :
    BaseQuickAdapter<SwapGoodsDetail, BaseDataBindingHolder<SwapGoodsDetailBinding>>(R.layout.swap_goods_detail),
    View.OnClickListener {


    override fun onClick(v: View?) {

        // 使用防抖管理器处理点击事件：点击另一个View立即响应，同一View需间隔500ms
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }

    }

    private fun handleClick(v: View?) {
        // The analytics event is sent before navigation on every handled tap, with
        // MphApplcation.configureCrashHandler() as the context argument.
        MobclickAgent.onEvent(MphApplcation.configureCrashHandler(), "10031")
        val goodsDetail = v?.tag as SwapGoodsDetail
        // The goods id is passed as a string, with false as the third argument.
        GoodsDetailActivity.start(
            context,
            goodsDetail.goodsId.toString(),
            false
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<SwapGoodsDetailBinding>, item: SwapGoodsDetail
    ) {
        val binding = holder.dataBinding
        binding?:return
        binding.setGoodsDetail(item)

        binding.root.tag = item
        binding.root.setOnClickListener(this)
    }
}
