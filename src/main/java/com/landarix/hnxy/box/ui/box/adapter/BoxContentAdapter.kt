/*
 * Shows BoxInfo rows as box covers, keeps one selected row whose animated image plays, and opens
 * the box detail screen on a throttled tap. selectedPosition is shared by convert, which decides
 * per row whether the animated image shows, and by selectPosition, which moves the selection in
 * place through getViewByPosition without rebinding. A tap goes through onClick, which lets
 * openDetail read back the BoxInfo that convert stored in the row's tag, log an analytics event
 * and launch BoxDetailNewActivity with the box id.
 */
package com.landarix.hnxy.box.ui.box.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import app.ui.binding.BoxCoverBinding
import app.common.AnimationHelper
import app.util.click.ClickThrottle
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible

class BoxContentAdapter(datas: MutableList<BoxInfo>) :
    BaseQuickAdapter<BoxInfo, BaseDataBindingHolder<BoxCoverBinding>>(R.layout.item_box_cover, datas), View.OnClickListener {

    /**
     * Index of the row whose animated image is shown; it starts at 0, so the first row begins
     * selected, and in the shown code only selectPosition changes it.
     */
    var selectedPosition = 0
    /**
     * One AnimationHelper, created on first use and shared by every row.
     */
    val helper: AnimationHelper by lazy { AnimationHelper() }

    override fun convert(holder: BaseDataBindingHolder<BoxCoverBinding>, item: BoxInfo) {
        val binding = holder.dataBinding
        binding?.run {
            boxInfo = item
            // The tag carries the item so the single shared click listener can recover it in
            // openDetail.
            root.tag = item
            root.setOnClickListener(this@BoxContentAdapter)
            // 只有选中项显示动态效果, 否则隐藏动态图
            if (selectedPosition == holder.layoutPosition) {
                if (!item.animatedImg.isNullOrEmpty()) {
                    // createFloatingSet may return null, in which case nothing starts but the
                    // image is still made visible.
                    helper.createFloatingSet(animatedImage)?.start()
                    animatedImage.visibleOrInvisible(true)
                } else {
                    animatedImage.visibleOrInvisible(false)
                }
            } else {
                animatedImage.visibleOrInvisible(false)
            }
            // 一般都要显示静态图
            helper.createPulseAnimatorSet(coverImage).start()
            // The pulse starts on every bind, for selected and unselected rows alike.
            coverImage.visibleOrInvisible(true)
        }
    }

    /**
     * Moves the selection without rebinding. E.g. with itemCount 5 and selectedPosition 0,
     * selectPosition(2) hides row 0's animation_box and cover_box, shows row 2's animation_box
     * only if its animatedImg is non-empty, then shows and pulses its cover_box; selectPosition(5)
     * returns at once.
     */
    fun selectPosition(positionParam: Int) {
        // 越界保护
        if (positionParam >= itemCount) {
            return
        }
        // 无变化不做处理
        if (selectedPosition == positionParam) {
            return
        }
        // 收起已张开的
        getViewByPosition(selectedPosition, R.id.animation_box)?.visibleOrGone(false)
        getViewByPosition(selectedPosition, R.id.cover_box)?.visibleOrGone(false)
        // 修改选择的position
        selectedPosition = positionParam
        // 展开要展开的
        if (!data[selectedPosition].animatedImg.isNullOrEmpty()) {
            getViewByPosition(selectedPosition, R.id.animation_box)?.visibleOrGone(true)
            helper.createFloatingSet(getViewByPosition(selectedPosition, R.id.animation_box))?.start()
        }
        getViewByPosition(selectedPosition, R.id.cover_box)?.visibleOrGone(true)
        val view = getViewByPosition(selectedPosition, R.id.cover_box)
        helper.createPulseAnimatorSet(view).start()
    }

    /**
     * A tap on a view other than the last recorded one opens the detail at once and records that
     * view and the time. Any other tap, including a null view, opens it only when
     * isIntervalPassed(500) is true.
     */
    override fun onClick(view: View?) {
        // 同一个View的连续点击需间隔500ms
        val throttle = ClickThrottle.getInstance()
        if (view != null && throttle.lastClickView !== view) {
            openDetail(view)
            throttle.lastClickView = view
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            openDetail(view)
        }
    }

    /**
     * 打开详情
     */
    private fun openDetail(view: View?) {
        MobclickAgent.onEvent(MphApplcation.appContext, "10004")
        // Depends on convert having put the BoxInfo in the root view's tag.
        val boxInfo = view?.tag as BoxInfo
        BoxDetailNewActivity.launcher.start2(context, boxInfo.id)
    }
}
