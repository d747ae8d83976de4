/*
 * Serves a WebView's pages with two additions: an optional HttpDNS route for static assets, and a
 * one-time JavaScript call that hands the page the app's header data. When ProjectInit reports
 * HttpDNS enabled, shouldInterceptRequest fetches GET requests for css, png, jpg and gif through
 * an address from MSDKDnsResolver, keeping the original host in the Host header. Otherwise
 * AgentWeb's default handling runs. onReceivedError and onPageFinished share the isError and
 * isJsLoad flags: a main-frame error blocks the call for that load, and a clean finish of loadUrl
 * makes the call at most once. setAgentWeb must be called before loadUrl finishes, or the call is
 * skipped.
 */
package com.landarix.hnxy.box.util.web

import android.os.Build
import android.util.ArrayMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.kingja.loadsir.core.LoadService
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import app.utils.VersionUtils
import app.channel.ChannelUtils
import app.util.view.showError
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.tencent.msdk.dns.MSDKDnsResolver
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import me.hgj.jetpackmvvm.app.ProjectInit
import me.hgj.jetpackmvvm.util.GsonUtil

open class MyWebViewClient2(
    var loadUrl: String,
    var loginUser: UserInfo?,
    var mLoadSir: LoadService<Any>?
) :
    WebViewClient() {
    /**
     * Once true it stays true, so getAppHeaderInfo is called at most once per client. It is also
     * set when loginUser is null or mAgentWeb is missing, so a later login does not trigger the
     * call.
     */
    private var isJsLoad = false
    /**
     * Set only by main-frame errors and cleared at the end of every onPageFinished for loadUrl, so
     * a failed load blocks the call only until the next finish.
     */
    private var isError = false
    private var mAgentWeb: AgentWeb?=null
    //Application全局的ViewModel
    private val appViewModel: AppViewModel by lazy { MphApplcation.instance.getAppViewModelProvider().get(
        AppViewModel::class.java) }

    fun setAgentWeb(mAgentWeb: AgentWeb?) {
        this.mAgentWeb = mAgentWeb
    }

    /**
     * Builds the JSON argument for getAppHeaderInfo. A null token still gives the text "Bearer
     * null".
     */
    private fun getHeader():String{
        val map = ArrayMap<String, String>()
        map["token"] = "Bearer ${appViewModel.tokenLiveData.value}"
        // Uses the literal fallback channel when ChannelUtils returns null.
        map["channel"] = ChannelUtils.getChannel(MphApplcation.instance) ?: "huawei"
        map["device"] = "Android"
        // Strips all whitespace from the model name. For example, manufacturer "Maker" with model
        // " Phone 5 Pro " gives "Maker/Phone5Pro".
        val model = "${Build.MANUFACTURER}/${Build.MODEL?.trim()?.replace("\\s*".toRegex(),"")?:""}"
        map["model"] = model
        map["version"] = VersionUtils.getAppVersionName()
        return GsonUtil.toJson(map)
    }

    //开启HttpDNS时，css和图片资源改用解析出的IP去请求
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return if (ProjectInit.getHttpDnsEnable()){
            // Returning null lets the WebView load the resource itself. Non-GET requests are never
            // rerouted.
            if (request == null || (request.url == null) || !request.method.equals("get",true)) return null
            val scheme = request.url.scheme!!.trim()
            val urlString = request.url.toString()
            if (!(scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true))) return null
            if (!( urlString.contains(".css") ||  urlString.contains(".png") ||  urlString.contains(".jpg") ||  urlString.contains(".gif") )) return null

            var url: URL? = null
            try {
                url = URL(urlString)
                var connection: URLConnection = url.openConnection()
                val ipAndPort = MSDKDnsResolver.getInstance().getAddrByName(url.host)
                val ipAndPortArray = ipAndPort.split(";".toRegex()).toTypedArray()

                // The resolver result is used only when it splits into exactly two ';' parts and
                // the first part is not "0". In any other case the connection already opened on
                // the original URL is used.
                if (2 == ipAndPortArray.size) {
                    if ("0" != ipAndPortArray[0]) {
                        val newPath:String = urlString.replaceFirst(url.host, ipAndPortArray[0])
                        val newUrl = URL(newPath)
                        // 注意这行,这里替换路径和主机名
                        connection = newUrl.openConnection() as HttpURLConnection
                        // Keeps the original host name visible to the server even though the
                        // connection goes to the bare IP.
                        connection.setRequestProperty("Host", url.host)
                    }
                }
                val stream = connection.inputStream
                // The MIME type comes from the path only, so "/img?x=.png" has the path "/img" and
                // is served as text/css.
                val mimeType = when {
                    url.path.contains(".png") -> "image/png"
                    url.path.contains(".jpg") -> "image/jpeg"
                    url.path.contains(".gif") -> "image/gif"
                    else -> "text/css"
                }
                WebResourceResponse(mimeType, "UTF-8", stream)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }else super.shouldInterceptRequest(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Needs an exact string match. Redirects or other pages that finish never trigger the JS
        // call.
        if (url==loadUrl) {
            try {
                if (!isJsLoad) {
                    if (!isError) {
                        //登陆过
                        if (loginUser!=null){//直接加载js
                            mAgentWeb?.let {
                                it.jsAccessEntrace?.let {
                                    // Embeds the header JSON as a literal argument, for example
                                    // getAppHeaderInfo({"token":"Bearer abc",...}).
                                    it.callJs("getAppHeaderInfo(${getHeader()})",null)
                                }
                            }
                        }
                        isJsLoad = true
                    }
                }
                isError = false
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Errors from subresources are ignored. Only a main-frame failure marks the load as failed
        // and shows the LoadSir error state.
        if (request?.isForMainFrame != true) return
        isError = true
        mLoadSir?.let {
            it.showError()
        }
    }
}
