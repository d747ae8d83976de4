/*
 * Shows RankingPopularity rows, styled by each row's layout position in the same way as the box
 * ranking list. Positions 0 to 2 get a medal icon and their own tinted background. Later positions
 * hide the icon and show the rank number on a gray background.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import androidx.core.content.ContextCompat
import app.ui.binding.RankingPopularityItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.RankingPopularity
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class RankingPopularityAdapter :
    BaseQuickAdapter<RankingPopularity, BaseDataBindingHolder<RankingPopularityItemBinding>>(R.layout.layout_recycler_item_rank_box2) {

    override fun convert(
        holder: BaseDataBindingHolder<RankingPopularityItemBinding>,
        item: RankingPopularity
    ) {
        holder.dataBinding?.apply {
            this.item = item

            // The rank is taken from the row's place in the list, not from the item, so reordering
            // the data changes the medals.
            val currentPosition = holder.layoutPosition
            when (currentPosition) {
                0 -> {
                    // Each branch sets both ivTop and tvTop, so a recycled view never keeps a
                    // medal and a number together.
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
                    // Zero-based positions become one-based ranks: position 4 shows "5".
                    tvTop.text = (holder.layoutPosition + 1).toString()
                    background.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f7))
                }
            }
        }
    }
}
