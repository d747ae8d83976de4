/*
 * Loading-state callback that plays a looping frame animation from assets once its layout is
 * inflated, and releases it when the callback is detached. onViewCreate finds the animation view
 * and keeps it in a field so onDetach can free it.
 */
package unnamed

import com.landarix.hnxy.box.R
import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation2View

class FrameAnimationLoadingCallback : Callback() {

    @JvmField
    var favBar: FrameAnimation2View? = null

    override fun onCreateView(): Int {
        return    R.layout.common_loading_page
    }

    /**
     * Returning true consumes taps, so the reload listener is not called while loading.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

    override fun onDetach() {
        super.onDetach()
        favBar?.release()
    }

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        try {
            favBar = view?.findViewById(R.id.favBar)
            favBar?.apply {
                setFrameInterval(50)
                setRestoreEnable(false)
                // Auto-release is off, and onDetach frees the animation instead.
                setAutoRelease(false)
                freezeLastFrame(false)
                setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE)
                setRepeatMode(FrameAnimation.RepeatMode.INFINITE)
                playAnimationFromAssets("loadding")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
