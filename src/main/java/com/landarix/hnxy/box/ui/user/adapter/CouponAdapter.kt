/*
 * Shows each Coupon in an item_coupon row, styles it by its queryType and cardType, and opens a
 * detail screen when the row is tapped. convert sets the binding's coupon, then stores the item in
 * the root view's tag and makes the adapter itself the row's click listener. onClick sends the tap
 * through openDetail, which reads that tag back, so convert must run before a row can be clicked.
 * Click timing is kept in the object returned by ClickThrottle.getInstance() rather than in the
 * adapter.
 */
package com.landarix.hnxy.box.ui.user.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.CouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import app.util.click.ClickThrottle
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.ActivityMessenger

class CouponAdapter : BaseQuickAdapter<Coupon, BaseDataBindingHolder<CouponBinding>>(R.layout.item_coupon),
    View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<CouponBinding>, item: Coupon) {
        holder.dataBinding?.run {
            coupon = item
            // A queryType of 1 shows the use button with red price text. Any other value greys the
            // row and shows a status image: 2 shows the expired image, and every other value, such
            // as 3, shows finished. Both branches set every styled view because row views are
            // reused, so a value left unset would keep the previous item's look.
            if (item.queryType == 1) {
                tvUse.visibleOrGone(true)
                ivStatus.visibleOrGone(false)
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.redSignColor))
                unitText.setTextColor(ContextCompat.getColor(context, R.color.redSignColor))
                ivPriceBg.setColorFilter(ContextCompat.getColor(context, R.color.coupon_price_color))

            } else {
                tvUse.visibleOrGone(false)
                ivStatus.visibleOrGone(true)
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorCardNormal))
                unitText.setTextColor(ContextCompat.getColor(context, R.color.colorCardNormal))
                ivPriceBg.setColorFilter(ContextCompat.getColor(context, R.color.colorCardGray))
                if (item.queryType == 2) {
                    ivStatus.setImageResource(R.drawable.expired)
                } else {
                    ivStatus.setImageResource(R.drawable.finished)
                }
            }

            // A cardType of 0 shows the four price views. Any other value hides them with
            // visibleOrInvisible, not visibleOrGone.
            if (item.cardType == 0) {
                tvPrice.visibleOrInvisible(true)
                tvPriceLabel.visibleOrInvisible(true)
                ivPriceBg.visibleOrInvisible(true)
                tvPrice2.visibleOrInvisible(true)
            } else {
                tvPrice.visibleOrInvisible(false)
                tvPriceLabel.visibleOrInvisible(false)
                ivPriceBg.visibleOrInvisible(false)
                tvPrice2.visibleOrInvisible(false)
            }
            // The tag is how onClick, through openDetail, finds which coupon was tapped.
            root.tag = item
            root.setOnClickListener(this@CouponAdapter)
        }

    }

    override fun onClick(v: View?) {
        // A click on a different view goes through at once; repeated clicks on the same view are throttled.
        val throttle = ClickThrottle.getInstance()
        // If this view was not the last one clicked, the detail screen opens at once, and the view
        // and time are recorded for the next click.
        if (v != null && throttle.lastClickView !== v) {
            openDetail(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        // A repeat click on the same view opens the detail screen only when isIntervalPassed(500)
        // returns true.
        if (throttle.isIntervalPassed(500)) {
            openDetail(v)
        }
    }

    private fun openDetail(v: View?) {
        // The coupon's id goes in as EXTRA_STRING, and the fixed value 4 goes in as EXTRA_INT, for
        // PropsDetailActivity.
        val index = v?.tag as Coupon
        ActivityMessenger.startActivity(
            context,
            PropsDetailActivity::class,
            Pair("EXTRA_STRING", index.id),
            Pair("EXTRA_INT", 4)
        )
    }
}
