/*
 * Drives the box-opening screen once the opening animator finishes: it plays the open sound, shows
 * the opening GIF once, and schedules the result screen for when the GIF ends. When getIntExtra()
 * is above 1, it also takes the gallery's current item. If that item has an icon view, the icon
 * flies toward rcvOpenGoods. If not, the item is appended to the opened-goods list directly. The
 * direct path then either opens the result screen once every openBox entry is collected, or
 * advances currentIndex and restarts the countdown and the loop animation for the next item.
 */
package app.binding.ui.box.activity

import android.animation.Animator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.FlyAnimator
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.box.activity.OpenResultActivity
import com.landarix.hnxy.box.widget.StrokeTextView
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import pl.droidsonroids.gif.GifImageView
import pl.droidsonroids.gif.GifDrawable

class OpenAnimationListener(private val activity: OpenDetailActivity) :
    Animator.AnimatorListener {
    companion object{
        /**
         * 展示结果
         */
        fun showResultIfDone(activity: OpenDetailActivity) {
            val gfIvOpen = activity.findViewById<GifImageView>(R.id.gfIvOpen)
            gfIvOpen.visibleOrGone(false)
            if (activity.getIntExtra() < 2){
                activity.startActivity( OpenResultActivity::class,
                    "EXTRA_DATA" to activity.openBox,
                    "EXTRA_INT" to activity.getDataExtra()
                )
                activity.finish()
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        activity.audioPlayer?.playOpenSound()
        val gfIvOpen = activity.findViewById<GifImageView>(R.id.gfIvOpen)
        // The view is made visible before the image is set, so the GIF plays on screen rather than
        // while hidden.
        gfIvOpen.visibleOrGone(true)
        activity.findViewById<GifImageView>(R.id.gfIvOpen).setImageResource(R.drawable.open_img)
        val drawable = activity.findViewById<GifImageView>(R.id.gfIvOpen).drawable
        // open_img must decode to GifDrawable, because the delayed result step reads its duration with !!.
        val ad = drawable as? GifDrawable
        ad?.start()
        // Limiting playback to one loop makes the GIF's duration match the delay used below.
        ad?.setLoopCount(1)

        // 开盒动画播放一遍后展示结果
        gfIvOpen.postDelayed({ showResultIfDone(activity) }, ad!!.duration.toLong())

        // The multi-item path runs right away, alongside the delayed result step scheduled above.
        if (activity.getIntExtra() > 1) {
            val pair = activity.galleryLayoutManager.currentPosition
            val index = pair.first
            // 获取停止位置处position和ImageView View
            val targetView = pair.second
            val ivIcon = targetView?.findViewById<ImageView>(R.id.ivIcon)
            // A missing icon view skips the fly animation, and the item goes straight into the
            // list.
            if (ivIcon != null) {
                val flyAnimator: FlyAnimator = FlyAnimator.Builder()
                    .setActivity(activity)
                    .setShape(FlyAnimator.AnimShape.BIG_CIRCLE)
                    .setClickedView(ivIcon)
                    .setEndView(
                        activity.findViewById<RecyclerView>(R.id.rcvOpenGoods)
                            ?: throw NullPointerException("endView is null")
                    )
                    .setLabel(activity.allAdapter.getItem(index).goodsThumbnailImg)
                    .setFlyListener(AnimationEndCallback(activity, index))
                    .create()
                flyAnimator.start()
            } else {
                activity.getOpenGoodsAdapter().addData(activity.allAdapter.getItem(index))
                activity.findViewById<RecyclerView>(R.id.rcvOpenGoods)
                    .smoothScrollToPosition(activity.getOpenGoodsAdapter().itemCount - 1)
                // Completion check: with 3 openDatas entries, a third added item reaches 3 and
                // opens the result screen. openBox must be non-null here.
                if (activity.getOpenGoodsAdapter().itemCount >= activity.openBox!!.openDatas.size) {
                    activity.startActivity(
                        OpenResultActivity::class,
                        "EXTRA_DATA" to activity.openBox,
                        "EXTRA_INT" to activity.getDataExtra()
                    )
                    activity.finish()
                } else {
                    // The incremented index is what OpenDetailScrollAction reads to pick the next
                    // entry to insert.
                    activity.currentIndex = activity.currentIndex + 1
                    activity.findViewById<StrokeTextView>(R.id.tvTime).text =
                        activity.countdown.toString()
                    activity.findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.open_status)
                    activity.mViewModel.startCountDown(5000L)
                    activity.loopAnimation.start(0L)
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
