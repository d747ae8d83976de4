/*
 * Binds each Goods item into the item_box_goods layout by handing it to the binding's setGoods.
 * The adapter sets no views itself and attaches no click handling, so the row's content comes
 * entirely from the binding.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import app.ui.binding.GoodsItemBindingBase

class BoxGoodsAdapter :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<GoodsItemBindingBase>>(R.layout.item_box_goods) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemBindingBase>, item: Goods) {
        val binding = holder.dataBinding
        binding?.run {
            setGoods(item)
        }
    }
}
