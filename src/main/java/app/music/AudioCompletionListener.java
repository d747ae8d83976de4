/*
 * When a MediaPlayer finishes, this listener only checks that the AudioPlayer it was built with is
 * not null, and throws if it is.
 */
package app.music;

import android.media.MediaPlayer;

import com.landarix.hnxy.box.util.player.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * @function 音频播放完成回调监听
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    private final AudioPlayer player;

    public AudioCompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullExpressionValue(player, "");
    }
}
