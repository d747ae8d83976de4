/*
 * Applies each frame of a scale animation to a DraggableImageAnimator, adding value-scaled offsets
 * to its saved start translation, left and top, and setting alpha to 255 times the value.
 */
package app.draggable

import android.animation.ValueAnimator

/*
* 缩放 更新监听类
* */
 class ScaleUpdateListener(private val owner: DraggableImageAnimator,
                           private val tminx: Float, private val tminy: Float, private val lminx: Float, private val lminy: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value:Float= animation.animatedValue as Float
        // A value of 0.5 with tminx 40 adds 20 to the start translationX.
        owner.translationX = this.tminx *value+ owner.startState.translationX
        owner.translationY = this.tminy *value+ owner.startState.translationY
        owner.left = owner.startState.left+(this.lminx *value).toInt()
        owner.top = owner.startState.top+(this.lminy *value).toInt()
        owner.alpha = (255 *value).toInt()
        owner.invalidate()
    }
}
