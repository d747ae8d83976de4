/*
 * Shows a full-screen introduction for the PopularityAbsorbp passed in the intent under
 * "EXTRA_DATA" and binds it to the layout. It offers three buttons: close, share, and open. Share
 * opens WebViewActivity, and open launches BoxDetailNewActivity with the item's boxId. Every click
 * passes through onClick, which throttles it with the shared ClickThrottle instance and then calls
 * handleClick. Each button path ends by finishing this screen.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ktx.immersionBar
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.PopularityAbsorbp
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import app.ui.binding.AbsorbPopularityBinding
import app.util.view.lazyValue
import java.text.MessageFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.startActivity
import app.util.click.ClickThrottle

/**
提高人气-简介
 */
class AbsorbPopularityActivity : BaseActivity<BaseViewModel, AbsorbPopularityBinding>(), View.OnClickListener {
    // 延迟初始化数据
    val popularityLazy = lazyValue { intent.getParcelableExtra<PopularityAbsorbp>("EXTRA_DATA") }

    override fun layoutId(): Int = R.layout.activity_absorb_popularity

    override fun initView(savedInstanceState: Bundle?) {
        // 全屏
        immersionBar {
            fullScreen(true)
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
        }
        // 设置全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 设置点击事件
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOpen).setOnClickListener(this)
        findViewById<TextView>(R.id.tvShare).setOnClickListener(this)
        // 设置数据
        mDatabind.setPopularity(popularityLazy.value)

    }

    override fun onClick(v: View?) {
        // 防重复点击
        val throttle = ClickThrottle.getInstance()
        // A click on a different view than the last one runs at once and stores that view and the
        // current time, so later repeat clicks on it are measured from this moment.
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        // Repeat clicks on the same view, or a null view, run only when isIntervalPassed(500) allows, and
        // this path leaves lastClickView unchanged.
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    fun handleClick(v: View?) {
        // The target is found by comparing v with a fresh findViewById lookup for each button, so
        // a view that matches none of the three does nothing.
        if (v == findViewById<ImageView>(R.id.ivClose)) {
            finish()
        } else if (v == findViewById<TextView>(R.id.tvShare)) {
            // 打开分享页面
            val url = "https://promo.example/activity/inviteicon/index.html?type={0}"
            // MessageFormat replaces the {0} placeholder with "1" before the URL is handed to the
            // web page, along with EXTRA_BOOLEAN set to false.
            startActivity<WebViewActivity>("EXTRA_URL" to MessageFormat.format(url, "1"), "EXTRA_BOOLEAN" to false)
            finish()
        } else if (v == findViewById<TextView>(R.id.tvOpen)) {
            // 跳转详情页
            BoxDetailNewActivity.launcher.start(this, popularityLazy.value.boxId)
            // The screen finishes after the launch, so going back skips this introduction.
            finish()
        }
    }
}
