/*
 * Runs the login screen, offering SMS-code, password, WeChat and carrier one-tap login, each sent
 * to UserViewModel.loginNew with type 1, 2, 4 or 3. initView wires the listeners, builds the
 * agreement text and, depending on an MMKV flag, either requests READ_PHONE_STATE or starts a
 * RichAuth pre-login. createObserver routes the view model's code-sent, login-status and countdown
 * LiveData, plus the app-wide WeChat code, to private handlers. A login status of 1 finishes the
 * screen with an empty result Intent, and 2005 opens WxBindPhoneActivity with the stored WeChat
 * code. The agreedToPrivacy flag gates both the login button and the WeChat request, and
 * phoneLoginMode picks type 1 or 2 and decides how the second field looks.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.binding.SummaryBinding
import app.ext.request.DialogUtils
import app.user.login.PreLoginAction
import app.user.login.PrivacyPolicyLink
import app.user.login.UserAgreementLink
import app.wxlaunch.WxMiniLauncher
import app.login.ui.LoginPage
import app.login.ui.PreLoginListener
import app.kit.common.core.ext.EditInputFilter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.rich.oauth.core.RichAuth
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.UserViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.finish

class  LoginActivity : BaseActivity<UserViewModel,SummaryBinding>(), View.OnClickListener , LoginPage.LoginResultListener {


    private val extraFlag by lazy { intent.getBooleanExtra("EXTRA_BOOLEAN", false) }
    /**
     * Holds the last WeChat code so a 2005 status can forward it to WxBindPhoneActivity; it stays
     * empty until onWxCodeReceived runs.
     */
    var wxAuthCode = ""
    var agreedToPrivacy = false // 隐私协议是否同意
    /**
     * When true, the second field takes an SMS code (type 1); when false, it takes a password
     * (type 2). The tvChange click flips it.
     */
    private var phoneLoginMode = true // 手机登录模式标志
    override fun getPageTitle(): String {
        return getString(R.string.homepage_title2)
    }

    override fun isImmersiveEnabled(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_login

    /**
     * 观察数据变化
     */
    override fun createObserver() {
        mViewModel.verCodeSent.observe(this) { aBoolean ->
            showMessage(aBoolean)
        }
        mViewModel.loginStatus.observe(this) { integer ->
            onLoginResult(integer)
        }
        mViewModel.countdownSeconds.observe(this) { integer ->
            updateCountdown(integer)
        }
        // Each code emitted by the app-wide view model immediately starts a type-4 login through
        // onWxCodeReceived.
        getAppViewModel().wxCodeLiveData.observe(this){ onWxCodeReceived(it) }
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The login button starts disabled, and the two text watchers below re-enable it only when
        // both fields are non-blank.
        mDatabind.tvLogin.isEnabled = false
        mDatabind.tvGetCode.isEnabled = true
        val builder = SpanUtils.with(mDatabind.tvPrivacy)
        builder.append(getString(R.string.str_qysy))
            .append("《" + getString(R.string.str_fwxy) + "》").setClickSpan(UserAgreementLink(this))
            .append(getString(R.string.str_hhyc))
            .append("《" + getString(R.string.str_yszc) + "》").setClickSpan(PrivacyPolicyLink(this))
        builder.create()
        mDatabind.tvLogin.setOnClickListener(this)
        mDatabind.tvGetCode.setOnClickListener(this)
        mDatabind.tvChange.setOnClickListener(this)
        mDatabind.llWxLogin.setOnClickListener(this)
        mDatabind.ivAgree.setOnClickListener(this)
        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The watcher checks the other field's current text together with its own new text, so
            // neither field alone can enable login; for example, a phone number with a code of "
            // " trims to empty and keeps the button disabled.
            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvLogin.setEnabled(
                    !TextUtils.isEmpty(
                        mDatabind.etPwd.text.toString().trim { it <= ' ' }) && !TextUtils.isEmpty(
                        s.toString().trim())
                )
            }
        })
        mDatabind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvLogin.setEnabled(
                    !TextUtils.isEmpty(
                        mDatabind.etPhone.text.toString().trim { it <= ' ' }) && !TextUtils.isEmpty(
                        s.toString().trim())
                )
            }
        })


        // 检查是否已授予 READ_PHONE_STATE 权限
        val kv = MMKV.defaultMMKV()
        // decodeBool with no default returns false when the key is absent, so a first launch takes
        // the permission branch.
        val permission = kv.decodeBool("permission_read_phone")

        if (permission != true) {
            // 如果没有权限，请求权限
            val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
            // The grant result, true or false, is handed to PreLoginAction once the user answers
            // the system dialog.
            val action = PreLoginAction(this)
            RxPermissions(this)
                .request(*permissions)
                .subscribe { granted: Boolean ->
                    // 回调方法，在用户同意或拒绝权限后执行
                    action(granted)
                }
        } else {
            // 如果权限已授予，直接获取电话号码并处理
            val loginPage = LoginPage(this)
            // Because this activity is the listener, the one-tap outcome arrives in onResult.
            loginPage.listener = this
            RichAuth.getInstance().preLogin(loginPage.activity, PreLoginListener(loginPage))
            RichAuth.getInstance().closeOauthPage()
        }

    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        if (v === mDatabind.tvGetCode) {
            // The number is validated before any request is made; an invalid number shows a dialog
            // and leaves the button enabled.
            if (!RegexUtils.isMobileExact(mDatabind.etPhone.text.toString().trim { it <= ' ' })) {
                DialogUtils.showConfirmDialog(this, getString(R.string.user_phone_error))
                return
            }
            mViewModel.getVerCode(mDatabind.etPhone.text.toString().trim { it <= ' ' }, 1)
            // The button stays disabled until updateCountdown sees the value 1.
            mDatabind.tvGetCode.setEnabled(false)
        } else if (v === mDatabind.tvLogin) {
            // Both login modes require prior consent through ivAgree; without it, only a hint
            // dialog appears.
            if (agreedToPrivacy) {
                if (phoneLoginMode!!) {
                    mViewModel.loginNew(1,mDatabind.etPhone.text.toString().trim { it <= ' ' },mDatabind.etPwd.text.toString().trim { it <= ' ' })
                } else {
                    // The length check applies only in password mode; SMS codes are sent
                    // unchecked.
                    if (!EditInputFilter.editPwdLength(mDatabind.etPwd.text.toString().trim { it <= ' ' })) {
                        ToastUtils.showShort(R.string.str_pwd_len)
                        return
                    }
                    mViewModel.loginNew(2,mDatabind.etPhone.text.toString().trim { it <= ' ' },password = mDatabind.etPwd.text.toString().trim { it <= ' ' })
                }
            } else {
                DialogUtils.showConfirmDialog(this, getString(R.string.common_privacy_hint))
            }
        } else if (v === mDatabind.tvChange) {
            // Clearing the field keeps a code typed in one mode from being submitted as the other,
            // and the etPwd watcher then disables the login button.
            mDatabind.etPwd.setText("")
            if (phoneLoginMode!!) {
                phoneLoginMode = false
                mDatabind.tvChange.text = getString(R.string.yzmdl)
                mDatabind.tvPwd.text = getString(R.string.str_login)
                mDatabind.tvGetCode.visibleOrGone(false)
                mDatabind.etPwd.setHint(R.string.str_pwd_len)
                // Password mode masks the input, while code mode below removes the transformation
                // so digits stay visible.
                mDatabind.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.etPwd.transformationMethod = PasswordTransformationMethod()
            } else {
                phoneLoginMode = true
                mDatabind.tvChange.text = getString(R.string.str_code2)
                mDatabind.tvPwd.text = getString(R.string.str_code)
                mDatabind.tvGetCode.visibleOrGone(true)
                mDatabind.etPwd.setHint(R.string.str_code3)
                mDatabind.etPwd.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.etPwd.transformationMethod = null
            }
        } else if (v === mDatabind.llWxLogin) {
            if (agreedToPrivacy) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo" // 这里填写作用域
                req.state = "wechat_sdk_oauth" // 可选，用于安全性校验
                // If the WeChat API is null, the request is silently skipped and the user gets no
                // message.
                val api: IWXAPI? = WxMiniLauncher.api
                api?.sendReq(req)
            } else {
                DialogUtils.showConfirmDialog(this, getString(R.string.common_privacy_hint))
            }
        } else if (v === mDatabind.ivAgree) {
            // Each tap flips consent and swaps the checkbox image to match.
            agreedToPrivacy = !agreedToPrivacy
            if (agreedToPrivacy) {
                mDatabind.ivAgree!!.setImageResource(R.drawable.agreement_check_image_checked_selector_new)
            } else {
                mDatabind.ivAgree!!.setImageResource(R.drawable.agreement_check_image_normal_selector_new)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's countdown so it stops ticking once the screen is gone.
        mViewModel.cancelCountDown()
    }

    private fun updateCountdown(number: Int) {
        // Starting from 60, the label reads "剩余60s" and so on down; at 1 the button is re-enabled
        // and the label is reset at once, so "剩余1s" is never left showing.
        mDatabind.tvGetCode.text = "剩余" + number + "s"
        if (number <= 1) {
            mDatabind.tvGetCode.setEnabled(true)
            mDatabind.tvGetCode.text = getString(R.string.verification_code)
        }
    }

    private fun showMessage(boo: Boolean) {
        // Only a successful send shows a toast; false is ignored.
        if (boo) {
            ToastUtils.showShort(R.string.str_phone_code_fs)
        }
    }

    private fun onLoginResult(integer: Int?) {
        // The loading dialog is dismissed for every status, but null and any code other than 1 or
        // 2005 cause no further action.
        dismissLoading()
        if (integer != null) {
            if (integer == 1) {
                finish(Intent())
            } else if (integer ==2005){
                // The bind-phone screen receives the WeChat code, and this screen finishes only if
                // that screen returns a non-null result.
                ActivityMessenger.startActivityForResult<WxBindPhoneActivity>(this, "EXTRA_STRING" to wxAuthCode) {
                    if (it != null) {
                        finish(Intent())
                    }
                }
            }
        }
    }


    private fun onWxCodeReceived(wxCode:String) {
        wxAuthCode = wxCode
        // Type 4 sends the WeChat code as thirdData; the phone and password arguments are left to
        // their defaults.
        mViewModel.loginNew(4,thirdData = wxCode)
    }

    //一键登录回调
    override fun onResult(code: Int, token: String?, message: String?) {
        dismissLoading()
        // 获取 token
        if (code == 1) {
            // A type-3 login needs both token and message; if either is null, success ends with
            // only the loading dialog dismissed.
            if (token != null&&message != null) {
                // 做下一步处理
                mViewModel.loginNew(3, thirdData = token, thirdOtherData = message)
            }
        } else if (code == -2) {
            // Code -2 shows the privacy hint, and any other code only dismisses loading.
            ToastUtils.showShort(R.string.common_privacy_hint)
        }
    }
}
