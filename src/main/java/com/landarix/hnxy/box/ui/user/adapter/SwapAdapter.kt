/*
 * Lists goods that can be picked for a swap, each with a check state and a chosen count, and works
 * out prices from them. The screen calls selectAndGetTotal to toggle or step an item. That call
 * edits the item in the adapter's own data, redraws that row and returns the new total.
 * getCheckedGoods then turns the checked rows into the list of chosen goods.
 */
package com.landarix.hnxy.box.ui.user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.binding.SwapItemBinding
import app.util.click.ClickThrottle
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.SwapChooseGoods
import com.landarix.hnxy.box.data.model.SwapGoods
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode

class SwapAdapter: BaseQuickAdapter<SwapGoods, BaseDataBindingHolder<SwapItemBinding>>(R.layout.swap_item), View.OnClickListener {
    override fun convert(holder: BaseDataBindingHolder<SwapItemBinding>, item: SwapGoods) {
        holder.dataBinding?.apply {
            goods = item
            if (item.check) {
                checkIcon.setImageResource(R.drawable.swap_checked)
            } else {
                checkIcon.setImageResource(R.drawable.swap_unchecked)
            }
            numText.text = item.selectNum.toString()
            // The shown price is market price times chosen count, rounded half-up to two places;
            // for example 12.5 × 3 gives 37.50.
            priceText.text =  context.getString(R.string.swap_rough_price) + "¥" + BigDecimal(item.marketPrice * item.selectNum).setScale(2,RoundingMode.HALF_UP)
            // The label appears only on the first row, and only when the list holds more than one
            // item.
            labelText.visibleOrGone(holder.layoutPosition == 0 && data.size > 1)
        }
    }

    override fun onClick(v: View?) {
        // Only records the click in the shared click throttle; there is no action of its own
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        throttle.isIntervalPassed(500)
    }

    /**
     * Keeps adapter order and returns an empty list when nothing is checked.
     */
    fun getCheckedGoods(): List<SwapChooseGoods> {
        val mList = mutableListOf<SwapChooseGoods>()
        for (it in data) {
            if (it.check) {
                mList.add(SwapChooseGoods(it.goodsId,it.selectNum))
            }
        }
        return mList
    }

    /**
     * With [type] null the check state of the item at [index] is toggled, with true its count is
     * raised (up to its stock), with false lowered (down to 1). Returns the total price of all checked items.
     */
    fun selectAndGetTotal(index: Int,type: Boolean? = null): Double {
        // A count change leaves the check state alone, so an unchecked item's count can move
        // without changing the total.
        if (type != null) {
            if (type) {
                // With count 3 and selectNum 3, a raise does nothing; with selectNum 1, a lowering
                // does nothing.
                if (data[index].selectNum < data[index].count) {
                    data[index].selectNum++
                }
            } else {
                if (data[index].selectNum > 1) {
                    data[index].selectNum--
                }
            }
        } else {
            data[index].check = !data[index].check
        }
        // Rebinding the row lets convert redraw the icon, count and price from the changed item.
        notifyItemChanged(index)
        // The total is summed afresh over all items and not rounded here. Checked items at 10.0 ×
        // 2 and 5.5 × 1 give 25.5, and unchecked items add nothing.
        var total = 0.0
        for (it in data) {
            if (it.check) {
                total = it.marketPrice * it.selectNum + total
            }
        }
        return total
    }
}
