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
import e.p.a.a
import e.p.a.c1
import e.p.a.d
import e.p.a.e0
import e.p.a.f0
import e.p.a.j_2

/**
 * webview加载
 */
class WebViewUtil(
    context: Context
):LifecycleObserver {
    // 上下文
    private var mContext: Context = context
    // AgentWeb
    private var mAgentWeb: d?=null

    //加载HTML数据
    fun setWebContent(layout: FrameLayout, html: String?) {
        when (mContext) {
            is Activity -> {
                val builder = d.a(mContext as Activity)
                // 容器
                builder.b = layout
                // 布局参数
                builder.g_3 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                builder.f = false
                builder.j = -1
                builder.o = -1
                if (builder.D == 1 && builder.b == null) {
                    throw NullPointerException("ViewGroup is null,Please check your parameters .")
                }
                val preAgentWeb = d.f(d(builder, null))
                preAgentWeb.a()
                preAgentWeb.a()
                mAgentWeb = preAgentWeb.a_4
                (mAgentWeb?.c as e0?)?.k?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                (mAgentWeb?.c as e0?)?.k?.isVerticalScrollBarEnabled = false
                (mAgentWeb?.d_3 as a?)?.a?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                (mAgentWeb?.q as c1?)?.a(
                    null,
                    if (html == null) null else "<html><head><style>* " + "{font-size:14px}" + "{color:#000000;}" + "img{max-width: 100%; width:auto; height: auto;}" + "p{margin-top:0;margin-bottom:0;}" + "</style></head>" + "<body style='margin:0;padding:0;line-height:26px;text-align:justify; '>" + html + "</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
                /**
                 * js调用java方法
                 */
                (mAgentWeb?.c as e0?)?.k?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                (mAgentWeb?.c as e0?)?.k?.webViewClient = MyWebViewClient()
            }
            is Fragment -> {
                val builder = d.a(mContext as Fragment)
                // 容器
                builder.b = layout
                // 布局参数
                builder.g_3 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                builder.f = false
                builder.j = -1
                builder.o = -1
                if (builder.D == 1 && builder.b == null) {
                    throw NullPointerException("ViewGroup is null,Please check your parameters .")
                }
                val preAgentWeb = d.f(d(builder, null))
                preAgentWeb.a()
                preAgentWeb.a()
                mAgentWeb = preAgentWeb.a_4
                (mAgentWeb?.c as e0?)?.k?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                (mAgentWeb?.c as e0?)?.k?.isVerticalScrollBarEnabled = false
                (mAgentWeb?.d_3 as a?)?.a?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                (mAgentWeb?.q as c1?)?.a(
                    null,
                    if (html == null) null else "<html><head><style>* " + "{font-size:14px}" + "{color:#000000;}" + "img{max-width: 100%; width:auto; height: auto;}" + "p{margin-top:0;margin-bottom:0;}" + "</style></head>" + "<body style='margin:0;padding:0;line-height:26px;text-align:justify; '>" + html + "</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
                /**
                 * js调用java方法
                 */
                (mAgentWeb?.c as e0?)?.k?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                (mAgentWeb?.c as e0?)?.k?.webViewClient = MyWebViewClient()
            }
        }
    }

    //随宿主的生命周期暂停、恢复和销毁WebView
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mAgentWeb?.let {
            it.r?.let { it1 ->
                val agentWeb = it1 as f0
                val mWebView: WebView? =agentWeb.a
                if (mWebView != null && Build.VERSION.SDK_INT>10){
                    mWebView.onPause()
                    agentWeb.a.pauseTimers() //  可能会导致 WebView 不可用
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mAgentWeb?.let {
            it.r?.let { it1 ->
                val agentWeb = it1 as f0
                val mWebView: WebView? =agentWeb.a
                if (mWebView != null && Build.VERSION.SDK_INT>10){
                    mWebView.onResume()
                    agentWeb.a.resumeTimers()
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        mAgentWeb?.let {
            val agentWeb = it.r as f0
            val mWebView: WebView? =agentWeb.a
            mWebView?.resumeTimers()
            j_2.a(agentWeb.a)
        }

    }

    //加载URL
    fun setWebUrl(layout: FrameLayout, mUrl: String?) {
        when (mContext) {
            is Activity -> {
                val builder = d.a(mContext as Activity)
                // 容器
                builder.b = layout
                // 布局参数
                builder.g_3 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                d.b.a(builder, true)
                val preAgentWeb = d.c(builder).a()
                preAgentWeb.a()
                mAgentWeb = preAgentWeb.a(mUrl)
                (mAgentWeb?.c as e0?)?.k?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                (mAgentWeb?.c as e0?)?.k?.isVerticalScrollBarEnabled = false
                (mAgentWeb?.d_3 as a?)?.a?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                /**
                 * js调用java方法
                 */
                (mAgentWeb?.c as e0?)?.k?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                (mAgentWeb?.c as e0?)?.k?.webViewClient = MyWebViewClient()
            }
            is Fragment -> {
                val builder = d.a(mContext as Fragment)
                // 容器
                builder.b = layout
                // 布局参数
                builder.g_3 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                d.b.a(builder, true)
                val preAgentWeb = d.c(builder).a()
                preAgentWeb.a()
                mAgentWeb = preAgentWeb.a(mUrl)
                (mAgentWeb?.c as e0?)?.k?.setLayerType(WebView.LAYER_TYPE_NONE, null)
                (mAgentWeb?.c as e0?)?.k?.isVerticalScrollBarEnabled = false
                (mAgentWeb?.d_3 as a?)?.a?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                /**
                 * js调用java方法
                 */
                (mAgentWeb?.c as e0?)?.k?.addJavascriptInterface(
                    MJavascriptInterface(mContext),
                    "imagelistener"
                )
                (mAgentWeb?.c as e0?)?.k?.webViewClient = MyWebViewClient()
            }
        }
    }
}
