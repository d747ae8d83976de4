/*
 * Wraps one MediaPlayer for a raw sound resource and ties it to an Android lifecycle: once
 * registered as an observer, ON_STOP pauses it and ON_DESTROY releases it and clears the
 * reference. The playing flag keeps play() from restarting a sound that is already running, and
 * pause() clears that flag. playOpenSound reuses the same player with a different raw sound.
 */
package com.landarix.hnxy.box.util.player

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import app.music.AudioCompletionListener

class AudioPlayer(context: Context, resId: Int, looping: Boolean) : LifecycleObserver {

    private var player: MediaPlayer?
    var playing = false
    var paused = false

    init {
        // MediaPlayer.create returns null if the resource cannot be prepared, which is why every
        // later call goes through player?.
        player = MediaPlayer.create(context.applicationContext, resId)
        player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player?.isLooping = looping
        player?.setOnCompletionListener(AudioCompletionListener(this))
    }

    fun playOpenSound() {
        val afd: AssetFileDescriptor =
            MphApplcation.instance.resources.openRawResourceFd(R.raw.box_open_end)
        // reset() returns the player to idle so setDataSource is allowed, and prepare() must
        // follow before start().
        player?.reset()
        player?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()

        player?.prepare()
        player?.start()
    }

    fun play() {
        if (player != null && !paused && !playing) {
            playing = true
            // restart from the beginning
            player?.seekTo(0)
            player?.start()
        }
    }

    fun pause() {
        if (player != null) {
            playing = false
            player?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        //销毁音频播放资源
        player?.pause()
        player?.release()
        player = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        pause()
    }
}
