/*
 * Builds an AgentWeb view inside a given FrameLayout, showing either an HTML fragment
 * (setWebContent) or a remote URL (setWebUrl). Both entry points apply the same view settings,
 * register MJavascriptInterface as "imagelistener" and install MyWebViewClient, with one copy for
 * an Activity host and one for a Fragment host. The resulting AgentWeb is kept in mMAgentWeb and
 * used by the lifecycle callbacks. These callbacks run only after the instance is registered as an
 * observer on a Lifecycle, and they do nothing until one of the two setters has built a view.
 */
package com.landarix.hnxy.box.util.web

import android.app.Activity
import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.just.agentweb.AgentWeb

/**
 * webview加载
 */
class WebViewUtil(
    context: Context
):LifecycleObserver {
    // 上下文
    private var mContext: Context = context
    // AgentWeb
    private var mAgentWeb: AgentWeb?=null

    //加载HTML数据
    fun setWebContent(layout: FrameLayout, html: String?) {
        // With any other kind of context nothing is built, mAgentWeb stays as it was, and the
        // lifecycle callbacks keep acting on that value.
        when (mContext) {
            is Activity -> {
                // closeIndicator hides AgentWeb's progress bar, since local HTML has no network
                // progress to show.
                val builder = AgentWeb.with(mContext as Activity)
                // 容器
                    .setAgentWebParent(layout,
                // 布局参数
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                    .closeIndicator()
                // ready() followed by get() creates the WebView without loading a URL; the content
                // is supplied below by loadDataWithBaseURL.
                val preAgentWeb = builder.createAgentWeb()
                preAgentWeb.ready()
                mAgentWeb = preAgentWeb.get()
                mAgentWeb?.webCreator?.webView?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                mAgentWeb?.webCreator?.webView?.isVerticalScrollBarEnabled = false
                // Applies the WebView's compatibility policy for loading http content inside https
                // content instead of the strictest blocking.
                mAgentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Wraps the fragment in a full document with these styles: 14px text, images
                // capped at the container width, zero paragraph margins and a 26px line height.
                // For example, "<p>Hi</p>" ends up inside that body. The base URL is null, so
                // relative links have no base.
                mAgentWeb?.urlLoader?.loadDataWithBaseURL(
                    null,
                    if (html == null) null else "<html><head><style>* " + "{font-size:14px}" + "{color:#000000;}" + "img{max-width: 100%; width:auto; height: auto;}" + "p{margin-top:0;margin-bottom:0;}" + "</style></head>" + "<body style='margin:0;padding:0;line-height:26px;text-align:justify; '>" + html + "</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
                /**
                 * js调用java方法
                 */
                mAgentWeb?.webCreator?.webView?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                // Set after the load has been requested. This replaces whatever client AgentWeb
                // installed during createAgentWeb.
                mAgentWeb?.webCreator?.webView?.webViewClient = MyWebViewClient()
            }
            is Fragment -> {
                // Repeats the Activity branch step for step, with the builder bound to the
                // Fragment.
                val builder = AgentWeb.with(mContext as Fragment)
                // 容器
                    .setAgentWebParent(layout,
                // 布局参数
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                    .closeIndicator()
                val preAgentWeb = builder.createAgentWeb()
                preAgentWeb.ready()
                mAgentWeb = preAgentWeb.get()
                mAgentWeb?.webCreator?.webView?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                mAgentWeb?.webCreator?.webView?.isVerticalScrollBarEnabled = false
                mAgentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                mAgentWeb?.urlLoader?.loadDataWithBaseURL(
                    null,
                    if (html == null) null else "<html><head><style>* " + "{font-size:14px}" + "{color:#000000;}" + "img{max-width: 100%; width:auto; height: auto;}" + "p{margin-top:0;margin-bottom:0;}" + "</style></head>" + "<body style='margin:0;padding:0;line-height:26px;text-align:justify; '>" + html + "</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
                /**
                 * js调用java方法
                 */
                mAgentWeb?.webCreator?.webView?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                mAgentWeb?.webCreator?.webView?.webViewClient = MyWebViewClient()
            }
        }
    }

    //随宿主的生命周期暂停、恢复和销毁WebView
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mAgentWeb?.let {
            it.webCreator?.let { agentWeb ->
                val mWebView: WebView? =agentWeb.webView
                if (mWebView != null && Build.VERSION.SDK_INT>10){
                    mWebView.onPause()
                    // pauseTimers is process-wide in Android WebView, so it pauses JavaScript
                    // timers of every WebView in the app until resumeTimers runs.
                    agentWeb.webView.pauseTimers() //  可能会导致 WebView 不可用
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mAgentWeb?.let {
            it.webCreator?.let { agentWeb ->
                val mWebView: WebView? =agentWeb.webView
                if (mWebView != null && Build.VERSION.SDK_INT>10){
                    mWebView.onResume()
                    // Pairs with the pauseTimers call in onPause.
                    agentWeb.webView.resumeTimers()
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        mAgentWeb?.let {
            val agentWeb = it.webCreator
            val mWebView: WebView? =agentWeb.webView
            // Resumes the process-wide timers before teardown, so pausing and then destroying this
            // view does not leave other WebViews in the app with stopped timers.
            mWebView?.resumeTimers()
            // Hands teardown to AgentWeb's own lifecycle handling. mAgentWeb is kept afterwards.
            it.webLifeCycle.onDestroy()
        }

    }

    //加载URL
    fun setWebUrl(layout: FrameLayout, mUrl: String?) {
        // Same setup as setWebContent, except that useDefaultIndicator shows a progress bar and
        // the URL is loaded directly.
        when (mContext) {
            is Activity -> {
                val builder = AgentWeb.with(mContext as Activity)
                // 容器
                    .setAgentWebParent(layout,
                // 布局参数
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                    .useDefaultIndicator()
                val preAgentWeb = builder.createAgentWeb()
                preAgentWeb.ready()
                // go() starts loading mUrl and returns the AgentWeb, so the settings and the
                // client below take effect only after the first request has been issued.
                mAgentWeb = preAgentWeb.go(mUrl)
                mAgentWeb?.webCreator?.webView?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                mAgentWeb?.webCreator?.webView?.isVerticalScrollBarEnabled = false
                mAgentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                /**
                 * js调用java方法
                 */
                mAgentWeb?.webCreator?.webView?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                mAgentWeb?.webCreator?.webView?.webViewClient = MyWebViewClient()
            }
            is Fragment -> {
                val builder = AgentWeb.with(mContext as Fragment)
                // 容器
                    .setAgentWebParent(layout,
                // 布局参数
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                    .useDefaultIndicator()
                val preAgentWeb = builder.createAgentWeb()
                preAgentWeb.ready()
                // As in the Activity branch, loading begins here before the settings and the
                // client are applied.
                mAgentWeb = preAgentWeb.go(mUrl)
                mAgentWeb?.webCreator?.webView?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                mAgentWeb?.webCreator?.webView?.isVerticalScrollBarEnabled = false
                mAgentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                /**
                 * js调用java方法
                 */
                mAgentWeb?.webCreator?.webView?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                mAgentWeb?.webCreator?.webView?.webViewClient = MyWebViewClient()
            }
        }
    }
}
