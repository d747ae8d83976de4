/*
 * Shows the WeChat account that is currently bound and lets the user bind another one through
 * WeChat authorization. Tapping tvChange sends a SendAuth request through WxMiniLauncher.api. The
 * returned code arrives on the app-level wxCodeLiveData and is passed to changeWx. The result on
 * wxInfoLiveData closes the page with the new avatar URL and nickname.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.UserCardBinding
import app.image2.ImageHelper
import app.wxlaunch.WxMiniLauncher
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.UserViewModel
import me.hgj.jetpackmvvm.util.finish

class BindingWxActivity : BaseActivity<UserViewModel, UserCardBinding>() {
    override fun layoutId() = R.layout.user_activity_binding_wx

    // Views of the layout, looked up on each access
    private val ivHeader: ImageView get() = findViewById(R.id.ivHeader)
    private val tvName: TextView get() = findViewById(R.id.tvName)
    private val tvChange: TextView get() = findViewById(R.id.tvChange)

    override fun getPageTitle(): String {
        return getString(R.string.user_binding_wx_title)
    }

    /**
     * Read once, on first access, and null when the app-level value is unset.
     */
    private val userInfo by lazy {
        getAppViewModel().userInfo.value
    }

    override fun createObserver() {
        // Observes app-level LiveData, so a code it already holds is delivered as soon as this
        // observer becomes active.
        getAppViewModel().wxCodeLiveData.observe(this) { code ->
            mViewModel.changeWx(code)
        }
        mViewModel.wxInfoLiveData.observe(this) {
            ToastUtil.showToast(R.string.user_binding_wx_success, Toast.LENGTH_SHORT)
            // Both extras are null if the emitted info is null.
            finish(
                "headerUrl" to it?.headImgurl,
                "name" to it?.nickName
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The avatar and name are filled only when weiXinIsBand is true; otherwise the layout
        // keeps its defaults.
        userInfo?.takeIf { it.weiXinIsBand }?.let {
            ImageHelper.loadCircleImage(ivHeader, it.headImg, null)
            tvName.text = it.nickname
        }
        tvChange.setOnClickListener {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_oauth"
            // When api is null, the safe call sends nothing and the tap has no effect.
            WxMiniLauncher.api?.sendReq(req)
        }
    }

}
