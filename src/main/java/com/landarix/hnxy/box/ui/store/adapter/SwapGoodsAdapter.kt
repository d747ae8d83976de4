/*
 * Binds each Goods into a row and adds an optional corner badge image and an optional text tag,
 * both taken from the goods' tag lists. getTagForType(2) supplies the badge and getTagForType(1)
 * supplies the tag. Each view is hidden when its list is null or empty; otherwise only the first
 * entry's content is used.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.graphics.drawable.Drawable
import app.ui.binding.GoodsTagBinding
import app.image2.DefaultImageLoader
import app.image2.ImageHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * 兑换商品列表使用DataBinding绑定
 */
class SwapGoodsAdapter :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<GoodsTagBinding>>(R.layout.goods_tag) {

    override fun convert(holder: BaseDataBindingHolder<GoodsTagBinding>, item: Goods) {
        val binding = holder.dataBinding
        binding?:return
        binding.setGoods(item)
        // 处理角标
        val badge = item.getTagForType(2)
        val badgeimg = binding.badgeImage

        if (badge.isNullOrEmpty()) {
            badgeimg.visibleOrGone(false)
        } else {
            badgeimg.visibleOrGone(true)
            val imageUrl = badge[0]!!.content
            val il =
                ImageHelper.loader as DefaultImageLoader?
            if (il != null) {
                // Any exception while starting the Glide request is swallowed, so binding the rest
                // of the row continues.
                try {
                    if (badgeimg != null && !imageUrl.isNullOrEmpty()) {
                        Glide.with(badgeimg)
                            .load(imageUrl)
                            .placeholder(null as Drawable?)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(badgeimg)
                    }
                } catch (_: Exception) {
                }
            }
        }

        // 处理标签
        val tag = item.getTagForType(1)

        if (tag.isNullOrEmpty()) {
            binding.tagLayout.visibleOrGone(false)
        } else {
            binding.tagLayout.visibleOrGone(true)

            binding.tagLayout.setTagContent(tag[0]!!.content)
        }
    }
}
