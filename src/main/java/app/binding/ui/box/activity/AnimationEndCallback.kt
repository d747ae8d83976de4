/*
 * Receives the end of a fly animation for one gallery item; its end hook takes no action.
 */
package app.binding.ui.box.activity

import app.common.FlyAnimator
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity

class AnimationEndCallback(
    @JvmField val activity: OpenDetailActivity,
    @JvmField val index: Int
) : FlyAnimator.FlyListener {
    override fun onFlyEnd(flyAnimator: FlyAnimator) {
        // 飞行动画结束时不做处理
    }
}
