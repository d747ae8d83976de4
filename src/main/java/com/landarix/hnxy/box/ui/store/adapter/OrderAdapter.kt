/*
 * Binds each Order into an order-list row and turns taps on the row or its two buttons into
 * opening BoxOpenGoodsActivity for that order. convert stores the Order as the tag of llRoot,
 * btnPrimary and btnSecondary and registers the adapter as their listener. onClick is throttled
 * through the shared ClickThrottle and hands the view to handleClick, which reads the Order back
 * from that tag. convert also resets the status colour and hides every optional action view, then
 * the branch for item.status shows only the views and text that status needs.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ItemOrderBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Order
import com.landarix.hnxy.box.ui.box.activity.BoxOpenGoodsActivity
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * 订单列表使用DataBinding绑定
 */
class OrderAdapter(datas: MutableList<Order>) :
    BaseQuickAdapter<Order, BaseDataBindingHolder<ItemOrderBinding>>(R.layout.item_order, datas),
    View.OnClickListener {


    /**
     * Clicking a different view acts at once and is recorded as the last view. Repeat clicks on
     * the same view act only if ClickThrottle.isIntervalPassed(500) allows. The throttle is a shared
     * instance, so the last view may come from another adapter.
     */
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
        val order = v?.tag as Order
        val id = order.id
        // An order without an id opens nothing.
        id ?: return
        when (v.id) {
            // All three tagged views open the same screen with the order id, and ids of other
            // views do nothing.
            R.id.btnPrimary, R.id.btnSecondary,R.id.ll_root -> BoxOpenGoodsActivity.start(context, id)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderBinding>, item: Order) {
        val binding = holder.dataBinding
        binding?:return
        binding.order = item
        // The Order is kept on each clickable view so handleClick can find the tapped row's data
        // without a position lookup.
        binding.llRoot.tag = item
        binding.btnPrimary.tag = item
        binding.btnSecondary.tag=item

        binding.llRoot.setOnClickListener(this)
        binding.btnPrimary.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)

        // Rows are recycled, so every optional view is hidden first and only the matching status
        // branch turns its own views back on. A status outside 1 to 8 leaves them all hidden.
        binding.tvLogistics.visibleOrGone(false)
        binding.tvConfirm.visibleOrGone(false)
        binding.tvDelete.visibleOrGone(false)
        binding.tvPay.visibleOrGone(false)
        binding.tvOperate.visibleOrGone(false)
        binding.tvRefund.visibleOrGone(false)
        binding.tvPayTime.visibleOrGone(false)

        // The default colour is reset on every bind, and statuses 1 and 5 override it.
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.matte_black))
        when (item.status) {
            1 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange))
                binding.tvStatus.text = context.getString(R.string.order_status1)
                if (item.canPay)
                    binding.tvPay.visibleOrGone(true)
                binding.tvOperate.visibleOrGone(true)
                // The countdown label shows only while surplusPayTime, taken as seconds, is above
                // zero.
                if (item.surplusPayTime > 0) {
                    binding.tvPayTime.visibleOrGone(true)
                    // 剩余支付秒数转为“X天X时X分”
                    val time: Long? = item.surplusPayTime * 1000
                    var ss = "00"
                    var mm = "00"
                    var hh = "00:00:00"
                    if (time != null && time >= 1) {
                        // Whole days come first, then the leftover hours and minutes, each found
                        // by subtracting the larger units. For example, surplusPayTime 90061 gives
                        // time 90061000 ms, so day is 1, hour is 25−24 = 1 and min is 1501−1440−60
                        // = 1. The label then reads 1天1时01分.
                        var day: Long = time / (24 * 60 * 60 * 1000)
                        var hour: Long = (time / (60 * 60 * 1000) - day * 24)
                        var min: Long =
                            ((time / (60 * 1000)) - day * 24 * 60 - hour * 60)
                        ss = ((time / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60).toString()
                        // Only minutes are zero-padded, and the day part is left out when it is
                        // zero.
                        if (min < 10) mm = "0$min" else mm = min.toString()
                        hh = if (day > 0) "$day" + "天" + "$hour" + "时" + mm + "分" else "$hour" + "时" + mm + "分"
                    }
                    binding.tvPayTime.text = hh
                }
            }
            2 -> {
                binding.tvStatus.text = context.getString(R.string.order_status2)
            }
            3, 4 -> {
                binding.tvStatus.text = context.getString(R.string.order_status3_4)
                binding.tvDelete.visibleOrGone(true)
            }
            5 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.tvStatus.text = context.getString(R.string.order_status5)
                binding.tvRefund.visibleOrGone(true)
            }
            6 -> {
                binding.tvStatus.text = context.getString(R.string.order_status6)

                // Confirm and logistics actions show only for orderType 1.
                if (item.orderType == 1) {
                    binding.tvConfirm.visibleOrGone(true)
                    binding.tvLogistics.visibleOrGone(true)
                }
            }
            7 -> {
                binding.tvStatus.text = context.getString(R.string.order_status7)
                binding.tvDelete.visibleOrGone(true)

                if (item.orderType == 1) {
                    binding.tvLogistics.visibleOrGone(true)
                }
            }
            8 -> {
                // payType 1 formats the amount through getPayAmountStr into order_status8_1. Any
                // other value passes payAmount as it is into order_status8.
                if (item.payType==1){
                    binding.tvStatus.text = String.format(context.getString(R.string.order_status8_1, item.getPayAmountStr()))
                }else{
                    binding.tvStatus.text = String.format(context.getString(R.string.order_status8, item.payAmount))
                }

                binding.tvDelete.visibleOrGone(true)
            }
        }
    }
}
