/*
 * Binds each Welfare item to an item_welfare row through data binding, while WelfareActivity
 * supplies the list and handles taps, so no click logic lives here.
 */
package com.landarix.hnxy.box.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Welfare
import ext.box.app.main.databinding.WelfareItemBinding

class WelfareAdapter : BaseQuickAdapter<Welfare, BaseDataBindingHolder<WelfareItemBinding>>(
    R.layout.item_welfare
) {

    override fun convert(holder: BaseDataBindingHolder<WelfareItemBinding>, item: Welfare) {
        holder.dataBinding?.run {
            this.item = item
        }
    }
}
