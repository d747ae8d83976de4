/*
 * Shows ranking rows for RankingBox items, styled by each row's layout position. The first three
 * rows each show a medal icon on their own tinted background. Every other row hides the icon and
 * shows its rank number on a gray background.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import androidx.core.content.ContextCompat
import app.ui.binding.RankingBoxItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.RankingBox
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class RankingBoxAdapter :
    BaseQuickAdapter<RankingBox, BaseDataBindingHolder<RankingBoxItemBinding>>(R.layout.layout_recycler_item_rank_box1) {

    override fun convert(
        holder: BaseDataBindingHolder<RankingBoxItemBinding>,
        item: RankingBox
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // The rank comes from layoutPosition rather than from any item field, so the displayed
            // order is the list order.
            val currentPosition = holder.layoutPosition
            when (currentPosition) {
                0 -> {
                    // Every branch sets the visibility of both views, so a recycled row that last
                    // showed another rank is fully reset.
                    ivTop.visibleOrGone(true)
                    tvTop.visibleOrGone(false)
                    ivTop.setImageResource(R.mipmap.icon_rank_one)
                    background.setBackgroundColor(ContextCompat.getColor(context, R.color.purple_266BD6C0))
                }
                1 -> {
                    ivTop.visibleOrGone(true)
                    tvTop.visibleOrGone(false)
                    ivTop.setImageResource(R.mipmap.icon_rank_two)
                    background.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_26F9A007))
                }
                2 -> {
                    ivTop.visibleOrGone(true)
                    tvTop.visibleOrGone(false)
                    ivTop.setImageResource(R.mipmap.icon_rank_three)
                    background.setBackgroundColor(ContextCompat.getColor(context, R.color.red_26FF7229))
                }
                else -> {
                    ivTop.visibleOrGone(false)
                    tvTop.visibleOrGone(true)
                    // The rank is the position plus one, so position 3 shows "4".
                    tvTop.text = (holder.layoutPosition + 1).toString()
                    background.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f7))
                }
            }


        }
    }
}
