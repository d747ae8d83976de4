/*
 * Shows Gift rows that open a detail screen when tapped. convert stores each Gift as its row's tag
 * and makes the adapter itself the click listener, so onClick reads the tag back and picks the
 * screen from giftType.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import android.view.View
import app.ui.binding.GiftBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Gift
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import me.hgj.jetpackmvvm.util.ActivityMessenger

class GiftAdapter : BaseQuickAdapter<Gift, BaseDataBindingHolder<GiftBinding>>(R.layout.layout_recycler_item_gift2), View.OnClickListener {

    // Fast repeated clicks are filtered by the click aspect woven around onClick
    override fun onClick(v: View?) {
        // The tag is set in convert, so every row clicked here carries its Gift.
        val gift = v?.tag as Gift
        // Type 1 opens box detail unless it is an activity box. Types 2 and 5 open goods detail.
        // Types 4, 6 and 7 open props detail with the type passed as EXTRA_INT. Any other type
        // does nothing.
        when(gift.giftType){
            1 -> {
                if (!gift.isActivityBox)
                BoxDetailNewActivity.launcher.start2(context,gift.giftId)
            }
            2,5 -> {
                GoodsDetailActivity.start(context, gift.giftId, false)
            }
            4 -> {
                ActivityMessenger.startActivity(context, PropsDetailActivity::class, "EXTRA_STRING" to gift.giftId, "EXTRA_INT" to 4)
            }
            6 -> {
                ActivityMessenger.startActivity(context, PropsDetailActivity::class, "EXTRA_STRING" to gift.giftId, "EXTRA_INT" to 6)
            }
            7 -> {
                ActivityMessenger.startActivity(context, PropsDetailActivity::class, "EXTRA_STRING" to gift.giftId, "EXTRA_INT" to 7)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<GiftBinding>, item: Gift) {
        holder.dataBinding?.apply {
            gift = item
            root.setTag(item)
            root.setOnClickListener(this@GiftAdapter)
        }
    }

}
