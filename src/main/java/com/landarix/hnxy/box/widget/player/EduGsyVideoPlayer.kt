/*
 * Wraps the GSY standard video player in a custom layout with fixed setup: landscape lock in
 * fullscreen, looping, and a fullscreen button that also fits the host Activity to system windows.
 * Playback is driven through togglePlayer, which reads the library's mCurrentState and keeps two
 * flags, hasStarted and shouldResume. Both the start button, wired in setUp, and the Wi-Fi prompt
 * hook route through togglePlayer. Registered as a lifecycle observer, the player pauses on
 * ON_PAUSE, resumes on ON_RESUME only if shouldResume is set, and releases every video on
 * ON_DESTROY.
 */
package com.landarix.hnxy.box.widget.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.landarix.hnxy.box.R
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class EduGsyVideoPlayer : StandardGSYVideoPlayer, LifecycleObserver {
    constructor(context: Context) : super(context) {
        initPlayerSettings()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPlayerSettings()
    }

    constructor(context: Context, boolean: Boolean) : super(context, boolean) {
        initPlayerSettings()
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_video_player
    }

    /**
     * Every constructor calls this, so each instance gets the same configuration. The fullscreen
     * listener opens the library's window fullscreen with action bar and status bar hidden, then
     * applies ImmersionBar insets to the host.
     */
    fun initPlayerSettings() {
        setLockLand(true)
        setShowFullAnimation(false)
        setNeedLockFull(true)
        isLooping = true
        initUIState()
        fullscreenButton.setOnClickListener { v: View? ->
            startWindowFullscreen(context, true, true)
            if (context is Activity) {
                ImmersionBar.setFitsSystemWindows(context as Activity)
            } else if (context is Fragment) {
                ImmersionBar.setFitsSystemWindows(context as Fragment)
            }
        }
    }

    /**
     * Records whether playback should be running. togglePlayer sets it and ON_RESUME reads it, so
     * a video paused by ON_PAUSE restarts only if it was playing by intent.
     */
    var shouldResume = false

    /**
     * Stays false until the first start, so the first toggle always calls startPlayLogic whatever
     * mCurrentState holds.
     */
    var hasStarted = false

    fun setRotate(rotate: Boolean){
    }

    /**
     * Error and normal states restart from scratch, and a paused video resumes. Any state not
     * listed, such as preparing, leaves the player and flags unchanged. For example, the first tap
     * starts playback and a tap while paused resumes it, with shouldResume set to true both times.
     */
    fun togglePlayer(){
        if (hasStarted) {
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    if (shouldResume) {
                        onVideoPause()
                        shouldResume = false
                    } else {
                        onVideoResume(false)
                        shouldResume = true
                    }
                }
                CURRENT_STATE_ERROR -> {
                    startPlayLogic()
                    hasStarted = true
                    shouldResume = true
                }
                CURRENT_STATE_PAUSE -> {
                    onVideoResume(false)
                    shouldResume = true
                }
                CURRENT_STATE_NORMAL -> {
                    startPlayLogic()
                    hasStarted = true
                    shouldResume = true
                }
            }
        } else {
            startPlayLogic()
            hasStarted = true
            shouldResume = true
        }
    }

    fun setUp(url: String,title:String?) {
        // GSYVideoType holds the show type statically, so this value is shared with other player
        // instances.
        GSYVideoType.setShowType(0)
        setUp(url, false, title)
        // Replaces the library's own start-button handling so taps go through togglePlayer and
        // keep the flags in step.
        if (null != startButton) {
            startButton.setOnClickListener { v: View? ->
                togglePlayer()
            }
        }
    }

    fun setTitleVisible(visible: Boolean) {
        titleTextView.visibleOrGone(visible)
    }

    fun setFullscreenVisible(visible: Boolean) {
        fullscreenButton.visibleOrGone(visible)
    }

    fun setBackVisible(visible: Boolean) {
        backButton.visibleOrGone(visible)
    }

    /**
     * Skips the library's mobile-network prompt and toggles playback directly.
     */
    override fun showWifiDialog() {
        togglePlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun ON_PAUSE() {
        // Leaves shouldResume untouched so ON_RESUME can restore the previous intent.
        onVideoPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun ON_RESUME() {
        if (shouldResume) {
            onVideoResume(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun ON_DESTROY() {
        // Callbacks are cleared before release so none fire into a host that is being destroyed.
        setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun ON_STOP() {
    }
}
