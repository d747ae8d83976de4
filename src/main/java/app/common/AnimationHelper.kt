/*
 * Builds property animators and animator sets for a view: a scale-and-shake pulse, a looping
 * blink, a pop-in followed by an endless bob, continuous and single rotations, a breathing scale
 * and a vertical fade. Each method returns a new animator without starting it, leaving start,
 * cancel and ownership to the caller. The methods with nullable results return null for a null
 * view; the others hand the view straight to ObjectAnimator.
 */
package app.common

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 动画辅助类，用于处理各种动画效果
 */
class AnimationHelper {
    fun createScaleRotateAnimator(
        target: View?,
        scale1: Float,
        scale2: Float,
        rotation: Float,
        duration: Long,
        repeat: Boolean
    ): ObjectAnimator? {
        target ?: return null
        // Scale goes from 1 to scale1 at a quarter of the run, to scale2 at half, holds until
        // three quarters, then returns to 1, so each repeat starts from normal size.
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, scale1),
            Keyframe.ofFloat(0.5f, scale2),
            Keyframe.ofFloat(0.75f, scale2),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, scale1),
            Keyframe.ofFloat(0.5f, scale2),
            Keyframe.ofFloat(0.75f, scale2),
            Keyframe.ofFloat(1f, 1f)
        )
        // Rotation flips between -rotation and +rotation every tenth of the progress, nine swings
        // starting and ending at 0; with duration 1000 each swing covers 100 ms of progress before
        // interpolation.
        val rotationHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -rotation),
            Keyframe.ofFloat(0.2f, rotation),
            Keyframe.ofFloat(0.3f, -rotation),
            Keyframe.ofFloat(0.4f, rotation),
            Keyframe.ofFloat(0.5f, -rotation),
            Keyframe.ofFloat(0.6f, rotation),
            Keyframe.ofFloat(0.7f, -rotation),
            Keyframe.ofFloat(0.8f, rotation),
            Keyframe.ofFloat(0.9f, -rotation),
            Keyframe.ofFloat(1f, 0f)
        )
        val scaleRotateAnim =
            ObjectAnimator.ofPropertyValuesHolder(target, scaleXHolder, scaleYHolder, rotationHolder)
                .apply {
                    this.duration = duration
                    // Without repeat the default repeat count applies and the animator plays once.
                    if (repeat) repeatCount = ObjectAnimator.INFINITE
                }
        return scaleRotateAnim
    }

    fun createAlphaAnimator(target: View?): ObjectAnimator {
        // Ten values give nine equal steps of progress over 10000 ms: opaque for three steps,
        // fading out in the fourth, hidden for four, fading back in the last, then repeating
        // forever.
        return ObjectAnimator.ofFloat(target, "alpha", 1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 0f, 1f)
            .apply {
                duration = 10000
                repeatCount = ObjectAnimator.INFINITE
            }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun createFloatingSet(target: View?): AnimatorSet? {
        target ?: return null

        // Moves 4 px up, back, 4 px down and back every 1500 ms at constant speed, repeating
        // forever.
        val textAnimator1 = ObjectAnimator.ofFloat(
            target, "translationY", 0f, -4f, 0f, 4f, 0f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            duration = 1500
        }

        // Grows from half to full size in the first half of its 800 ms, then holds.
        val textAnimator2 = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 0.5f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(1f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.5f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )
        ).apply {
            duration = 800
        }
        val textAnimatorSet = AnimatorSet().apply {
            // The pop-in plays first and the endless bob starts only after it ends, so the set
            // never reports an end.
            playSequentially(textAnimator2, textAnimator1)
        }
        return textAnimatorSet
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun createRotateAnimator(target: View?, duration: Long): ObjectAnimator {
        // 0 to 720 degrees is two full turns per duration, at constant speed across repeats.
        return ObjectAnimator.ofFloat(target, "rotation", 0f, 720f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            this.duration = duration
        }
    }

    fun createPulseAnimatorSet(target: View?): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1f, 0.8f).apply {
            repeatCount = ObjectAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1f, 0.8f).apply {
            repeatCount = ObjectAnimator.INFINITE
        }
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            // The set's duration is applied to both children, so each 0.8 to 1 to 0.8 breath takes
            // 1500 ms.
            duration = 1500
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun createRotateAnimatorByAngle(target: View?, angle: Float): ObjectAnimator {
        // Always starts at 0 degrees, not the view's current rotation, so repeated calls replay
        // the same turn.
        return ObjectAnimator.ofFloat(target, "rotation", 0f, angle).apply {
            interpolator = LinearInterpolator()
            duration = 500
        }
    }

    fun createFadeScaleSet(target: View?, isShowing: Boolean): AnimatorSet {
        return AnimatorSet().apply {
            if (isShowing) {
                // Only scaleY changes, so the view folds open or shut vertically while it fades.
                playTogether(
                    ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f),
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
                )
            } else {
                playTogether(
                    ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f),
                    ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
                )
            }
            duration = 500 // 动画持续时间 ms
        }
    }
}
