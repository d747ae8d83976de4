/*
 * Plays one fixed video full screen in an EduGsyVideoPlayer with its back, fullscreen and title
 * controls hidden, and starts playback from initView through togglePlayer. onPause, onResume and
 * onDestroy forward to the player's ON_PAUSE, ON_RESUME and ON_DESTROY so playback follows the
 * activity lifecycle. The close button destroys the player before finishing.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.widget.player.EduGsyVideoPlayer
import app.ui.binding.VideoPlayerBinding
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoActivity :
    BaseActivity<BaseViewModel, VideoPlayerBinding>() {
    /**
     * The source is a constant; setUp is given an empty string as its second argument.
     */
    private val videoUrl: String = "https://cdn.example/video/guide.mp4"

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.init()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).setUp(videoUrl, "")
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).setBackVisible(false)
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).setFullscreenVisible(false)
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).setTitleVisible(false)
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).togglePlayer()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // On this path ON_DESTROY runs here, and finish then leads to onDestroy, which calls
            // it a second time.
            findViewById<EduGsyVideoPlayer>(R.id.evpVideo).ON_DESTROY()
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.common_activity_video
    }

    override fun onPause() {
        super.onPause()
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).ON_PAUSE()
    }

    override fun onResume() {
        super.onResume()
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).ON_RESUME()
    }

    override fun onDestroy() {
        // Called before super.onDestroy, while the view can still be found through findViewById.
        findViewById<EduGsyVideoPlayer>(R.id.evpVideo).ON_DESTROY()
        super.onDestroy()
    }
}
