/*
 * Binds each MyBoxs record into an item_my_box row, choosing which action buttons, receive-info
 * block and status label are visible. convert first hides every optional view and resets the
 * status area to grey styling. The item's buttons flags, its first receives entry and its status
 * then override those defaults in that order. The reset must come first because row views are
 * reused, and a view shown for an earlier item would otherwise stay visible.
 */
package com.landarix.hnxy.box.ui.user.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.binding.UserRecycleItemMyBoxBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.MyBoxs
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible

class MyBoxAdapter : BaseQuickAdapter<MyBoxs, BaseDataBindingHolder<UserRecycleItemMyBoxBinding>>(R.layout.item_my_box) {

    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemMyBoxBinding>, item: MyBoxs) {
        holder.dataBinding?.run {
            boxs = item
            // Everything optional starts hidden, so a view appears only if a step below turns it
            // on.
            tvCancel.visibleOrGone(false)
            tvPresent.visibleOrGone(false)
            tvSale.visibleOrGone(false)
            tvWithdraw.visibleOrGone(false)
            tvPay.visibleOrGone(false)
            tvOpen.visibleOrGone(false)
            llUser.visibleOrGone(false)
            llGoods.visibleOrGone(false)
            llGetGoods.visibleOrGone(false)
            tvPriceRefund.visibleOrGone(false)
            // When buttons is null, all six action views stay hidden. Otherwise each flag controls
            // one view: for example, send controls tvPresent and convertibility controls tvSale.
            item.buttons?.let {
                tvCancel.visibleOrGone(it.cancel)
                tvPresent.visibleOrGone(it.send)
                tvSale.visibleOrGone(it.convertibility)
                tvWithdraw.visibleOrGone(it.revocation)
                tvOpen.visibleOrGone(it.open)
                tvPay.visibleOrGone(it.pay)
            }
            // Only the first receives entry is bound and used. A receiveType of 1 shows
            // llGetGoods, 2 shows llUser, 3 shows llGoods and 4 shows tvPriceRefund. Any other
            // value, or a null type, leaves all four hidden.
            if (!item.receives.isNullOrEmpty()) {
                setReceives(item.receives?.get(0))
                when (item.receives?.get(0)?.receiveType) {
                    1 -> {
                        llGetGoods.visibleOrGone(true)
                    }
                    2 -> {
                        llUser.visibleOrGone(true)
                    }
                    3 -> {
                        llGoods.visibleOrGone(true)
                    }
                    4 -> {
                        tvPriceRefund.visibleOrGone(true)
                    }
                }
            }
            // These are the default status styles: the status area is visible, tinted
            // colorCardNormal3, with colorTextSub text. Only statuses 2 and 4 change this to the
            // colorButton tint with red text.
            llStatus.visibleOrGone(true)
            tvPresentTime.visibleOrGone(false)
            llStatus.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorCardNormal3))
            label.setTextColor(ContextCompat.getColor(context, R.color.colorTextSub))

            // Status 2 shows the transferring label plus tvPresentTime, filled with
            // sendExpiredTime. Status 4 formats surplusTime into the pay label. Statuses 3, 5, 6,
            // 7 and 8 change only the label text.
            when (item.status) {
                2 -> {
                    label.text = context.getString(R.string.transfering)
                    tvPresentTime.visibleOrGone(true)
                    tvPresentTime.text = String.format(context.getString(R.string.box_status_present_f), item.sendExpiredTime)
                    llStatus.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorButton))
                    label.setTextColor(ContextCompat.getColor(context, R.color.redSignColor))
                }
                3 -> {
                    label.text = context.getString(R.string.send_out)
                }
                4 -> {
                    label.text = String.format(context.getString(R.string.store_order_status_pay_f), item.surplusTime)
                    llStatus.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorButton))
                    label.setTextColor(ContextCompat.getColor(context, R.color.redSignColor))
                }
                5 -> {
                    label.text = context.getString(R.string.convertibility)
                }
                6 -> {
                    label.text = context.getString(R.string.exchanged)
                }
                7 -> {
                    label.text = context.getString(R.string.thawing)
                }
                8 -> {
                    label.text = context.getString(R.string.drawing)
                }
                else -> {
                    // Any unlisted status reverses the visible setting made before this when
                    // block. The label text is not rewritten in this case.
                    llStatus.visibleOrInvisible(false)
                }
            }
        }
    }
}
