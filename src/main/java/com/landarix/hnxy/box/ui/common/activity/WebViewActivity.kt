package com.landarix.hnxy.box.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.common.click.SingleClick
import app.ui.binding.FrameRelativeBindingBase
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.util.web.AndroidInterface
import com.landarix.hnxy.box.util.web.MyWebViewClient2
import com.gyf.immersionbar.ImmersionBar
import e.p.a.c1
import e.p.a.d
import e.p.a.d1
import e.p.a.e0
import e.p.a.e1
import e.p.a.f0
import e.p.a.g0
import e.p.a.h0
import e.p.a.v0
import e.p.a.w0
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class WebViewActivity :
    BaseActivity<BaseViewModel, FrameRelativeBindingBase>(), View.OnClickListener {
    private val extraTitle by lazy { intent.getStringExtra("EXTRA_STRING") }
    private val extraUrl by lazy { intent.getStringExtra("EXTRA_URL") }
    private val showTitleBar by lazy { intent.getBooleanExtra("EXTRA_BOOLEAN", true) }
    private val shareable by lazy { intent.getBooleanExtra("EXTRA_SHARE", false) }
    private var mAgentWeb: d by Delegates.notNull()
    private var userInfo: UserInfo? = null
    override val loadSirTargetView: View
        get() = findViewById<FrameLayout>(R.id.flWeb)

    override fun onRetry() {
        (mAgentWeb.q as c1).a(extraUrl, (mAgentWeb.q as c1).c.a(extraUrl))
        loadService?.showSuccess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        userInfo = appViewModel2.userInfo.value
        if (extraUrl.isNullOrEmpty()) {
            ToastUtil.show(String.format(("url不能为空")), Toast.LENGTH_SHORT)
            return
        }
        setStatusBarColor(2131099826)
        findViewById<RelativeLayout>(R.id.rlTop).setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                this@WebViewActivity,
                2131099826
            )
        )
        findViewById<TextView>(R.id.tvTitle).text = extraTitle
        val webViewClient = MyWebViewClient2(extraUrl!!, userInfo, loadService)
        val builder =
            d.a(this).a(findViewById<FrameLayout>(R.id.flWeb), FrameLayout.LayoutParams(-1, -1)).a()
        builder.a.i = webChromeTitleClient
        builder.a.h = webViewClient
        val preAgentWeb = builder.a()
        preAgentWeb.a()
        mAgentWeb = preAgentWeb.a(extraUrl)
        webViewClient.setAgentWeb(mAgentWeb)

        (mAgentWeb.d_3 as e.p.a.a).a.setCacheMode(WebSettings.LOAD_NO_CACHE)
        (mAgentWeb.d_3 as e.p.a.a).a.setUseWideViewPort(true);
        (mAgentWeb.d_3 as e.p.a.a).a.setLoadWithOverviewMode(true);
        (mAgentWeb.d_3 as e.p.a.a).a.setJavaScriptEnabled(true)
        (mAgentWeb.d_3 as e.p.a.a).a.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        val androidInterface = AndroidInterface()
        val jsInterfaceHolder = mAgentWeb.A as v0
        jsInterfaceHolder.a()
        // Only objects exposing annotated JavaScript methods may be registered
        if (!jsInterfaceHolder.a(androidInterface)) {
            throw w0("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added")
        }
        jsInterfaceHolder.a("AndroidWeb", androidInterface)
        findViewById<ImageView>(R.id.ivBack2).setOnClickListener(this@WebViewActivity)
    }

    private val webChromeTitleClient: e1 = object : e1() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (title.isNotEmpty() && extraTitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvTitle).text = title
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SingleClick
    override fun onClick(v: View) {
        handleBackClick(v)
    }

    private fun handleBackClick(view: View) {
        if (view == findViewById<ImageView>(R.id.ivBack2)) {
            val agentWeb = mAgentWeb
            // Back handler is created on first use; a video view, if present, gets the first chance to consume back
            if (agentWeb.j == null) {
                val webView = (agentWeb.c as e0).k
                var interceptor: h0? = agentWeb.z
                if (interceptor == null) {
                    val video = agentWeb.s
                    if (video is d1) {
                        interceptor = video as h0
                        agentWeb.z = interceptor
                    }
                }
                agentWeb.j = g0(webView, interceptor)
            }
            val eventHandler = agentWeb.j
            var handled = false
            val handlerInterceptor = eventHandler.b
            if (handlerInterceptor != null) {
                val videoView = handlerInterceptor as d1
                if (videoView.d != null) {
                    videoView.a()
                    handled = true
                }
            }
            if (!handled) {
                val webView = eventHandler.a
                if (webView != null && webView.canGoBack()) {
                    eventHandler.a.goBack()
                    handled = true
                }
            }
            if (!handled) {
                finish()
            }
        }
    }

    override fun layoutId(): Int {
        return 2131558493
    }

    override fun onDestroy() {
        super.onDestroy()
        e.p.a.e_2.a(this)
        val webLifeCycle = mAgentWeb.r as f0
        webLifeCycle.a?.resumeTimers()
        e.p.a.j_2.a(webLifeCycle.a)
    }

    override fun onPause() {
        (mAgentWeb.r as f0).a?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                it.onPause()
            }
            (mAgentWeb.r as f0).a?.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        (mAgentWeb.r as f0).a?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                it.onResume()
            }
            (mAgentWeb.r as f0).a?.resumeTimers()
        }
        super.onResume()
    }

    override fun setStatusBarColor(resId: Int) {
        if (showTitleBar) {
            super.setStatusBarColor(resId)
            findViewById<RelativeLayout>(R.id.rlTop).visibleOrGone(true)
        } else {
            val bar = ImmersionBar.with(this)
            bar.statusBarColor(2131099780)
            bar.navigationBarEnable(false)
            bar.statusBarDarkFont(true, 0.2F)
            bar.fitsSystemWindows(false)
            bar.transparentStatusBar()
            bar.init()
        }
    }


    companion object Starter {
        fun start(context: Context, url: String, title: String = "", showTitleBar: Boolean = true) {
            val starter = Intent(context, WebViewActivity::class.java)
            starter.putExtra("EXTRA_STRING", title)
            starter.putExtra("EXTRA_URL", url)
            starter.putExtra("EXTRA_BOOLEAN", showTitleBar)
            context.startActivity(starter)
        }
    }
}
