/*
 * Shows the page named by the "EXTRA_URL" extra inside an AgentWeb view placed in flWeb, with an
 * optional title bar. initView stops with a toast if the URL is empty. Otherwise it builds a
 * MyWebViewClient2, loads the URL and passes the resulting AgentWeb back to that client. It then
 * sets web settings and exposes an AndroidInterface to page scripts as "AndroidWeb". A chrome
 * client fills in the page title when none was passed. The lifecycle overrides pause, resume and
 * destroy the web view; each checks isInitialized, because the empty-URL return skips creating it.
 */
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
import app.util.click.ClickDebounce
import app.ui.binding.FrameRelativeBindingBase
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.util.web.AndroidInterface
import com.landarix.hnxy.box.util.web.MyWebViewClient2
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class WebViewActivity :
    BaseActivity<BaseViewModel, FrameRelativeBindingBase>(), View.OnClickListener {
    /**
     * Starter passes "" by default, which lets onReceivedTitle show the page's own title.
     */
    private val extraTitle by lazy { intent.getStringExtra("EXTRA_STRING") }
    private val extraUrl by lazy { intent.getStringExtra("EXTRA_URL") }
    /**
     * Defaults to true when the extra is missing; setStatusBarColor reads it.
     */
    private val showTitleBar by lazy { intent.getBooleanExtra("EXTRA_BOOLEAN", true) }
    private val shareable by lazy { intent.getBooleanExtra("EXTRA_SHARE", false) }
    private lateinit var mAgentWeb: AgentWeb
    private var userInfo: UserInfo? = null
    /**
     * LoadSir states are drawn over the web container, and onRetry reloads into it.
     */
    override fun getLoadSirTargetView(): View =
        findViewById<FrameLayout>(R.id.flWeb)

    /**
     * Reloads the same URL and switches straight to the success state without waiting for the
     * page. It uses mAgentWeb, which exists only after initView got past the URL check.
     */
    override fun onRetry() {
        mAgentWeb.urlLoader.loadUrl(extraUrl)
        loadService?.showSuccess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A one-time snapshot of the user; later changes to the app view model are not passed to
        // the web client.
        userInfo = getAppViewModel().userInfo.value
        if (extraUrl.isNullOrEmpty()) {
            ToastUtil.show(String.format(("url不能为空")), Toast.LENGTH_SHORT)
            return
        }
        setStatusBarColor(R.color.color_link_default)
        findViewById<RelativeLayout>(R.id.rlTop).setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                this@WebViewActivity,
                R.color.color_link_default
            )
        )
        findViewById<TextView>(R.id.tvTitle).text = extraTitle
        // The client is built before the AgentWeb exists, so it receives the instance afterwards,
        // at the setAgentWeb call.
        val webViewClient = MyWebViewClient2(extraUrl!!, userInfo, loadService)
        val builder =
            AgentWeb.with(this).setAgentWebParent(findViewById<FrameLayout>(R.id.flWeb), FrameLayout.LayoutParams(-1, -1)).useDefaultIndicator()
        builder.setWebChromeClient(webChromeTitleClient)
        builder.setWebViewClient(webViewClient)
        val preAgentWeb = builder.createAgentWeb()
        preAgentWeb.ready()
        // go starts loading extraUrl and returns the AgentWeb that the rest of the activity uses.
        mAgentWeb = preAgentWeb.go(extraUrl)
        webViewClient.setAgentWeb(mAgentWeb)

        // LOAD_NO_CACHE makes each load skip the HTTP cache. Wide viewport with overview mode
        // scales pages to the screen width. The mixed-content mode lets an HTTPS page load some
        // HTTP content.
        mAgentWeb.agentWebSettings.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        mAgentWeb.agentWebSettings.webSettings.setUseWideViewPort(true);
        mAgentWeb.agentWebSettings.webSettings.setLoadWithOverviewMode(true);
        mAgentWeb.agentWebSettings.webSettings.setJavaScriptEnabled(true)
        mAgentWeb.agentWebSettings.webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val androidInterface = AndroidInterface()
        val jsInterfaceHolder = mAgentWeb.jsInterfaceHolder
        // Only objects exposing annotated JavaScript methods may be registered
        jsInterfaceHolder.addJavaObject("AndroidWeb", androidInterface)
        findViewById<ImageView>(R.id.ivBack2).setOnClickListener(this@WebViewActivity)
    }

    /**
     * As a property initializer this runs at construction, so it is already set when initView
     * passes it to the builder.
     */
    private val webChromeTitleClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // A title passed in by the caller always wins; the page title is used only when none
            // was given.
            if (title.isNotEmpty() && extraTitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvTitle).text = title
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @ClickDebounce
    override fun onClick(v: View) {
        handleBackClick(v)
    }

    private fun handleBackClick(view: View) {
        // ivBack2 is the only view given this listener, so other clicks do nothing.
        if (view == findViewById<ImageView>(R.id.ivBack2)) {
            val agentWeb = mAgentWeb
            // Goes back in the page history; with none left the screen closes
            val handled = agentWeb.back()
            if (!handled) {
                finish()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.common_activity_web
    }

    override fun onDestroy() {
        super.onDestroy()
        // The disk cache is cleared even when no web view was ever created.
        AgentWebConfig.clearDiskCache(this)
        // An empty URL leaves initView before the web view is made.
        if (!::mAgentWeb.isInitialized) return
        val webLifeCycle = mAgentWeb.webLifeCycle
        webLifeCycle.onDestroy()
    }

    override fun onPause() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webCreator.webView?.let {
            // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
            // one; onResume resumes them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                it.onPause()
            }
            mAgentWeb.webCreator.webView?.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webCreator.webView?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                it.onResume()
            }
            mAgentWeb.webCreator.webView?.resumeTimers()
        }
        super.onResume()
    }

    /**
     * When the title bar is shown, the base status-bar color is applied and rlTop is made visible.
     * When it is not, the status bar is made transparent with dark icons and the content is laid
     * out under it.
     */
    override fun setStatusBarColor(resId: Int) {
        if (showTitleBar) {
            super.setStatusBarColor(resId)
            findViewById<RelativeLayout>(R.id.rlTop).visibleOrGone(true)
        } else {
            val bar = ImmersionBar.with(this)
            bar.statusBarColor(R.color.color_status_bar_index)
            bar.navigationBarEnable(false)
            bar.statusBarDarkFont(true, 0.2F)
            bar.fitsSystemWindows(false)
            bar.transparentStatusBar()
            bar.init()
        }
    }


    companion object Starter {
        /**
         * Does not put "EXTRA_SHARE", so shareable always reads false when started this way. An
         * empty title leaves the heading to the page.
         */
        fun start(context: Context, url: String, title: String = "", showTitleBar: Boolean = true) {
            val starter = Intent(context, WebViewActivity::class.java)
            starter.putExtra("EXTRA_STRING", title)
            starter.putExtra("EXTRA_URL", url)
            starter.putExtra("EXTRA_BOOLEAN", showTitleBar)
            context.startActivity(starter)
        }
    }
}
