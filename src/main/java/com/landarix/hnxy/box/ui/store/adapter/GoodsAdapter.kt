/*
 * Binds goods to cards and opens the goods detail screen when a card is tapped. Each card's root
 * stores the goods id as its tag, which onClick reads back. The goods' type-2 and type-1 tags
 * drive an optional secondary image and a single text label.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import app.ui.binding.StoreRecycleItemGoodsBinding
import app.util.click.ClickDebounce
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class GoodsAdapter(datas: MutableList<Goods>) :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<StoreRecycleItemGoodsBinding>>(R.layout.goods_item3, datas),
    View.OnClickListener {

    @ClickDebounce
    override fun onClick(v: View?) {
        MobclickAgent.onEvent(MphApplcation.instance(), "10026")
        val id = v?.tag as String
        GoodsDetailActivity.start(context, id, true)
    }

    override fun convert(holder: BaseDataBindingHolder<StoreRecycleItemGoodsBinding>, item: Goods) {
        val binding = holder.dataBinding
        binding?.run {
            setGoods(item)
            rootLayout.setOnClickListener(this@GoodsAdapter)
            rootLayout.tag = item.id
            // Only the first image tag is shown; a null or empty list hides the image so a
            // recycled card does not show a previous goods' picture.
            val imageTags = item.getTagForType(2)
            if (imageTags==null||imageTags.isEmpty()) {
                secondaryImage.visibleOrGone(false)
            } else {
                secondaryImage.visibleOrGone(true)
                loadImage(secondaryImage, imageTags[0].content, null)
            }
            val textTags = item.getTagForType(1)
            if (textTags==null||textTags.isEmpty()) {
                tagFlowLayout.visibleOrGone(false)
            } else {
                tagFlowLayout.visibleOrGone(true)
                // Cleared first because the layout is reused across goods and addTag would
                // otherwise pile up labels; only the first text tag is used.
                tagFlowLayout.removeAllViews()
                tagFlowLayout.addTag(textTags[0].content)
            }
        }
    }

}
