/*
 * Shows a record card that scales in, then plays a one-shot frame animation from assets. After
 * five seconds the card scales out and hides itself. Each setData call restarts the scale-in,
 * binds the new record and cancels the previous pending hide, so the timer always counts from the
 * latest call. A tap on the card opens the goods detail screen for the current record's goodsId.
 * mData must be set through setData before any tap, because reading it earlier throws.
 */
package com.landarix.hnxy.box.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxOpenRecordContent
import app.ui.binding.BoxOpenRecordBinding
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import app.common.AnimationHelper
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import kotlin.properties.Delegates

class BoxOpenMaxLayout(
    context: Context?,
    attributeSet: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attributeSet, defStyle) {

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    private val mAnimUtil: AnimationHelper by lazy { AnimationHelper() }

    /**
     * Both animator sets are built on first use and then reused. For that reason setData removes
     * their old listeners before adding new ones.
     */
    private val visiableScale: AnimatorSet? by lazy { mAnimUtil.createFadeScaleSet(this, true) }

    private val goneScale: AnimatorSet? by lazy { mAnimUtil.createFadeScaleSet(this, false) }

    /**
     * Keeps the last posted hide task so the next setData can cancel it.
     */
    private var pendingHide: Runnable? = null

    var rootBiding: BoxOpenRecordBinding by Delegates.notNull()
    /**
     * Reading this before the first setData throws IllegalStateException, and the click listener
     * reads it.
     */
    var mData: BoxOpenRecordContent by Delegates.notNull()

    init {
        rootBiding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_open_record_max, this, true)
        rootBiding.rootLayout.setOnClickListener {
            context?.let { ctx -> GoodsDetailActivity.start(ctx, mData.goodsId, false) }
        }
    }

    fun setBulletinListener(listener: BulletinListener) {

    }

    fun setData(content: BoxOpenRecordContent) {
        // Removing listeners before adding the new one means only this call's listener fires. It
        // is added after start() but still receives the end event, which comes later.
        visiableScale?.removeAllListeners()
        visiableScale?.start()
        visiableScale?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Any exception while setting up or starting the frame animation is caught and
                // ignored, so the card stays shown. The frame interval is 50 ms.
                try {
                    rootBiding.fvOpen.visibleOrGone(true)
                    rootBiding.fvOpen.setFrameInterval(50)
                    rootBiding.fvOpen.setRestoreEnable(false)
                    rootBiding.fvOpen.setAutoRelease(true)
                    rootBiding.fvOpen.setRepeatMode(FrameAnimation.RepeatMode.ONCE)
                    rootBiding.fvOpen.setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE)
                    rootBiding.fvOpen.playAnimationFromAssets("box_open_max")
                } catch (e: Exception) {
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        // The view becomes visible at once, before the scale-in finishes.
        visibleOrGone(true)
        mData = content
        rootBiding.setRecord(content)
        // Applies the record to the views now rather than on the next frame.
        rootBiding.executePendingBindings()
        // Cancels the previous hide so an older timer cannot hide a newer record early. For
        // example, calls at 0 s and 3 s hide the card at 8 s, not 5 s.
        pendingHide?.let { rootBiding.rootLayout.removeCallbacks(it) }
        val hide = Runnable {
            goneScale?.removeAllListeners()
            goneScale?.start()
            goneScale?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // The view is hidden only when the scale-out ends. A cancelled scale-out
                    // leaves it visible.
                    visibleOrGone(false)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
        }
        pendingHide = hide
        // The hide task runs 5000 ms after this call unless a later setData cancels it.
        rootBiding.rootLayout.postDelayed(hide, 5000)
    }

    interface BulletinListener {

    }
}
