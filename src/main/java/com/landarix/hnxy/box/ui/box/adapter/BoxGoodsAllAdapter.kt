/*
 * Fills a card row from a Goods item. The row shows the name, the market price formatted through
 * the store_money_f string resource, the thumbnail loaded through ImageHelper, and a divider
 * drawable chosen by the star count.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import app.ui.binding.ItemCardBinding
import app.image2.ImageHelper

class BoxGoodsAllAdapter :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<ItemCardBinding>>(R.layout.item_card) {
    override fun convert(holder: BaseDataBindingHolder<ItemCardBinding>, item: Goods) {
        val binding = holder.dataBinding
        binding?.run {
            titleText.text = item.goodsName
            descText.text = String.format(context.getString(R.string.store_money_f), item.marketPrice)
            iconImage.let {
                val img = item.goodsThumbnailImg
                // Skipped when ImageHelper.loader is null.
                ImageHelper.loader?.loadImage(it, img)
            }
            // A null starNum leaves dropView's background untouched, so a recycled card keeps the
            // divider from its previous item.
            item.starNum?.let {
                val starCount = it.toInt()
                // Counts 1 and 2 share starcount2, and 3, 4 and 5 each have their own drawable.
                // Any other count, such as 0 or 6, falls to starcount1; e.g. starNum 3 gives
                // starcount3.
                if (starCount in 1..2) {
                    dropView.setBackgroundResource(R.drawable.shape_card_divider_starcount2)
                } else if (starCount == 3) {
                    dropView.setBackgroundResource(R.drawable.shape_card_divider_starcount3)
                } else if (starCount == 4) {
                    dropView.setBackgroundResource(R.drawable.shape_card_divider_starcount4)
                } else if (starCount == 5) {
                    dropView.setBackgroundResource(R.drawable.shape_card_divider_starcount5)
                } else {
                    dropView.setBackgroundResource(R.drawable.shape_card_divider_starcount1)
                }
            }
        }
    }
}
