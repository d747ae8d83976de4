package app.music;

import android.media.MediaPlayer;

import com.landarix.hnxy.box.util.player.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

import lombok.RequiredArgsConstructor;

/**
 * @function 音频播放完成回调监听
 */
@RequiredArgsConstructor
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    private final AudioPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.c(player, "");
    }
}
