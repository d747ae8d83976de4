/*
 * Shows the payment types as a single-choice list and remembers which row is chosen.
 * selectedPosition starts at 0, so the first row counts as chosen until a tap. convert tags each
 * row root with its position, and a throttled tap copies that position into selectedPosition and
 * redraws every row. getSelectedPayType then reads the item at that position.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import app.ui.binding.ThreeImageBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.PayType
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * 支付类型列表使用DataBinding绑定
 */
class PayTypeAdapter(datas: MutableList<PayType>) :
    BaseQuickAdapter<PayType, BaseDataBindingHolder<ThreeImageBinding>>(
        R.layout.three_image, datas
    ), View.OnClickListener {


    private var selectedPosition = 0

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
        selectedPosition = v?.tag as Int
        // A full refresh is needed so the previously chosen row also switches back to the
        // unselected icon.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ThreeImageBinding>, item: PayType) {
        val binding = holder.dataBinding
        binding?:return
        binding.textView.text = item.paymentName
        // The extra image is hidden by default for recycled rows and shown only for payType 13.
        binding.imageThree.visibleOrGone(false)
        when (item.payType) {
            11 -> binding.imageOne.setImageResource(R.drawable.ic_cunwufu)
            12 -> binding.imageOne.setImageResource(R.drawable.ic_wexinpay)
            13 ->{
                binding.imageOne.setImageResource(R.drawable.ic_alipay)
                binding.imageThree.visibleOrGone(true)
            }

        }

        if (holder.layoutPosition == selectedPosition)
            binding.imageTwo.setImageResource(R.drawable.ic_selected)
        else
            binding.imageTwo.setImageResource(R.drawable.ic_not_selected)

        // This is the position at bind time, and handleClick reads it back as an Int.
        binding.root.tag = holder.layoutPosition
        binding.root.setOnClickListener(this)
    }


    fun getSelectedPayType(): PayType? {
        // Returns null for a null or empty list instead of indexing into it.
        return if (data.isNullOrEmpty())
            null
        else
            data[selectedPosition]
    }
}
