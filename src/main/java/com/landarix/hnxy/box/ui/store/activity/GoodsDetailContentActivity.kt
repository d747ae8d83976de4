/*
 * Shows a goods item's description as web content inside a window pinned to the bottom of the
 * screen and sized to three quarters of its height. initView sets up the status bar and window,
 * then asks the view model to load the detail for the id taken from the intent. The goodsDetail
 * observer reveals the root layout and builds a WebViewUtil into flWeb. A false collectResult
 * closes the screen. Close clicks pass through a shared click throttle.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ext.request.DialogUtils.showLoadingDialog
import app.ui.binding.ConstraintBindingBase
import app.util.click.ClickThrottle
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.store.viewmodel.GoodsViewModel
import com.landarix.hnxy.box.util.web.WebViewUtil
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.android.synthetic.main.activity_goods_detail_content.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class GoodsDetailContentActivity : BaseActivity<GoodsViewModel, ConstraintBindingBase>(), View.OnClickListener {
    /**
     * Read lazily, on first use in initView; it is null when the intent lacks the extra and is
     * passed on unchanged.
     */
    private val goodsId by lazy {
        intent.getStringExtra("EXTRA_STRING")
    }

    private var webViewUtil: WebViewUtil? = null

    /**
     * The goods may be null, in which case a null description is handed to setWebContent.
     */
    private fun bindGoods(goods: Goods?) {
        clRoot.visibleOrGone(true)
        //动态添加webView
        webViewUtil = WebViewUtil(this)
        webViewUtil?.setWebContent(flWeb, goods?.description)
        // Adding the helper as an observer lets it receive this activity's lifecycle events.
        lifecycle.addObserver(webViewUtil!!)
    }

    private fun finishIfFalse(isSuccess: Boolean) {
        if (!isSuccess) {
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.run {
            goodsDetail.observe(this@GoodsDetailContentActivity) { bindGoods(it) }
            // Only a false result closes the screen; true leaves it open.
            collectResult.observe(this@GoodsDetailContentActivity) { finishIfFalse(it) }
        }
    }

    override fun finish() {
        // Calling overridePendingTransition right after super.finish replaces the default exit
        // animation with a slide-up, with no enter animation.
        super.finish()
        overridePendingTransition(0, R.anim.slide_up_out)
    }

    override fun layoutId(): Int {
        return R.layout.activity_goods_detail_content
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(true)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.navigationBarEnable(false)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
        // Integer division runs before the multiply, so a 2400 px screen gives 2400 / 4 * 3 = 1800
        // px, and 2401 px also gives 1800.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 4 * 3)
        window.setGravity(Gravity.BOTTOM)
        mViewModel.loadGoodsDetail(goodsId)
        ivClose.setOnClickListener(this)
    }

    private fun onCloseClick(clickView: View?) {
        when (clickView) {
            ivClose -> finish()
        }
    }

    override fun onClick(v: View?) {
        //同一控件500毫秒内的重复点击不处理
        val throttle = ClickThrottle.getInstance()
        // A click on a view other than the last recorded one is handled at once and recorded. A
        // repeat on the same view, or a null view, is handled only when the 500 ms interval check
        // passes.
        if (v is View && throttle.lastClickView !== v) {
            onCloseClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            onCloseClick(v)
        }
    }

    override fun showLoading(message: String, cancelable: Boolean) {
        showLoadingDialog(this, message, cancelable, true)
    }

    override fun onDestroy() {
        // The web views are removed from flWeb before the base class tears the activity down.
        flWeb.removeAllViews()
        super.onDestroy()
    }
}
