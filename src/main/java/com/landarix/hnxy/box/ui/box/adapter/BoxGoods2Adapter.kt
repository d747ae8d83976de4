/*
 * Binds each Goods item into the item_goods layout by handing it to the binding's setGoods, with
 * no view logic or click handling here; what the row shows comes from the binding.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import app.ui.binding.GoodsItemBinding

class BoxGoods2Adapter :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<GoodsItemBinding>>(R.layout.item_goods) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemBinding>, item: Goods) {
        val binding = holder.dataBinding
        binding?.run {
            setGoods(item)
        }
    }
}
