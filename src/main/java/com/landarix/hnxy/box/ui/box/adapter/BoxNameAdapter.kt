package com.landarix.hnxy.box.ui.box.adapter

import app.ui.binding.BoxInfoTextBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo

/**
 * Box names of the home gallery, in the same order as BoxContentAdapter.
 */
class BoxNameAdapter(datas: MutableList<BoxInfo>) :
    BaseQuickAdapter<BoxInfo, BaseDataBindingHolder<BoxInfoTextBaseBinding>>(R.layout.box_recycle_item_box_name, datas) {

    override fun convert(holder: BaseDataBindingHolder<BoxInfoTextBaseBinding>, item: BoxInfo) {
        holder.dataBinding?.let {
            it.setBoxInfo(item)
            it.executePendingBindings()
        }
    }
}
