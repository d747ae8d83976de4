/*
 * Binds each offered box's name and cover image into a row; the activity that owns the adapter
 * wires the clicks.
 */
package com.landarix.hnxy.box.ui.box.adapter

import app.image2.ImageHelper
import app.ui.binding.IconTextBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo

/**
 * Other boxes offered at the foot of a box's detail screen.
 */
class BoxMoreAdapter :
    BaseQuickAdapter<BoxInfo, BaseDataBindingHolder<IconTextBaseBinding>>(R.layout.box_recycle_item_box_more) {
    override fun convert(holder: BaseDataBindingHolder<IconTextBaseBinding>, item: BoxInfo) {
        // dataBinding can be null, in which case the row is left unbound.
        holder.dataBinding?.run {
            titleView.text = item.boxName
            ImageHelper.loadImage(iconView, item.boxCoverImg, null)
        }
    }
}
