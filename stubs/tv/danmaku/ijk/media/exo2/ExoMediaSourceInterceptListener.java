// Stand-in for GSYVideoPlayer's exo2 ExoMediaSourceInterceptListener (tv.danmaku.ijk.media.exo2): lets the app
// supply its own ExoPlayer media source or HTTP data source factory.
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.util.Map;

public interface ExoMediaSourceInterceptListener {
    MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir);

    DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener mediaTransferListener,
            int connectTimeoutMillis, int readTimeoutMillis, Map<String, String> mapHeadData,
            boolean allowCrossProtocolRedirects);
}
