/*
 * Shows Props rows from layout_recycler_item_props. convert only hands each item to the binding,
 * and the layout's data binding draws the rest.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import app.ui.binding.PropsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Props

class DayRedrawAdapter :
    BaseQuickAdapter<Props, BaseDataBindingHolder<PropsBinding>>(R.layout.layout_recycler_item_props) {

    override fun convert(holder: BaseDataBindingHolder<PropsBinding>, item: Props) {
        holder.dataBinding?.apply {
            props = item
        }
    }
}
