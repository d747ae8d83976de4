/*
 * Binds ContinuouslyItem records into the same item_qing_ge layout as the coin list. It uses the
 * same signed amount format, sets no colors, has no status branching and shows extension as the
 * title unchanged.
 */
package com.landarix.hnxy.box.ui.user.adapter

import app.ui.binding.FourTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.ContinuouslyItem

/**
 * Desc: List adapter for continuously item records.
 *
 */
class ContinuouslyAdapter : BaseQuickAdapter<ContinuouslyItem, BaseDataBindingHolder<FourTextBinding>>(R.layout.item_qing_ge ){
    override fun convert(holder: BaseDataBindingHolder<FourTextBinding>, item: ContinuouslyItem) {
        holder.dataBinding?.apply {
            // Same sign rule as the coin list: a "+" is added only for positive values, e.g. 2
            // gives "+2心币" and 0 gives "0心币".
            if (item.value > 0) {
                countView.text = "+${item.value}心币"
            }else{
                countView.text =  "${item.value}心币"
            }
            subtitleView.text = item.description
            priceView.text = item.createTime
            titleView.text = item.extension

        }
    }
}
