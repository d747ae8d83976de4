/*
 * Binds daily coupon rows and keeps each row's status in the adapter's own data, where status 0
 * shows ic_daily_gift_btn and status 1 shows ic_daily_gift_btn_ed. The helpers read and change
 * that status: they collect ids, set one row or all rows, and report whether every row is at
 * status 1.
 */
package com.landarix.hnxy.box.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DayCouponData
import ext.box.app.main.databinding.DailyGiftItemBinding

class DailyGiftAdapter : BaseQuickAdapter<DayCouponData, BaseDataBindingHolder<DailyGiftItemBinding>>(
    R.layout.item_daily_gift
) {

    override fun convert(holder: BaseDataBindingHolder<DailyGiftItemBinding>, item: DayCouponData) {
        holder.dataBinding?.run {
            this.item = item
            if (item.status == 0) {
                statusIcon.setImageResource(R.drawable.ic_daily_gift_btn)
            } else if (item.status == 1) {
                statusIcon.setImageResource(R.drawable.ic_daily_gift_btn_ed)
            }
        }
    }

    /**
     * An index of -1 returns the ids of all rows that have a non-null id and status 0, while any
     * other index returns that one row's id, whatever its status. Example: ids ["a","b",null] with
     * statuses [0,1,0] and index -1 give ["a"].
     */
    fun getIdsByStatus(index: Int): List<String> {
        val ids = arrayListOf<String>()
        if (index == -1) {
            data.forEach {
                if (it.id != null && it.status == 0 ) {
                    ids.add(it.id.toString())
                }
            }
        } else {
            data[index].id?.let { ids.add(it) }
        }
        return ids
    }

    fun setAllStatus(status: Int) {
        data.forEach {
            it.status = status
        }
        notifyDataSetChanged()
    }

    fun setStatusAt(position: Int, status: Int) {
        data[position].status = status
        notifyItemChanged(position)
    }

    /**
     * Returns true for an empty list, since no row can fail the check.
     */
    fun isAllReceived(): Boolean {
        var rtn = true
        data.forEach {
            if (it.status != 1) {
                rtn = false
            }
        }
        return rtn
    }
}
