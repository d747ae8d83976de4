/*
 * Binds gifts into item_gift rows and, when a row's click view is tapped, opens a detail screen
 * chosen by the gift's giftType. Each bind stores the Gift in clickView's tag and registers the
 * adapter itself as the listener. One listener therefore serves every row, and onClick reads the
 * tapped item back from the tag.
 */
package com.landarix.hnxy.box.ui.common.adapter

import android.view.View
import app.util.click.ClickDebounce as Singlepoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Gift
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import ext.box.app.main.databinding.GiftItemBinding
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * 礼物Adapter
 */
class GiftAdapter : BaseQuickAdapter<Gift, BaseDataBindingHolder<GiftItemBinding>>(
    R.layout.item_gift
), View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<GiftItemBinding>, item: Gift) {
        holder.dataBinding?.run {
            this.item = item
            // The tag is reset on every bind, so a recycled view always refers to the item it
            // currently shows.
            this.clickView.tag = item
            this.clickView.setOnClickListener(this@GiftAdapter)
        }
    }

	// Repeated clicks on the same view within 500 ms are dropped by the woven aspect
	@Singlepoint
    override fun onClick(v: View?) {
        (v?.tag as Gift).run {
            // Type 1 opens BoxDetailNewActivity only when isActivityBox is false, types 2 and 5
            // open GoodsDetailActivity, and types 4, 6 and 7 open PropsDetailActivity with giftId
            // and that same type number. Any other type does nothing.
            when (giftType) {
                1 -> {
                    if (!isActivityBox) {
						BoxDetailNewActivity.open(context, giftId)
                    }
                }
                2 -> {
					GoodsDetailActivity.open(context, giftId, false)
                }
                5 -> {
					GoodsDetailActivity.open(context, giftId, false)
                }
                4 -> {
					ActivityMessenger.startActivity(context, PropsDetailActivity::class, "EXTRA_STRING" to giftId, "EXTRA_INT" to 4)
                }
                6 -> {
					ActivityMessenger.startActivity(context, PropsDetailActivity::class, "EXTRA_STRING" to giftId, "EXTRA_INT" to 6)
                }
                7 -> {
					ActivityMessenger.startActivity(context, PropsDetailActivity::class, "EXTRA_STRING" to giftId, "EXTRA_INT" to 7)
                }
            }
        }
    }
}
