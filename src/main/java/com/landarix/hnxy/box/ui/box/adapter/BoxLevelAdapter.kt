/*
 * Binds each level's label and icon, drawing the focus icon for the row at the selected position.
 */
package com.landarix.hnxy.box.ui.box.adapter

import app.image2.ImageHelper
import app.ui.binding.ImageTextBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxLevel

/**
 * Levels of a box on its detail screen; the selected one shows its focus icon.
 */
class BoxLevelAdapter :
    BaseQuickAdapter<BoxLevel, BaseDataBindingHolder<ImageTextBaseBinding>>(R.layout.box_recycle_item_box_level) {
    /**
     * Index of the chosen row; the activity sets it and must rebind the rows after a change.
     */
    var selected = 0

    override fun convert(holder: BaseDataBindingHolder<ImageTextBaseBinding>, item: BoxLevel) {
        holder.dataBinding?.run {
            // An empty or null levelName falls back to name.
            textView.text = item.levelName?.takeIf { it.isNotEmpty() } ?: item.name
            val focused = holder.bindingAdapterPosition == selected
            val local = if (focused) item.localFocusIcon else item.localIcon
            // A non-zero local resource wins over the URL: a localIcon of 0 or null loads icon
            // through ImageHelper instead.
            if (local != null && local != 0) imageView.setImageResource(local)
            else ImageHelper.loadImage(imageView, if (focused) item.focusIcon else item.icon, null)
        }
    }
}
