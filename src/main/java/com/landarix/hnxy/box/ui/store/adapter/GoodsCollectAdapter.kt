/*
 * Binds saved goods to rows, showing the selected or unselected icon according to isShelf.
 */
package com.landarix.hnxy.box.ui.store.adapter

import app.ui.binding.CollectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Collect

class GoodsCollectAdapter(datas: MutableList<Collect>) :
    BaseQuickAdapter<Collect, BaseDataBindingHolder<CollectBinding>>(R.layout.collect, datas) {
    override fun convert(holder: BaseDataBindingHolder<CollectBinding>, item: Collect) {
        val binding = holder.dataBinding
        binding?.run {
            collect=item
            // The icon is set in both branches so a recycled row never keeps the icon of the goods
            // it showed before.
            if (item.isShelf){
                shareIcon.setImageResource(R.mipmap.collect_select)
            }else{
                shareIcon.setImageResource(R.mipmap.collect_un_select)
            }
        }
    }
}
