/*
 * Shows a help page in a web view inside the content frame and lets the user open the in-app
 * customer service chat. A click on tvService first records an analytics event through
 * MobclickAgent and then opens the Unicorn service screen with a ConsultSource that tags where the
 * user came from.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.util.web.WebViewUtil
import app.ui.binding.TitleLayoutBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CustomServiceActivity : BaseActivity<BaseViewModel, TitleLayoutBinding>() {
    /**
     * Held as a field so the WebViewUtil created in initView stays referenced for the activity's
     * lifetime.
     */
    private var webViewUtil: WebViewUtil? = null

    override fun getPageTitle(): String {
        return getString(R.string.user_service_qa)
    }

    override fun initView(savedInstanceState: Bundle?) {
        webViewUtil = WebViewUtil(this)
        webViewUtil?.setWebUrl(findViewById<FrameLayout>(R.id.flContent),
            "https://help.company.example/#/commonProblem")
        findViewById<TextView>(R.id.tvService).setOnClickListener {
            MobclickAgent.onEvent(MphApplcation.instance, "10049")
            //在线客服的客户信息记录与展示
            val source = ConsultSource("我的", "客服", "custom information string");
            Unicorn.openServiceActivity(MphApplcation.instance, "咨询", source)
        }
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_custom_service
    }
}
