/*
 * Sets the user's login password. The eye icon toggles whether etPwd shows its text, and the
 * complete button checks the text with isValidPwd before sending it to the view model. When the
 * view model reports a result, the app-wide user info is marked as having a password, a success
 * toast appears, and the screen closes.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.EditTextItemBinding
import app.utils.ToastUtil
import app.kit.common.core.ext.isValidPwd
import app.kit.common.core.ext.str
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.SetPwdViewModel

class SetPwdActivity : BaseActivity<SetPwdViewModel, EditTextItemBinding>(), View.OnClickListener {

    override fun getPageTitle(): String {
        return  getString(R.string.user_setting_pwd)
    }

    override fun createObserver() {
        mViewModel.getLoginPwdResult().observe(this) {
            onLoginPwdSet(it)
        }
    }

    /**
     * The emitted value is not inspected, so every emission takes this success path.
     */
    private fun onLoginPwdSet(it: Boolean?) {
        // If no user info is loaded, the flag is not set, but the toast and finish still happen.
        val userInfo = getAppViewModel().userInfo.value
        userInfo?.pwdIsSet = true
        ToastUtil.show(R.string.common_set_success, Toast.LENGTH_SHORT)
        finish()
    }

    override fun isImmersiveEnabled() = false
    /**
     * True while the password is shown as plain text. It starts false, matching a hidden field.
     */
    var passwordVisible: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivVisibility).setOnClickListener(this)
        findViewById<TextView>(R.id.tvComplete).setOnClickListener(this)
    }

    override fun layoutId() = R.layout.user_activity_set_pwd

    override fun onClick(v: View) {
        if (v == findViewById<ImageView>(R.id.ivVisibility)) {
            // The branch follows the current state: a visible password is hidden again, a hidden
            // one is revealed.
            if (passwordVisible) {
                findViewById<ImageView>(R.id.ivVisibility).setImageResource(R.drawable.ic_pwd_hidden)
                findViewById<EditText>(R.id.etPwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<EditText>(R.id.etPwd).transformationMethod = PasswordTransformationMethod()
                // Moves the cursor back to the end of the text after the input type and
                // transformation change.
                findViewById<EditText>(R.id.etPwd).setSelection(findViewById<EditText>(R.id.etPwd).str.length)
            } else {
                findViewById<ImageView>(R.id.ivVisibility).setImageResource(R.drawable.ic_pwd_visible)
                findViewById<EditText>(R.id.etPwd).inputType = InputType. TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
                findViewById<EditText>(R.id.etPwd).transformationMethod = null
                findViewById<EditText>(R.id.etPwd).setSelection(findViewById<EditText>(R.id.etPwd).str.length)

            }
            // The flag flips only after the views are updated, so the next tap takes the other
            // branch.
            passwordVisible = !passwordVisible
        } else if (v == findViewById<TextView>(R.id.tvComplete)) {
            // An invalid password shows the hint toast and returns without sending any request.
            if (!findViewById<EditText>(R.id.etPwd).str.isValidPwd()) {
                ToastUtil.show(R.string.user_input_pwd_hint_3, Toast.LENGTH_SHORT)
                return
            }
            mViewModel.setLoginPwd(findViewById<EditText>(R.id.etPwd).str, null)
        }

    }
}
