/*
 * Binds daily coupon rows and keeps each coupon's status in the adapter's own data list: status 0
 * shows the unselected icon and status 1 shows the selected icon. Callers read ids with
 * getCouponIds, change status with setStatus or setAllStatus (both also redraw rows), and check
 * isAllReceived.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import app.ui.binding.DayCouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DayCouponData

class DailyGiftAdapter : BaseQuickAdapter<DayCouponData, BaseDataBindingHolder<DayCouponBinding>>(R.layout.layout_recycler_item_gift) {

    override fun convert(holder: BaseDataBindingHolder<DayCouponBinding>, item: DayCouponData) {
        holder.dataBinding?.apply {
            coupon = item
            // Status values other than 0 and 1 leave the icon as it was.
            when (item.status) {
                0 -> iconImage.setImageResource(R.mipmap.img_select_no)
                1 -> iconImage.setImageResource(R.mipmap.img_select_ok)
            }

        }
    }

    fun getCouponIds(position: Int): MutableList<String> {
        val list = mutableListOf<String>()
        // A position of -1 collects the ids of all status-0 items and skips null ids, so statuses
        // [0,1,0] with ids a,b,c give [a,c]. Any other position returns that item's id whatever
        // its status.
        if (position == -1) {
            data.forEach {
                it.id?.let { id ->
                    if (it.status == 0) {
                        list.add(id)
                    }
                }
            }
        } else {
            val id = data[position].id
            id?.let { list.add(it) }
        }
        return list
    }

    fun setAllStatus(status: Int) {
        data.forEach {
            it.status = status
        }
        notifyDataSetChanged()
    }

    fun setStatus(position: Int, status: Int) {
        data[position].status = status
        notifyItemChanged(position)
    }

    /**
     * An empty list counts as all received.
     */
    fun isAllReceived(): Boolean = data.all { it.status == 1 }

}
