/*
 * Shows Welfare rows with layout_recycler_item_welfare. convert only passes each item to the
 * binding's welfare variable, and the layout's data binding uses it to fill the row.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import app.ui.binding.WelfareBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Welfare

class WelfareAdapter :
    BaseQuickAdapter<Welfare, BaseDataBindingHolder<WelfareBindingBase>>(R.layout.layout_recycler_item_welfare) {

    override fun convert(holder: BaseDataBindingHolder<WelfareBindingBase>, item: Welfare) {
        holder.dataBinding?.apply {
            welfare = item
        }
    }
}
