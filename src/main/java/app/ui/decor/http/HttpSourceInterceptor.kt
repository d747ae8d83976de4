/*
 * Hooks into ExoPlayer's media source creation without building any custom source, and supplies an
 * HTTP data source factory with fixed settings.
 */
package app.ui.decor.http

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener
import java.io.File

class HttpSourceInterceptor : ExoMediaSourceInterceptListener {
    override fun getMediaSource(url: String?, preview: Boolean, cacheEnable: Boolean, isLooping: Boolean, cacheDir: File?): MediaSource? {
        return null
    }

    override fun getHttpDataSourceFactory(userAgent: String?, listener: TransferListener?, connectTimeoutMillis: Int, readTimeoutMillis: Int, mapHeadData: MutableMap<String, String>?, allowCrossProtocolRedirects: Boolean): DataSource.Factory {
        // Uses 8000 ms connect and read timeouts and allows cross-protocol redirects, whatever
        // values the caller passes; the header map is not used.
        return DefaultHttpDataSourceFactory(userAgent, listener, 8000, 8000, true)
    }

}
