/*
 * Shows RegretOrder rows, colours them by status and opens the order's goods screen from any of
 * three views. convert tags the action, detail and cancel views with the order id and makes the
 * adapter their listener. onClick throttles taps, and handleClick casts the tag back to a String
 * and starts BoxOpenGoodsActivity with that id alone.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.landarix.hnxy.box.R
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.RegretOrderBindingBase
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.data.model.RegretOrder
import com.landarix.hnxy.box.ui.box.activity.BoxOpenGoodsActivity

class RegretOrderAdapter : BaseQuickAdapter<RegretOrder, BaseDataBindingHolder<RegretOrderBindingBase>>(R.layout.box_recycle_item_regret_order), View.OnClickListener {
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

    /**
     * All three views carry the same order id, so they all lead to the same screen.
     */
    private fun handleClick(v: View?) {
        (v?.tag as String).run {
            BoxOpenGoodsActivity.start(
                context,
                this
            )
        }
    }

    override fun convert(holder: BaseDataBindingHolder<RegretOrderBindingBase>, item: RegretOrder) {
        holder.dataBinding?.run {
            setOrder(item)
            // Each tag holds the order id String rather than the whole RegretOrder, unlike the
            // other adapters here, and handleClick depends on this when it casts the tag.
            actionText.tag = item.orderId
            detailView.tag = item.orderId
            cancelView.tag = item.orderId
            actionText.setOnClickListener(this@RegretOrderAdapter)
            detailView.setOnClickListener(this@RegretOrderAdapter)
            cancelView.setOnClickListener(this@RegretOrderAdapter)

            // Status 7 gets the accent colour and the done icon, and every other status gets the
            // regret text colour and the other icon. Each branch sets all six texts and the icon,
            // so a recycled row is fully restyled for the order now bound to it.
            if (item.status == 7) {
                orderNoText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                packageText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                countText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                timeText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                statusText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                actionText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                statusIcon.setImageResource(R.drawable.ic_regret_status_done)
            } else {
                orderNoText.setTextColor(ContextCompat.getColor(context, R.color.color_regret_text))
                packageText.setTextColor(ContextCompat.getColor(context, R.color.color_regret_text))
                countText.setTextColor(ContextCompat.getColor(context, R.color.color_regret_text))
                timeText.setTextColor(ContextCompat.getColor(context, R.color.color_regret_text))
                statusText.setTextColor(ContextCompat.getColor(context, R.color.color_regret_text))
                actionText.setTextColor(ContextCompat.getColor(context, R.color.color_regret_text))
                statusIcon.setImageResource(R.drawable.ic_regret_status_other)
            }
            // Statuses 3 and 4 share one label. Unlisted statuses, such as 2 or 6, clear
            // statusText.
            when (item.status) {
                // For example, status 5 gets the regret text colour, the other icon and the refund
                // label, while status 7 gets the accent colour and the complete label.
                1 -> statusText.text = context.getString(R.string.box_status_no_pay)
                3 -> statusText.text = context.getString(R.string.store_order_status_cancel)
                4 -> statusText.text = context.getString(R.string.store_order_status_cancel)
                5 -> statusText.text = context.getString(R.string.store_order_status_refund)
                7 -> statusText.text = context.getString(R.string.store_order_status_complete)
                8 -> statusText.text = context.getString(R.string.store_order_status_refunded)
                else -> statusText.text = ""
            }

        }
    }
}
