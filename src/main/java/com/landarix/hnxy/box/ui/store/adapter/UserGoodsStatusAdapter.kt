/*
 * Shows goods statuses as tabs and highlights one of them. selectedPosition starts at 0.
 * setSelectedPosition stores a new index and redraws all rows, and convert tints the selected
 * tab's container and bolds its title.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.binding.ToolbarBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.GoodsStatus

class UserGoodsStatusAdapter() :
    BaseQuickAdapter<GoodsStatus, BaseDataBindingHolder<ToolbarBindingBase>>(R.layout.item_goods_status) {

    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ToolbarBindingBase>, item: GoodsStatus) {
        val binding = holder.dataBinding
        binding?:return
        binding.title.text = item.name

        // Both branches set tint and bold, because recycled rows may carry the other state.
        if (holder.layoutPosition == selectedPosition) {
            binding.container.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tab_selected))

            binding.title.paint.isFakeBoldText=true
        } else {
            binding.container.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tag_bg_white))
            binding.title.paint.isFakeBoldText=false
        }
    }

    fun setSelectedPosition(position: Int){
        this.selectedPosition=position
        // A full refresh lets the old tab lose its highlight as the new one gains it.
        notifyDataSetChanged()
    }
}
