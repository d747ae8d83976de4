/*
 * Mirrors an animation's lifecycle on a DraggableImageAnimator. Its running flag is set on start
 * and cleared on end, and at the end a() is called on its state listener, cast to
 * DraggableImageView.c, if one is set.
 */
package app.draggable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.draggable.library.core.DraggableImageView

class AnimationEndListener(private val owner: DraggableImageAnimator,
                           tminx: Float, tminy: Float, lminx: Float, lminy: Float) :
        AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.setRunning(false)
        if (owner.getDraggableStateListener() != null) {
            (owner.getDraggableStateListener() as DraggableImageView.c).a()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        owner.setRunning(true)
    }
}
