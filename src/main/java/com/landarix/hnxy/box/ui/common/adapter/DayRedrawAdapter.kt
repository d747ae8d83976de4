/*
 * Binds each Props item to an item_day_redraw row through data binding, and when the holder has no
 * binding the row is left unbound.
 */
package com.landarix.hnxy.box.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Props
import ext.box.app.main.databinding.DayRedrawItemBinding

class DayRedrawAdapter: BaseQuickAdapter<Props, BaseDataBindingHolder<DayRedrawItemBinding>>(
    R.layout.item_day_redraw
) {

    override fun convert(holder: BaseDataBindingHolder<DayRedrawItemBinding>, item: Props) {
        holder.dataBinding?.run {
            this.item = item
        }
    }
}
