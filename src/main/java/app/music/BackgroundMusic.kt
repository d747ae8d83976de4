/*
 * Plays a single background track through one MediaPlayer and turns it on and off as the user
 * moves between activities. The object registers itself for activity lifecycle and app background
 * events on first access. Resuming a listed music activity rewinds and plays the track, while
 * other activities pause it and mark a restart as pending. The playing and restartPending flags
 * are shared by every control method.
 */
package app.music

import android.app.Activity
import android.app.Application
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import app.utils.VersionUtils
import com.blankj.utilcode.util.Utils
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxHiddenActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.promotion.activity.DailyGiftActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayRedrawActivity
import com.landarix.hnxy.box.ui.promotion.activity.GiftActivity
import com.landarix.hnxy.box.ui.promotion.activity.WelfareActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailContentActivity
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 *
 * * 描述　Audio的播放类
 */
object BackgroundMusic : Application.ActivityLifecycleCallbacks {

    /**
     * Null until play is first called, and the control methods skip the player while it is null.
     */
    private var player: MediaPlayer?=null

    var enabled:Boolean=true
        get() = field

    fun pause() {
        enabled=true
        if (enabled){
            player?.apply {
                this.pause()
                playing=false
            }
        }
    }

    /**
     * Starts as true even though nothing is playing yet, so resume and restart do nothing until a
     * pause clears it.
     */
    private var playing = true
    val isPlaying:Boolean
        get() = playing

    /**
     * Set by pauseForRestart. Resume rewinds to the start only when this is false, and otherwise
     * continues from the paused position.
     */
    private var restartPending = false
    // 想要播放的activity 放到改list中即可
    private val musicActivities: MutableList<Class<*>> = ArrayList()

    init {
        musicActivities.add(MainActivity::class.java)
        musicActivities.add(BoxHiddenActivity ::class.java)
        musicActivities.add(GoodsDetailContentActivity ::class.java)
        musicActivities.add(DailyGiftActivity::class.java)
        musicActivities.add(DayRedrawActivity::class.java)
        musicActivities.add(GiftActivity::class.java)
        musicActivities.add(WelfareActivity::class.java)
        musicActivities.add(BoxDetailNewActivity ::class.java)
        musicActivities.add(DayPrivilegeActivity ::class.java)
        // Registers on the object returned by MphApplcation.configureCrashHandler(), so lifecycle
        // tracking begins when this object is first accessed.
        MphApplcation.configureCrashHandler().registerActivityLifecycleCallbacks(this)
        VersionUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener{
            override fun onBackground(activity: Activity?) {
                val curActivity: Activity? = KtxActivityManger.getCurrentActivity()
                // Pauses on backgrounding only from a music activity, because a non-music activity
                // already called pauseForRestart when it resumed.
                if (curActivity != null && isMusicActivity(curActivity))
                {
                    pause()
                }
            }

            override fun onForeground(activity: Activity?) {
            }
        })
    }

    fun play(path:String,loop: Boolean,startOnPrepared:Boolean) {
        // Only the first call takes effect; later calls keep the existing player and ignore the
        // new path and flags.
        if (player==null){
            player=MediaPlayer()
            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player?.setDataSource(path)
            player?.prepareAsync()
            player?.isLooping=loop
            player?.setOnPreparedListener{startWhenPrepared(startOnPrepared,it)}
        }
    }
    fun startWhenPrepared(shouldStart: Boolean, player: MediaPlayer) {
        if (shouldStart) {
            playing = true
            restartPending = false
            player.seekTo(0)
            player.start()
        }
    }

    fun resume() {
        val player= player
        if (player!=null&&!playing){
            if (!restartPending){
                player.seekTo(0)
                player.start()
            }else{
                player.start()
            }
            playing=true
            restartPending=false
        }
    }

    /**
     * Unlike resume, this always rewinds to the start, and it acts only when enabled and currently
     * paused.
     */
    fun restart() {
        if (enabled){
            val player= player
            if (player!=null&&!playing){
                playing=true
                restartPending=false
                player.seekTo(0)
                player.start()
            }
        }
    }

    fun pauseForRestart() {
        // The flags are set even with no player, so a later resume continues without rewinding.
        restartPending = true
        playing = false
        if (enabled){
            player?.apply {
                this.pause()
                playing=false
            }
        }
    }

    fun isMusicActivity(currentActivity: Activity): Boolean {
        // Matches the exact runtime class, so subclasses of the listed activities do not count.
        return musicActivities.contains(currentActivity.javaClass)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
       if (!isMusicActivity(activity)){
           pauseForRestart()
       }
    }
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (isMusicActivity(activity)){
            restart()
        }else{
            pauseForRestart()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The stop of the current activity is ignored. When another activity stops while a
        // non-music one is current, the track is paused.
        if (activity!=KtxActivityManger.getCurrentActivity()){
            if (!isMusicActivity(KtxActivityManger.getCurrentActivity()!!))
            {
                pauseForRestart()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
