/*
 * Lets the user bind a phone number by entering it, requesting a verification code and submitting
 * both through UserViewModel. The bind request uses loginType 4 and passes the EXTRA_STRING intent
 * value as thirdData. Results come back through three view-model observers: a toast when the code
 * is sent, a countdown label on the get-code button, and closing the page when loginStatus reports
 * 1. Every tap goes through ClickThrottle before handleClick. The countdown is cancelled in
 * onDestroy.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.EditTextBinding
import app.ext.request.DialogUtils
import app.util.click.ClickThrottle
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_wx_bind_phone.*
import app.kit.common.core.ext.str
import me.hgj.jetpackmvvm.util.finish

/**
 * @Description: 绑定手机号页面
 */
class WxBindPhoneActivity : BaseActivity<UserViewModel, EditTextBinding>(),
    View.OnClickListener {
    override fun getPageTitle(): String = getString(R.string.bind_phone)

    override fun layoutId(): Int = R.layout.activity_wx_bind_phone

    /**
     * Read from the intent on first access, which happens in handleClick. It is null when the
     * extra is absent and is passed on unchanged as thirdData.
     */
    private val extraString by lazy {
        intent.getStringExtra(
            "EXTRA_STRING"
        )
    }


    /**
     * Each watcher reads its own field from the Editable and the other field through str, so an
     * edit in either box recomputes the bind button state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设置初始按钮不可点击
        tvBinding.isEnabled = false
        tvGetCode.isEnabled = true
        //输入框监听
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //两个输入框都有内容时才可绑定
                tvBinding.isEnabled = etCode.str.isNullOrEmpty() == false && s.toString().isEmpty() == false
            }

        })
        //输入框监听
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //两个输入框都有内容时才可绑定
                tvBinding.isEnabled = etPhone.str.isNullOrEmpty() == false && s.toString().isEmpty() == false
            }

        })

        //点击事件
        tvBinding.setOnClickListener(this)
        tvGetCode.setOnClickListener(this)
    }

    /**
     * Observers use the activity as lifecycle owner, so updates reach the views only while the
     * page is active.
     */
    override fun createObserver() {

        //验证码发送状态
        mViewModel.verCodeSent.observe(this) {
            showMessage(it)
        }

        //验证码倒计时
        mViewModel.countdownSeconds.observe(this) {
            updateCountdown(it)
        }
        //是否登录成功
        mViewModel.loginStatus.observe(this) {
            onBindSuccess(it)
        }
    }

    override fun isImmersiveEnabled(): Boolean = false

    /**
     * Example: tap tvGetCode, then tvBinding, and both run at once because the view differs from
     * lastClickView. A second tap on tvBinding runs only if isIntervalPassed(500) allows it. A
     * null view always takes the interval path.
     */
    override fun onClick(v: View?) {
        //点击其他控件时直接响应，重复点击同一控件时按500毫秒间隔过滤
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        // Compares the clicked view with the activity's view references, so views other than these
        // two do nothing.
        when (v) {
            tvBinding -> {
                val openId = extraString
                // The outcome is not returned here; it arrives later through the loginStatus
                // observer.
                mViewModel.loginNew(
                    loginType = 4,
                    tel = etPhone.str,
                    code = etCode.str,
                    thirdData = openId,
                    dialogMsg = "绑定账号中"
                )

            }
            tvGetCode -> {
                // An invalid number shows a dialog and returns early, so the button stays enabled
                // and no request is sent.
                if ((!RegexUtils.isMobileExact(etPhone.str))) {
                    DialogUtils.showConfirmDialog(this,
                        getString(R.string.user_phone_error)
                    )
                    return
                }
                mViewModel.getVerCode(etPhone.str, 1)
                // Disabled right after the request to block repeat sends. updateCountdown
                // re-enables it when the countdown reaches 1 or less.
                tvGetCode.isEnabled = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown so it does not keep ticking after the page is gone.
        mViewModel.cancelCountDown()
    }

    /**
     * Only the value 1 closes the page; null and any other value are ignored.
     */
    private fun onBindSuccess(isSuc: Int?) {
        if (isSuc == 1) {
            finish(Intent())
        }

    }


    /**
     * A false value is ignored, so only a successful send shows the hint toast.
     */
    private fun showMessage(isShow: Boolean) {
        if (isShow) {
            ToastUtils.showShort(R.string.vcode_hint)
        }
    }

    /**
     * Example: 30 shows "剩余30s". At 1 the label is set to "剩余1s" and then replaced at once by the
     * send_vcode text, and the button is enabled again.
     */
    private fun updateCountdown(second: Int) {
        tvGetCode.text = "剩余${second}s"
        if (second <= 1) {
            tvGetCode.isEnabled = true
            tvGetCode.text = getString(R.string.send_vcode)
        }
    }
}
