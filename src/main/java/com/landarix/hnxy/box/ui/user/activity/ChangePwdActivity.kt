/*
 * Lets the signed-in user change the login password in one of two ways, by switching among three
 * layouts on a single screen. In the default clChange layout, the old and new passwords go to
 * SetPwdViewModel.setLoginPwd. Tapping tvForgetPwd swaps to clPhone, where a verification code is
 * requested and then checked with validCode; a true result from getValidCodeResult swaps to clSet,
 * where the new password and its confirmation go to setForgetPwd along with the code. Text
 * watchers enable each submit button only when its fields are filled, and the observers registered
 * in createObserver turn view-model results into layout switches, toasts and closing the activity.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import app.ui.binding.FormBinding
import app.util.click.ClickThrottle
import app.kit.common.core.ext.isValidPwd
import app.kit.common.core.ext.str

import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.SetPwdViewModel

import app.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_change_pwd.*

import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class ChangePwdActivity:BaseActivity<SetPwdViewModel,FormBinding>(),View.OnClickListener{
    /**
     * Tracks only whether etNewPwd is shown in plain text; it starts false to match the masked
     * field and flips on each ivVisibility tap, while the other two eye icons read their field's
     * inputType instead.
     */
    private var isVisibility = false
    /**
     * Read once, on first use in initView, so tvPhone does not follow later changes to userInfo; a
     * null user leaves tvPhone with no text.
     */
    private val mUserInfo by lazy { getAppViewModel().userInfo.value }

    override fun getPageTitle(): String {
        return getString(R.string.user_set_pwd)
    }

    override fun layoutId(): Int {
        return R.layout.activity_change_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All three submit buttons start disabled, and only the text watchers below turn them on.
        tvComplete.isEnabled = false
        tvNext.isEnabled = false
        tvConfirmComplete.isEnabled = false
        ivVisibility.setOnClickListener(this)
        tvComplete.setOnClickListener(this)
        tvForgetPwd.setOnClickListener(this)
        tvNext.setOnClickListener(this)
        ivPwdVisibility.setOnClickListener(this)
        ivConfirmVisibility.setOnClickListener(this)
        tvConfirmComplete.setOnClickListener(this)
        tvGetCode.setOnClickListener(this)
        tvPhone.text = mUserInfo?.tel

        etOldPwd.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled only when both the old and the new password fields are non-empty; each
                // watcher reads the other field, so typing in either one re-evaluates the pair.
                tvComplete.isEnabled = !etNewPwd.str.isNullOrEmpty()&& !s.toString().isNullOrEmpty()
            }
        })
        etNewPwd.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tvComplete.isEnabled = !etOldPwd.str.isNullOrEmpty() && !s.toString().isNullOrEmpty()
            }
        })
        etCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The code step needs only a non-empty code; whether it is correct is decided by
                // validCode.
                tvNext.isEnabled =  !s.toString().isNullOrEmpty()
            }
        })
        etPwd.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same pairing for the reset layout: tvConfirmComplete needs both etPwd and
                // etConfirmPwd filled, and whether they match is checked only on click.
                tvConfirmComplete.isEnabled = !etConfirmPwd.str.isNullOrEmpty() &&!s.toString().isNullOrEmpty()
            }
        })

        etConfirmPwd.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tvConfirmComplete.isEnabled = !etPwd.str.isNullOrEmpty() &&!s.toString().isNullOrEmpty()
            }
        })
    }

    override fun createObserver() {
        // Each observer hands one view-model result to a handler below; observing with this
        // activity as owner ties delivery to its lifecycle.
        mViewModel.getLoginPwdResult().observe(this) {
           onPasswordChangeResult(it)
        }

        mViewModel.getForgetPwdResult().observe(this) {
            onPasswordResetSuccess(it)
        }
        mViewModel.getValidCodeResult().observe(this) {
            showSetPasswordLayout(it)
        }
        mViewModel.verCodeSent.observe(this, { onToastResult(it) })
        mViewModel.countdownSeconds.observe(this) {
            updateCountdown(it)
        }
    }


    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's countdown when the activity is destroyed, since no observer
        // here will take its ticks any more.
        mViewModel.cancelCountDown()
    }

    override fun onClick(v: View?) {
        // A click on another view goes through at once; repeated clicks on the same view at most once per 500 ms
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            // Recording this view and the time means the next click on the same view skips this
            // branch and goes to the interval check below.
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        // Reached by a null view or by a repeat click on the last view; handleClick(null) matches
        // no branch and does nothing.
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(view: View?) {
            when (view) {
                ivVisibility -> {
                    // True means the text is shown, so this branch masks it again with the
                    // password input type and transformation, and the else branch shows it
                    // plainly; setSelection keeps the cursor at the end after either switch.
                    if (isVisibility) {
                        ivVisibility.setImageResource(R.mipmap.ic_invisible)
                        etNewPwd.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        etNewPwd.transformationMethod =
                            PasswordTransformationMethod()
                        etNewPwd.setSelection(
                            etNewPwd.str.length
                        )
                    } else {
                        ivVisibility.setImageResource(R.mipmap.ic_visibility)
                        etNewPwd.inputType = InputType.TYPE_CLASS_TEXT
                        etNewPwd.transformationMethod = null
                        etNewPwd.setSelection(
                            etNewPwd.str.length
                        )
                    }
                    isVisibility = !isVisibility
                }

                tvComplete -> {
                    // The new password must pass isValidPwd(). Otherwise a toast is shown and no
                    // request is sent.
                    if (etNewPwd.str.isValidPwd()) {
                        mViewModel.setLoginPwd(
                            etOldPwd.str,
                            etNewPwd.str
                        )
                    } else {
                        ToastUtil.show(R.string.user_input_pwd_hint_3, Toast.LENGTH_SHORT)
                    }
                }

                ivPwdVisibility -> {
                    // Here the state comes from inputType: exactly TYPE_CLASS_TEXT means the text
                    // is shown, so the tap masks it, and any other value unmasks it.
                    if (etPwd.inputType == InputType.TYPE_CLASS_TEXT) {
                        ivPwdVisibility.setImageResource(R.mipmap.ic_invisible)
                        etPwd.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        etPwd.transformationMethod =
                            PasswordTransformationMethod()
                        etPwd.setSelection(
                            etPwd.str.length
                        )
                    } else {
                        ivPwdVisibility.setImageResource(R.mipmap.ic_visibility)
                        etPwd.inputType = InputType.TYPE_CLASS_TEXT
                        etPwd.transformationMethod = null
                        etPwd.setSelection(
                            etPwd.str.length
                        )
                    }
                }

                ivConfirmVisibility -> {
                    // Same toggle as ivPwdVisibility, applied to the confirmation field.
                    if (etConfirmPwd.inputType == InputType.TYPE_CLASS_TEXT) {
                        ivConfirmVisibility.setImageResource(R.mipmap.ic_invisible)
                        etConfirmPwd.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        etConfirmPwd.transformationMethod =
                            PasswordTransformationMethod()
                        etConfirmPwd.setSelection(
                            etConfirmPwd.str.length
                        )
                    } else {
                        ivConfirmVisibility.setImageResource(R.mipmap.ic_visibility)
                        etConfirmPwd.inputType = InputType.TYPE_CLASS_TEXT
                        etConfirmPwd.transformationMethod = null
                        etConfirmPwd.setSelection(
                            etConfirmPwd.str.length
                        )
                    }
                }
                tvGetCode -> {
                    // Asks the view model to send a code; the button stays disabled until
                    // updateCountdown receives 1 or less.
                    mViewModel.getVerCode(null, 2)
                    tvGetCode.isEnabled = false
                }
                tvForgetPwd -> {
                    // Shows only the code layout; the change layout and what was typed there stay
                    // in place, just hidden.
                    clChange.visibleOrGone(false)
                    clPhone.visibleOrGone(true)
                    clSet.visibleOrGone(false)
                    tvTitle.text = getString(R.string.user_forget_pwd)
                }

                tvNext -> {
                    // The answer arrives through getValidCodeResult and is handled by
                    // showSetPasswordLayout.
                    mViewModel.validCode( etCode.str)
                }

                tvConfirmComplete -> {
                    // Plain string equality; on a mismatch a toast is shown and no request is
                    // sent.
                    if (etPwd.str != etConfirmPwd.str) {
                        ToastUtil.show(R.string.toast_not_match_pwd, Toast.LENGTH_SHORT)
                        return
                    }

                    // The code entered in the previous step is sent together with the new
                    // password.
                    mViewModel.setForgetPwd(
                        etCode.str,
                        etPwd.str
                    )
                }
            }
    }

    /**
     * Loading is dismissed for either result, but only true moves to clSet; on false the user
     * stays on the code layout and can try again.
     */
    private fun showSetPasswordLayout(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            clChange.visibleOrGone(false)
            clPhone.visibleOrGone(false)
            clSet.visibleOrGone(true)
            tvTitle.text = getString(R.string.user_set_pwd)
        }
    }

    /**
     * 密码修改返回结果
     */
    private fun onPasswordChangeResult(result: Boolean) {
            // Runs on each emission of getLoginPwdResult: shows the success toast and closes the
            // screen.
            ToastUtil.show(R.string.toast_change_pwd_success, Toast.LENGTH_SHORT)
            finish()
    }

    /**
     * 验证码获取结果
     */
    private fun onToastResult(result: Boolean) {
        // Only a true value from verCodeSent shows a toast; false shows nothing here.
        if (result) {
            ToastUtil.show(R.string.login_toast_ver, Toast.LENGTH_SHORT)
        }
    }

    private fun onPasswordResetSuccess(result: Boolean) {
            // Runs on each emission of getForgetPwdResult, with the same toast and finish as the
            // change path.
            ToastUtil.show(R.string.toast_change_pwd_success, Toast.LENGTH_SHORT)
            finish()
    }

    private fun updateCountdown(result: Int) {
        // Shows the remaining seconds on the button; for example, a tick of 5 shows that count,
        // while a tick of 1 or less at once replaces it with the get-code text and enables the
        // button again.
        tvGetCode.text = "剩余${result}s"
        if (result <= 1) {
            tvGetCode.isEnabled = true
            tvGetCode.text = getString(R.string.login_get_verify_code)
        }
    }
}
