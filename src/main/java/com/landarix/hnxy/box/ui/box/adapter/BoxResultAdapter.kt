/*
 * Shows the Goods in a box result list, draws each row's star grade, and opens a goods or props
 * detail screen when a row is tapped. convert binds the item, stores it in the row's tag and
 * styles the star views. onClick passes taps through ClickThrottle to handleClick, which reads the
 * item back from the tag and picks the screen by itemType. The box id given to setBoxId is kept in
 * selectedBoxId and sent only with props detail launches, so it has to be set before rows can be
 * tapped.
 */
package com.landarix.hnxy.box.ui.box.adapter

import com.landarix.hnxy.box.R
import android.view.View
import app.ui.binding.BoxRecycleItemBoxResultBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger

class BoxResultAdapter : BaseQuickAdapter<Goods, BaseDataBindingHolder<BoxRecycleItemBoxResultBinding>>(R.layout.box_recycle_item_box_result), View.OnClickListener {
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
        (v?.tag as Goods).run {
            // Types 2 and 5 open the goods detail. Types 4, 6 and 7 open the props detail with the
            // type, the goods id and the selected box id as extras. Any other itemType, null
            // included, matches no branch, and the tap does nothing. Both branches need a non-null
            // goodsId, since !! throws otherwise.
            when {
                itemType == 2 || itemType == 5 -> GoodsDetailActivity.start(
                    context,
                    goodsId!!,
                    false
                )
                itemType == 4 || itemType == 6 || itemType == 7 -> ActivityMessenger.startActivity(
                    context, PropsDetailActivity::class,
                    Pair("EXTRA_INT", this.itemType!!),
                    Pair("EXTRA_DATA", this.goodsId!!),
                    Pair("EXTRA_DATA_2", this@BoxResultAdapter.selectedBoxId)
                )
            }
        }
    }

    /**
     * Keeps its initial value until setBoxId is called, and is read only when a props detail
     * screen is launched.
     */
    private var selectedBoxId = ""

    fun setBoxId(boxId: String) {
        selectedBoxId = boxId
    }

    override fun convert(holder: BaseDataBindingHolder<BoxRecycleItemBoxResultBinding>, item: Goods) {
        holder.dataBinding?.let {
            it.goods = item
            it.root.tag = item
            it.root.setOnClickListener(this)
            // Rows with a null starNum skip all star styling.
            item.starNum?.let { starNum ->
                it.starView.setStarCount(starNum)
                it.starView.rating = starNum.toFloat()
                // The star views and the icon show only for a positive grade, so a starNum of 0
                // hides both.
                it.starView.visibleOrGone(starNum > 0)
                it.icon.visibleOrGone(starNum > 0)
                // Each grade picks its own drawable set, and the third and fourth dividers share
                // the line image. For example, starNum 3 sets three stars at rating 3.0 and uses
                // the star3 images.
                if (starNum in 1..2) {
                    it.firstDivider.setBackgroundResource(R.drawable.star12_top)
                    it.secondDivider.setBackgroundResource(R.drawable.star12_center)
                    it.thirdDivider.setBackgroundResource(R.drawable.star12_line)
                    it.fourthDivider.setBackgroundResource(R.drawable.star12_line)
                    it.fifthDivider.setBackgroundResource(R.drawable.star12_bottom)
                    it.icon.setImageResource(R.drawable.star12_icon)
                } else if (starNum == 3) {
                    it.firstDivider.setBackgroundResource(R.drawable.star3_top)
                    it.secondDivider.setBackgroundResource(R.drawable.star3_center)
                    it.thirdDivider.setBackgroundResource(R.drawable.star3_line)
                    it.fourthDivider.setBackgroundResource(R.drawable.star3_line)
                    it.fifthDivider.setBackgroundResource(R.drawable.star3_bottom)
                    it.icon.setImageResource(R.drawable.star3_icon)
                } else if (starNum == 4) {
                    it.firstDivider.setBackgroundResource(R.drawable.star4_top)
                    it.secondDivider.setBackgroundResource(R.drawable.star4_center)
                    it.thirdDivider.setBackgroundResource(R.drawable.star4_line)
                    it.fourthDivider.setBackgroundResource(R.drawable.star4_line)
                    it.fifthDivider.setBackgroundResource(R.drawable.star4_bottom)

                    it.icon.setImageResource(R.drawable.star4_icon)
                } else if (starNum == 5) {
                    it.firstDivider.setBackgroundResource(R.drawable.star5_top)
                    it.secondDivider.setBackgroundResource(R.drawable.star5_center)
                    it.thirdDivider.setBackgroundResource(R.drawable.star5_line)
                    it.fourthDivider.setBackgroundResource(R.drawable.star5_line)
                    it.fifthDivider.setBackgroundResource(R.drawable.star5_bottom)

                    it.icon.setImageResource(R.drawable.star5_icon)
                } else {
                    // Grades of 0, below 0 or above 5 reuse the grade 1–2 divider images, and this
                    // branch sets no icon image.
                    it.firstDivider.setBackgroundResource(R.drawable.star12_top)
                    it.secondDivider.setBackgroundResource(R.drawable.star12_center)
                    it.thirdDivider.setBackgroundResource(R.drawable.star12_line)
                    it.fourthDivider.setBackgroundResource(R.drawable.star12_line)
                    it.fifthDivider.setBackgroundResource(R.drawable.star12_bottom)


                }
            }
        }
    }
}
