/*
 * Adds headers to every outgoing OkHttp request and picks one of two header sets by URL. Requests
 * to the statistics upload URL get a JSON content type, a millisecond timestamp and an MD5
 * signature over the body, timestamp and a fixed secret. All other requests get the stored bearer
 * token when present, plus channel, device, model and app version. The version, model and channel
 * values are computed once per interceptor and then reused.
 */
package app.net.header

import android.os.Build
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import app.utils.VersionUtils
import app.channel.ChannelUtils
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val url = request.url.toString()
        val uploadUrl = app.statistics.OppoStatistics.uploadUrl
        // This is an exact string match, so a different query string or a trailing slash sends the
        // request down the token branch.
        if (url == uploadUrl) {
            //header 公共参数
            val timestamp = System.currentTimeMillis()
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")
            requestBuilder.header("timestamp", timestamp.toString())
            // A null body reads as an empty string, and any exception while writing it also yields
            // an empty string.
            val body: String? = run {
                try {
                    val requestBody = request.body
                    Buffer().also { requestBody?.writeTo(it) }
                        .readString(Charset.defaultCharset())
                } catch (e: Exception) {
                    ""
                }
            }
            val signStr = "$body$timestamp" + "YOUR_SIGN_SECRET"
            val sign = run {
                try {
                    val messageDigest = MessageDigest
                        .getInstance("MD5")

                    val digest: ByteArray =
                        messageDigest.digest(signStr.toByteArray())
                    val hexString = StringBuilder(2 * digest.size)
                    for (b in digest) {
                        var h = Integer.toHexString(b.toInt())
                        // Bytes are signed, so negative values take this branch too, and the cut
                        // to the last two characters still gives the right pair. For example, 0x0A
                        // becomes "a" and then "0a", and -1 becomes "ffffffff" and then "ff".
                        if (b < 16) {
                            h = "0$h"
                        }
                        h = h.substring(h.length - 2)
                        hexString.append(h)
                    }
                    hexString.toString()

                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    ""
                }
            }
            requestBuilder.addHeader("signature", sign)

        } else {
            val token = MphApplcation.instance
                .getAppViewModelProvider()[AppViewModel::class.java].tokenLiveData.value
            if (!token.isNullOrEmpty()) {
                // header replaces any existing value for that name, while the addHeader calls
                // append.
                requestBuilder.header("Authorization", "Bearer $token")
            }
            channel?.let { requestBuilder.addHeader("channel", it) }
            requestBuilder.addHeader("device", "Android")
            requestBuilder.header("model", deviceModel)
            requestBuilder.addHeader("version", appVersion)
        }

        return chain.proceed(requestBuilder.build())
    }

    private val appVersion: String by lazy { VersionUtils.getAppVersionName() }

    /**
     * Whitespace is stripped from the model only; for example, model "AB 12" yields
     * "MANUFACTURER/AB12".
     */
    private val deviceModel: String by lazy {
        "${Build.MANUFACTURER}/${Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""}"
    }

    private val channel: String? by lazy {
        // A null channel falls back to a fixed name, so the channel header is always sent.
        ChannelUtils.getChannel(MphApplcation.instance) ?: "huawei"
    }

}
