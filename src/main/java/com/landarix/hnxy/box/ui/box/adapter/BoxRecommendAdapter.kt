package com.landarix.hnxy.box.ui.box.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo

/**
 * Rows of the recommended box list: cover, name and price.
 */
class BoxRecommendAdapter : BaseQuickAdapter<BoxInfo, BaseViewHolder>(R.layout.box_recycle_item_box_recommend) {

    override fun convert(holder: BaseViewHolder, item: BoxInfo) {
        holder.setText(R.id.tvName, item.boxName)
        holder.setText(R.id.tvPrice, context.getString(R.string.box_money_f, item.price))
        val cover = holder.getView<ImageView>(R.id.ivCover)
        if (!item.boxCoverImg.isNullOrEmpty()) Glide.with(cover).load(item.boxCoverImg).into(cover)
    }
}
