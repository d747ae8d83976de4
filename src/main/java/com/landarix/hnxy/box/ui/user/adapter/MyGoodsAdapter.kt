/*
 * Binds each MyGoods record into an item_my_goods row, choosing which action buttons, receive-info
 * views and status label are visible. As in the box list, convert hides every optional view and
 * resets the status styling first. The item's buttons flags, its first receives entry and its
 * status then turn views back on, so a reused row keeps nothing from the item it showed before.
 * tvOrder can be turned on by either receiveType 4 or status 3.
 */
package com.landarix.hnxy.box.ui.user.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.binding.MyGoodsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.MyGoods
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible

class MyGoodsAdapter : BaseQuickAdapter<MyGoods, BaseDataBindingHolder<MyGoodsBinding>>(R.layout.item_my_goods) {

    override fun convert(holder: BaseDataBindingHolder<MyGoodsBinding>, item: MyGoods) {
        holder.dataBinding?.run {
            goods = item
            tvGet.visibleOrGone(false)
            tvPresent.visibleOrGone(false)
            tvSale.visibleOrGone(false)
            tvWithdraw.visibleOrGone(false)
            llUser.visibleOrGone(false)
            llGoods.visibleOrGone(false)
            tvOrder.visibleOrGone(false)
            tvSwap.visibleOrGone(false)
            // When buttons is null, all five action views stay hidden. Here extract controls tvGet
            // and isSwap controls tvSwap.
            item.buttons?.let {
                tvGet.visibleOrGone(it.extract)
                tvPresent.visibleOrGone(it.send)
                tvSale.visibleOrGone(it.convertibility)
                tvWithdraw.visibleOrGone(it.revocation)
                tvSwap.visibleOrGone(it.isSwap)
            }
            // Only the first receives entry counts. A receiveType of 2 shows llUser, 3 shows
            // llGoods and 4 shows tvOrder. Any other value, including 1, shows none of them.
            if (!item.receives.isNullOrEmpty()) {
                setReceives(item.receives?.get(0))
                when (item.receives?.get(0)?.receiveType) {
                    2 -> {
                        llUser.visibleOrGone(true)
                    }
                    3 -> {
                        llGoods.visibleOrGone(true)
                    }
                    4 -> {
                        tvOrder.visibleOrGone(true)
                    }
                }
            }
            // These are the default status styles: colorCardNormal3 tint with colorTextSub text on
            // rmbPriceText. Statuses 2 and 3 switch to the colorButton tint with red text.
            llStatus.visibleOrGone(true)
            tvPresentTime.visibleOrGone(false)
            llStatus.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorCardNormal3))
            rmbPriceText.setTextColor(ContextCompat.getColor(context, R.color.colorTextSub))

            // Status 2 shows the transferring text plus the send expiry time. Status 3 shows the
            // in-transit text and also turns on tvOrder, whatever the receive type. Statuses 4 to
            // 7 change only the text.
            when (item.status) {
                2 -> {
                    rmbPriceText.text = context.getString(R.string.transfering)
                    tvPresentTime.visibleOrGone(true)
                    tvPresentTime.text = String.format(context.getString(R.string.box_status_present_f), item.sendExpiredTime)
                    llStatus.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorButton))
                    rmbPriceText.setTextColor(ContextCompat.getColor(context, R.color.redSignColor))
                }
                3 -> {
                    tvOrder.visibleOrGone(true)
                    rmbPriceText.text = context.getString(R.string.interring)
                    llStatus.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorButton))
                    rmbPriceText.setTextColor(ContextCompat.getColor(context, R.color.redSignColor))
                }
                4 -> {
                    rmbPriceText.text = context.getString(R.string.send_out)
                }
                5 -> {
                    rmbPriceText.text = context.getString(R.string.recycle)
                }
                6 -> {
                    rmbPriceText.text = context.getString(R.string.exchanged)
                }
                7 -> {
                    rmbPriceText.text = context.getString(R.string.thawing)
                }
                else -> {
                    // Any other status hides the status area after it was made visible above, and
                    // it leaves rmbPriceText's text as it was.
                    llStatus.visibleOrInvisible(false)
                }
            }
        }
    }
}
