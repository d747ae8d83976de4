/*
 * Shows Redraw rows, each with redraw, detail and cancel buttons. All three buttons carry the item
 * as their tag and share the adapter as their listener. onClick throttles taps through
 * ClickThrottle, and handleClick starts BoxOpenGoodsActivity from the tagged item whichever button
 * was tapped.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.landarix.hnxy.box.R
import android.view.View
import app.ui.binding.RedrawItemBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.data.model.Redraw
import com.landarix.hnxy.box.ui.box.activity.BoxOpenGoodsActivity
import java.util.ArrayList

class RedrawAdapter : BaseQuickAdapter<Redraw, BaseDataBindingHolder<RedrawItemBinding>>(R.layout.box_recycle_item_redraw), View.OnClickListener {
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
     * The tapped button is not checked, so all three buttons lead to the same screen with the
     * item's order id, package id, open type and unique ids.
     */
    private fun handleClick(v: View?) {
        (v?.tag as Redraw).run {
            // uniqueIds is cast to java.util.ArrayList, so the list it holds must be of that class
            // at runtime.
            BoxOpenGoodsActivity.start(
                context,
                this.orderId,
                this.packageId,
                this.queryOpenType,
                this.uniqueIds as ArrayList<String>
            )
        }
    }

    override fun convert(holder: BaseDataBindingHolder<RedrawItemBinding>, item: Redraw) {
        holder.dataBinding?.run {
            this.redraw = item
            this.redrawButton.tag = item
            this.detailButton.tag = item
            this.cancelButton.tag = item
            this.redrawButton.setOnClickListener(this@RedrawAdapter)
            this.detailButton.setOnClickListener(this@RedrawAdapter)
            this.cancelButton.setOnClickListener(this@RedrawAdapter)
        }

    }
}
