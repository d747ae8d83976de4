/*
 * Applies each frame of a dismiss animation to a DraggableImageAnimator, offsetting translation,
 * left, top and alpha from its saved start state by the animated value.
 */
package app.draggable

import android.animation.ValueAnimator

class DismissUpdateListener (
        private val owner: DraggableImageAnimator,
        private val tminx: Float, private val tminy: Float,
        private val lminx: Int,private val lminy: Float,
        draggableStateListener: DraggableImageAnimator.DraggableStateListener) :ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        // Translation moves backwards: a value of 0.5 with tminx 100 gives startState.translationX
        // minus 50, and alpha becomes 127.
        owner.translationX = (owner.startState.translationX) - (tminx * value)
        owner.translationY = (owner.startState.translationY) - (tminy * value)
        owner.left = owner.startState.left + (lminx * value).toInt()
        owner.top = owner.startState.top + (lminy * value).toInt()
        owner.alpha = (255 * value).toInt()
        owner.invalidate()
    }
}
