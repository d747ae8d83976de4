/*
 * Shows the account settings screen and sends each row's click to password, address, account
 * cancellation, phone, WeChat binding, notification settings or logout. The user info is read once
 * from the app view model on first access and then reused, so later changes show here only if they
 * change that same object. WeChat binding takes two steps: a click sends an auth request and sets
 * a pending flag, then the code arriving on the app-wide LiveData goes to the view model only
 * while that flag is set. View model results update the header and nickname and the shared user
 * info, or log out after the account is cancelled.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.ui.binding.MenuBinding
import app.util.click.ClickThrottle
import app.image2.ImageHelper
import app.wxlaunch.WxMiniLauncher
import app.push.contract.PushHolder
import app.utils.ToastUtil
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.SettingViewModel
import kotlinx.android.synthetic.main.activity_setting.*
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.startActivity

class SettingActivity : BaseActivity<SettingViewModel, MenuBinding>(), View.OnClickListener {
    override fun getPageTitle(): String = getString(R.string.menu_setting)

    /**
     * The lazy reads the LiveData value once, at first use; if it is null at that moment, userInfo
     * stays null for the life of this screen.
     */
    private val userInfoLazy = lazy { getAppViewModel().userInfo.value }

    val userInfo
        get() = userInfoLazy.value

    /**
     * Set just before the WeChat auth request is sent and cleared on every code received, so each
     * request binds at most one code.
     */
    private var wxAuthPending = false

    override fun layoutId(): Int = R.layout.activity_setting
    override fun createObserver() {
        getAppViewModel().wxCodeLiveData.observe(this) { userId ->
            // Only a code this screen asked for is bound (BindingWxActivity's rebind code comes back here too).
            if (wxAuthPending) mViewModel.bindWx(userId)
            wxAuthPending = false
        }
        // The bound WeChat profile replaces the header and nickname on screen and is also written
        // into the shared user info; if that value is null, the two writes are skipped.
        mViewModel.wxInfo.observe(this) { wxInfo ->
            val headImg = wxInfo.headImgurl
            val nickName = wxInfo.nickName
            ImageHelper.loadCircleImage(ivHead, headImg, null)
            tvNickName.text = nickName
            getAppViewModel().userInfo.value?.headImg = headImg
            getAppViewModel().userInfo.value?.nickname = nickName
        }
        // Any emitted cancellation result, whatever its value, logs the app out and closes this
        // screen.
        mViewModel.cancelResult.observe(this) {
            getAppViewModel().logout()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        rlWx.setOnClickListener(this)
        rlPwd.setOnClickListener(this)
        rlCancelAccount.setOnClickListener(this)
        rlPhone.setOnClickListener(this)
        tvLogout.setOnClickListener(this)
        rlNotification.setOnClickListener(this)
        rlAddress.setOnClickListener(this)
        // Header, nickname and the bound label are filled only when WeChat is bound; the phone
        // number is shown either way, and nothing is filled when user info is null.
        userInfo?.let {
            if (it.weiXinIsBand) {
                ImageHelper.loadCircleImage(ivHead, it.headImg, null)
                tvNickName.text = it.nickname
                tvBindWx.text = getString(R.string.binding_wx_more)
            }
            tvPhone.text = it.tel
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 with an OK result refreshes the phone text from the cached user info,
        // so the text changes only if that same object's tel was updated.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            tvPhone.text = userInfo?.tel
        }
    }

    override fun onClick(v: View?) {
        // A click on a new view passes at once; repeated clicks on the same view are throttled to 500 ms
        val clickAspect = ClickThrottle.getInstance()
        if (v != null && clickAspect.lastClickView !== v) {
            handleClick(v)
            clickAspect.lastClickView = v
            clickAspect.lastClickTime = System.currentTimeMillis()
            return
        }
        // A null view, or a repeat click on the last-clicked view, reaches handleClick only when
        // isIntervalPassed(500) returns true; this branch does not set the last click time itself.
        if (clickAspect.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        // A password can only be set or changed once a phone is bound, otherwise a toast is shown;
        // pwdIsSet chooses between the set and change screens.
        if (v == rlPwd) {
            val info = userInfo ?: return
            if (info.tel.isNullOrEmpty()) {
                ToastUtil.show(R.string.tip_binding_phone, Toast.LENGTH_SHORT)
                return
            }
            if (!info.pwdIsSet) {
                startActivity(SetPwdActivity::class)
            } else {
                startActivity(ChangePwdActivity::class)
            }
        } else if (v == rlAddress) {
            startActivity(AddressActivity::class)
        } else if (v == rlCancelAccount) {
            startActivity(CancelAccountActivity::class)
        } else if (v == rlPhone) {
            BindingPhoneActivity.start(this)
        } else if (v == tvLogout) {
            // Logout clears the app view model state, the stored user info and token, the customer
            // service session and the push account binding; an exception while unbinding push is
            // ignored so the screen still closes.
            MobclickAgent.onEvent(MphApplcation.instance, "10053")
            getAppViewModel().logout()
            MMKV.defaultMMKV().remove("key_userInfo")
            MMKV.defaultMMKV().remove("key_userToken")
            Unicorn.logout()
            val userId = userInfo?.userId
            if (null != userId) {
                try {
                    PushHolder.listener?.unbindAccount(userId)
                } catch (e: Exception) {
                }
            }
            finish()
        } else if (v == rlWx) {
            // Requires user info to be present here; the !! throws if it is null.
            val info = userInfo!!
            // When already bound, BindingWxActivity opens and any returned data sets the header
            // and nickname from the "headerUrl" and "name" extras; otherwise a WeChat auth request
            // is sent and its code returns through wxCodeLiveData in createObserver.
            if (info.weiXinIsBand) {
                ActivityMessenger.startActivityForResult<BindingWxActivity>(this) { resultIntent ->
                    if (resultIntent != null) {
                        ImageHelper.loadCircleImage(ivHead, resultIntent.getStringExtra("headerUrl"), null)
                        tvNickName.text = resultIntent.getStringExtra("name")
                    }
                }
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_oauth"
                wxAuthPending = true
                WxMiniLauncher.api?.sendReq(req)
            }
        } else if (v == rlNotification) {
            // First tries the app notification settings page, passing package and uid under
            // several extra keys; if starting it throws, the app details page is opened instead,
            // and if that also throws nothing happens.
            try {
                val intent = Intent()
                intent.action = ("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                startActivity(intent)
            } catch (e: Exception) {
                try {
                    val scheme: Uri = Uri.fromParts("package", packageName, null)
                    val intent = Intent()
                    intent.action = (Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = scheme
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The notification status is read on every resume so it reflects changes made in system
     * settings; if the check throws, it is shown as opened.
     */
    override fun onResume() {
        super.onResume()
        val enabled = try {
            val notiMgr = NotificationManagerCompat.from(this)
            notiMgr.areNotificationsEnabled()
        } catch (e: Exception) {
            true
        }
        if (enabled) {
            tvNotificationStatus.setText(R.string.notification_opened)
        } else
            tvNotificationStatus.setText(R.string.notification_closed)
    }
}
