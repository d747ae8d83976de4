/*
 * Binds Address items to item_address rows and moves the default flag between entries. Rows show a
 * one-character label, name and phone, and the area joined to the detailed address.
 * setDefaultAddress clears the other default flags, marks the chosen row and refreshes each
 * changed row. defaultPosition is set back to -1 there and filled in again when convert binds a
 * default row.
 */
package com.landarix.hnxy.box.ui.user.adapter

import app.ui.binding.StatsBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Address

/**
 * Desc: Address list adapter that tracks the position of the default address.
 *
 */
class AddressAdapter(datas:MutableList<Address>) : BaseQuickAdapter<Address, BaseDataBindingHolder<StatsBindingBase>>(R.layout.item_address,datas) {
    var defaultPosition = -1

    override fun convert(holder: BaseDataBindingHolder<StatsBindingBase>, item: Address) {
        holder.dataBinding?.apply {
            // Takes the first character of userName; a null name leaves the label null.
            labelView.text = item.userName?.substring(0,1)
            footerView.text = "${item.userName} ${item.phoneNumber}"
            titleView.text = item.area + item.detaileAddress
            if (item.isDefault) {
                // Updated only as rows bind, so it holds the last default row that was bound, not
                // the result of a scan over the whole list.
                defaultPosition = holder.layoutPosition
                iconView.setImageResource(R.drawable.ic_icisdefaultyes)
            } else {
                iconView.setImageResource(R.drawable.ic_icisdefaultno)
            }
        }
    }

    /**
     * Example: the default is at 2 and the call passes 5; row 2 is cleared and notified, then row
     * 5 is set and notified. position must be a valid index into data.
     */
    fun setDefaultAddress(position: Int) {
        data.forEachIndexed { index, address ->
            if (address.isDefault && index != position) {
                address.isDefault = false
                notifyItemChanged(index)
            }
        }
        defaultPosition = -1
        data[position].isDefault = true
        notifyItemChanged(position)
    }
}
