/*
 * Binds Goods rows that show the item, its 1-based place in the list, and a star rating. The
 * rating picks one colour family for five decorative backgrounds and an image on the right.
 * convert sets goods on the binding and writes the position into priceText. When starNum is
 * present, it shows the stars and the right image only for counts above zero and applies the
 * matching drawables.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import app.ui.binding.GoodsBinding
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class BoxGoodsGetAdapter :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<GoodsBinding>>(R.layout.item_box_get_goods) {
    override fun convert(holder: BaseDataBindingHolder<GoodsBinding>, item: Goods) {
        val binding = holder.dataBinding
        binding?.run {
            goods = item
            // 第几个
            priceText.text = (holder.layoutPosition + 1).toString()
            // When starNum is null, no star view, image or background is touched, so recycled rows
            // keep what their previous item set.
            item.starNum?.let {
                val starNum = it.toInt()
                // The star count and the rating get the same whole number; e.g. starNum 4 gives 4
                // stars and rating 4.0.
                starView.setStarCount(starNum)
                starView.rating = starNum.toFloat()
                // Zero or negative counts hide the stars and the right image, but the backgrounds
                // are still applied through the else branch.
                starView.visibleOrGone(starNum > 0)
                imageRight.visibleOrGone(starNum > 0)
                // Each branch sets the same five backgrounds from one colour family: deepskyblue
                // for 1 or 2, purple for 3, orange for 4 and red for 5.
                when (starNum) {
                    1, 2 -> {
                        lineView.setBackgroundResource(R.drawable.bottom_wave_deepskyblue)
                        bottomDivider.setBackgroundResource(R.drawable.shape_round_bottom_bg_deepskyblue)
                        shadowView.setBackgroundResource(R.drawable.shape_round_bg_deepskyblue)
                        maskView.setBackgroundResource(R.drawable.shape_round_bg_deepskyblue)
                        topDivider.setBackgroundResource(R.drawable.shape_round_top_bg_deepskyblue)
                        imageRight.setImageResource(R.drawable.img_right_1_2_star)
                    }
                    3 -> {
                        lineView.setBackgroundResource(R.drawable.bottom_wave_purple)
                        bottomDivider.setBackgroundResource(R.drawable.shape_round_bottom_bg_purple)
                        shadowView.setBackgroundResource(R.drawable.shape_round_bg_purple)
                        maskView.setBackgroundResource(R.drawable.shape_round_bg_purple)
                        topDivider.setBackgroundResource(R.drawable.shape_round_top_bg_purple)
                        imageRight.setImageResource(R.drawable.img_right_3_star)
                    }
                    4 -> {
                        lineView.setBackgroundResource(R.drawable.bottom_wave_orange)
                        bottomDivider.setBackgroundResource(R.drawable.shape_round_bottom_bg_orange)
                        shadowView.setBackgroundResource(R.drawable.shape_round_bg_orange)
                        maskView.setBackgroundResource(R.drawable.shape_round_bg_orange)
                        topDivider.setBackgroundResource(R.drawable.shape_round_top_bg_orange)
                        imageRight.setImageResource(R.drawable.img_right_4_star)
                    }
                    5 -> {
                        lineView.setBackgroundResource(R.drawable.bottom_wave_red)
                        bottomDivider.setBackgroundResource(R.drawable.shape_round_bottom_bg_red)
                        shadowView.setBackgroundResource(R.drawable.shape_round_bg_red)
                        maskView.setBackgroundResource(R.drawable.shape_round_bg_red)
                        topDivider.setBackgroundResource(R.drawable.shape_round_top_bg_red)
                        imageRight.setImageResource(R.drawable.img_right_5_star)
                    }
                    else -> {
                        // Any other count uses the deepskyblue backgrounds but sets no image on
                        // imageRight. That view is hidden anyway for counts of 0 or less.
                        lineView.setBackgroundResource(R.drawable.bottom_wave_deepskyblue)
                        bottomDivider.setBackgroundResource(R.drawable.shape_round_bottom_bg_deepskyblue)
                        shadowView.setBackgroundResource(R.drawable.shape_round_bg_deepskyblue)
                        maskView.setBackgroundResource(R.drawable.shape_round_bg_deepskyblue)
                        topDivider.setBackgroundResource(R.drawable.shape_round_top_bg_deepskyblue)
                    }
                }
            }
        }
    }
}
