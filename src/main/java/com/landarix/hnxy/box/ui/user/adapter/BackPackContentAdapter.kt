/*
 * Binds PackInfo items to backpack rows. Every bind first hides all action views and the user
 * block, then sets a status text and shows only the actions that match item.status. Because of
 * that reset, a recycled row never keeps buttons from an earlier item.
 */
package com.landarix.hnxy.box.ui.user.adapter

import app.core.base.common.binding.BackPackBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.PackInfo
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class BackPackContentAdapter protected constructor() :
    BaseQuickAdapter<PackInfo, BaseDataBindingHolder<BackPackBinding>>(R.layout.user_recycle_item_backpack_content) {
    override fun convert(holder: BaseDataBindingHolder<BackPackBinding>, item: PackInfo) {
        holder.dataBinding?.apply {
            // Hands the item to the binding so the layout's own expressions can read it.
            this.item = item
            // Resets every optional view before the status branch decides what to show again.
            tvGet.visibleOrGone(false)
            tvPresent.visibleOrGone(false)
            tvSale.visibleOrGone(false)
            tvWithdraw.visibleOrGone(false)
            tvOpen.visibleOrGone(false)
            tvGiveTime.visibleOrGone(false)
            llUser.visibleOrGone(false)
            // Status values not listed here leave every action hidden and do not set tvStatus.
            when (item.status) {
                1 -> {
                    if (item.isShelf) tvStatus.text =
                        context.getString(R.string.user_goods_status_out_of) else tvStatus.text =
                        context.getString(R.string.user_goods_status_in_bag)
                    // goodsType 2 and 5 get a Get action; other types get Open instead. Both only
                    // appear when isShelf is true.
                    if (item.goodsType == 2 || item.goodsType == 5) {
                        tvPresent.visibleOrGone(item.isGive && item.isShelf)
                        // Example: isSell false and isShelf true hides Sale. isShelf false shows
                        // Sale whatever isSell is.
                        tvSale.visibleOrGone( item.isSell ||  !(item.isShelf))
                        tvGet.visibleOrGone(item.isShelf)
                    } else {
                        tvPresent.visibleOrGone(item.isGive && item.isShelf)
                        tvSale.visibleOrGone(!(item.isShelf))
                        tvOpen.visibleOrGone(item.isShelf)
                    }
                }
                // Status 2 shows Withdraw and the give time together.
                2 -> {
                    tvStatus.text = context.getString(R.string.user_goods_status_create)
                    tvWithdraw.visibleOrGone(true)
                    tvGiveTime.visibleOrGone(true)
                }
                5 -> tvStatus.text = context.getString(R.string.user_goods_status_expired)
                // Only status 6 shows the llUser block.
                6 -> {
                    tvStatus.text = context.getString(R.string.user_goods_status_not_accepted)
                    llUser.visibleOrGone(true)
                }
                7 -> tvStatus.text = context.getString(R.string.user_goods_status_withdrawn)
            }
        }
    }
}
