/*
 * Shows MyGoods rows and opens a detail screen for the tapped goods. convert binds the item,
 * stores it in the row's tag and registers the adapter as the click listener. onClick throttles
 * taps through ClickThrottle, and handleClick reads the item from the tag and picks the screen by
 * refType.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.landarix.hnxy.box.R
import android.view.View
import app.ui.binding.MyGoodsItemBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.data.model.MyGoods
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import me.hgj.jetpackmvvm.util.ActivityMessenger

class OpenGoodsAdapter : BaseQuickAdapter<MyGoods, BaseDataBindingHolder<MyGoodsItemBinding>>(R.layout.box_recycle_item_open_goods), View.OnClickListener {
    override fun onClick(v: View?) {
        // A click on a new view passes at once; repeated clicks on the same view are throttled to 500 ms.
        ClickThrottle.getInstance().run {
            if (v != null && lastClickView !== v) {
                handleClick(v)
                lastClickView = v
                lastClickTime = System.currentTimeMillis()
                return
            }
            if (isIntervalPassed(500)) {
                handleClick(v)
            }
        }
    }

    private fun handleClick(v: View?) {
        (v?.tag as MyGoods).run {

            when {
                // Types 4, 6 and 7 open the props detail with only the type and the goods id,
                // without the box id extra that BoxResultAdapter adds. Types 2 and 5 open the
                // goods detail. Other types do nothing, and both branches need a non-null goodsId.
                refType == 4 || refType == 6 || refType == 7 -> {
                    ActivityMessenger.startActivity(
                        context, PropsDetailActivity::class,
                        Pair("EXTRA_INT", this.refType),
                        Pair("EXTRA_DATA", this.goodsId!!)
                    )
                }
                refType == 2 || refType == 5 -> {
                    GoodsDetailActivity.start(context, this.goodsId!!, false)
                }

            }

        }
    }

    override fun convert(holder: BaseDataBindingHolder<MyGoodsItemBinding>, item: MyGoods) {
        holder.dataBinding?.run {
            this.setMyGoods(item)
            root.tag = item
            // Inside run the receiver is the binding, so the adapter has to be named explicitly as
            // the listener.
            root.setOnClickListener(this@OpenGoodsAdapter)
        }
    }
}
