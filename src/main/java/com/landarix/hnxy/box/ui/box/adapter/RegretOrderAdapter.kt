package com.landarix.hnxy.box.ui.box.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.RegretOrderBindingBase
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.data.model.RegretOrder
import com.landarix.hnxy.box.ui.box.activity.BoxOpenGoodsActivity

class RegretOrderAdapter : BaseQuickAdapter<RegretOrder, BaseDataBindingHolder<RegretOrderBindingBase>>(2131558477), View.OnClickListener {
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
            // Action, detail and cancel all carry the same id and listener, so each opens the same
            // order screen.
            actionText.tag = item.orderId
            detailView.tag = item.orderId
            cancelView.tag = item.orderId
            actionText.setOnClickListener(this@RegretOrderAdapter)
            detailView.setOnClickListener(this@RegretOrderAdapter)
            cancelView.setOnClickListener(this@RegretOrderAdapter)

            // Status 7 gets one color and icon across all six texts, and every other status gets
            // the other set. Both branches set every view, so a recycled row never keeps the
            // previous row's colors.
            if (item.status == 7) {
                orderNoText.setTextColor(ContextCompat.getColor(context, 2131099739))
                packageText.setTextColor(ContextCompat.getColor(context, 2131099739))
                countText.setTextColor(ContextCompat.getColor(context, 2131099739))
                timeText.setTextColor(ContextCompat.getColor(context, 2131099739))
                statusText.setTextColor(ContextCompat.getColor(context, 2131099739))
                actionText.setTextColor(ContextCompat.getColor(context, 2131099739))
                statusIcon.setImageResource(2131230944)
            } else {
                orderNoText.setTextColor(ContextCompat.getColor(context, 2131099742))
                packageText.setTextColor(ContextCompat.getColor(context, 2131099742))
                countText.setTextColor(ContextCompat.getColor(context, 2131099742))
                timeText.setTextColor(ContextCompat.getColor(context, 2131099742))
                statusText.setTextColor(ContextCompat.getColor(context, 2131099742))
                actionText.setTextColor(ContextCompat.getColor(context, 2131099742))
                statusIcon.setImageResource(2131230943)
            }
            // Statuses 3 and 4 share one label. Unlisted statuses, such as 2 or 6, clear
            // statusText.
            when (item.status) {
                1 -> statusText.text = context.getString(2131820718)
                3 -> statusText.text = context.getString(2131821380)
                4 -> statusText.text = context.getString(2131821380)
                5 -> statusText.text = context.getString(2131821386)
                7 -> statusText.text = context.getString(2131821381)
                8 -> statusText.text = context.getString(2131821387)
                else -> statusText.text = ""
            }

        }
    }
}
