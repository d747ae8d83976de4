/*
 * Runs the two-step change of the bound phone number: first the user verifies the stored number
 * with a code, then enters a new number and its code. The old-code button asks the view model for
 * a code, and tvNet submits that code through changePhoneOne. A true phoneOneResult slides clOld
 * out and clBind in. The new-code button checks the new number and requests its code, and
 * tvBinding submits all three values through changePhone; a true phoneResult updates the cached
 * tel and returns RESULT_OK. Both code buttons share one countdownSeconds stream, and
 * isOldPhoneCountdown, set before each request, picks which button it updates.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OrderSummaryBinding
import app.ext.request.DialogUtils
import app.kit.common.core.ext.isPhone
import app.kit.common.core.ext.str
import app.util.click.ClickDebounce
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.BindPhoneViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class BindingPhoneActivity : BaseActivity<BindPhoneViewModel, OrderSummaryBinding>(),
    View.OnClickListener {
    override fun layoutId() = R.layout.user_activity_binding_phone
    /**
     * Read once, on first access, so later changes to the app-level userInfo are not seen here; it
     * is null when that LiveData holds no value.
     */
    private val userInfo by lazy { getAppViewModel().userInfo.value }

    /**
     * 是否旧手机倒计时
     */
    private var isOldPhoneCountdown = true

    // Views of the layout, looked up on each access
    private val tvBinding: TextView get() = findViewById(R.id.tvBinding)
    private val tvNet: TextView get() = findViewById(R.id.tvNet)
    private val tvGetCodeOld: TextView get() = findViewById(R.id.tvGetCodeOld)
    private val tvGetCodeNew: TextView get() = findViewById(R.id.tvGetCodeNew)
    private val etCodeOld: EditText get() = findViewById(R.id.etCodeOld)
    private val etPhoneNew: EditText get() = findViewById(R.id.etPhoneNew)
    private val etCodeNew: EditText get() = findViewById(R.id.etCodeNew)
    private val etPhoneOld: TextView get() = findViewById(R.id.etPhoneOld)
    /**
     * clOld holds the first step and clBind the second; showBindLayout swaps them.
     */
    private val clBind: ConstraintLayout get() = findViewById(R.id.clBind)
    private val clOld: ConstraintLayout get() = findViewById(R.id.clOld)

    override fun getPageTitle(): String {
        return getString(R.string.user_phone_change)
    }

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
        // Only a true result moves to the second step; showBindLayout ignores false.
        mViewModel.phoneOneResult.observe(this) {
            showBindLayout(it)
        }
        // A false result is ignored, so the page stays open and the user can retry.
        mViewModel.phoneResult.observe(this) {
            //绑定成功
            if (it) {
                ToastUtil.showToast(R.string.common_set_success, Toast.LENGTH_SHORT)
                // Stores a masked number made of the first three characters, then ****, then
                // everything from index 7. For example, 13812345678 becomes 138****5678. The field
                // is changed on the held object and no new value is posted.
                getAppViewModel().userInfo.value?.tel = "${
                    etPhoneNew.str.substring(
                        0, 3
                    )
                }****${etPhoneNew.str.substring(7)}"
                // Lets the caller that opened this page through start() see the change in its
                // onActivityResult.
                setResult(RESULT_OK)
                finish()
            }
        }
        mViewModel.verCodeSent.observe(this) {
            showSuccessToast(it)
        }
        mViewModel.countdownSeconds.observe(this) {
            updateCountdown(it)
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // Both submit buttons start disabled and are enabled only by the text watchers below.
        tvBinding.isEnabled = false
        tvNet.isEnabled = false
        tvGetCodeOld.isEnabled = true
        tvGetCodeNew.isEnabled = true
        // tvNet becomes enabled only when both the shown old number and the old code are
        // non-empty; clearing the code disables it again.
        etCodeOld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                tvNet.isEnabled =
                    etPhoneOld.text.toString().isNotEmpty() && p0.toString()
                        .isNotEmpty()
            }

        })
        // This watcher and the next one each check the other field, so tvBinding is enabled only
        // when both the new number and the new code are non-empty, whichever is typed last.
        etPhoneNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                tvBinding.isEnabled =
                    etCodeNew.str.isNotEmpty() && p0.toString()
                        .isNotEmpty()
            }
        })
        etCodeNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                tvBinding.isEnabled =
                    etPhoneNew.str.isNotEmpty() && p0.toString()
                        .isNotEmpty()
            }
        })
        // Empty when userInfo or its tel is null; the old-code button then refuses to request a
        // code.
        etPhoneOld.text = userInfo?.tel
        tvBinding.setOnClickListener(this)
        tvNet.setOnClickListener(this)
        tvGetCodeOld.setOnClickListener(this)
        tvGetCodeNew.setOnClickListener(this)
    }

    private fun showBindLayout(show: Boolean) {
        // A false value does nothing, so the first step stays on screen.
        if (!show) return
        //动画加载、处理
        val mAnimationOut = AnimationUtils.makeOutAnimation(this, false)
        mAnimationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // clBind is shown only after the out animation ends, so the two panels are never
            // visible together.
            override fun onAnimationEnd(animation: Animation?) {
                clBind.visibleOrGone(true)
                clBind.animation = AnimationUtils.makeInAnimation(this@BindingPhoneActivity, false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        clOld.visibleOrGone(false)
        clOld.animation = mAnimationOut
    }

    /**
     * 显示发送成功的toast
     */
    private fun showSuccessToast(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showToast(R.string.user_get_code_success, Toast.LENGTH_SHORT)
        }
    }

    /**
     * 更新验证码倒计时的时间显示
     * @param countdownTime 倒计时剩余时间（秒）
     */
    private fun updateCountdown(countdownTime: Int) {
        // The flag is set in onClick just before each request. For example, a tick of 60 shows
        // 剩余60s, and a tick of 1 or less restores the button text and enables the button again.
        if (isOldPhoneCountdown) {
            tvGetCodeOld.text = "剩余${countdownTime}s"
            if (countdownTime <= 1) {
                tvGetCodeOld.isEnabled = true
                tvGetCodeOld.text = getString(R.string.user_get_vercode)
            }
        } else {
            tvGetCodeNew.text = "剩余${countdownTime}s"
            if (countdownTime <= 1) {
                tvGetCodeNew.isEnabled = true
                tvGetCodeNew.text = getString(R.string.user_get_vercode)
            }
        }
    }

    companion object {
        /**
         * Opens this page with request code 101, so the result reaches the calling activity.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(
                    context,
                    BindingPhoneActivity::class.java
                ), 101
            )
        }
    }

    @ClickDebounce()
    override fun onClick(v: View?) {
        // Compares the clicked view by reference with the views that the getters return.
        if (v == tvBinding) {
            with(mViewModel) {
                changePhone(
                    etCodeOld.str,
                    etPhoneNew.str,
                    etCodeNew.str
                )
            }
        } else if (v == tvGetCodeNew) {
            // An invalid new number shows a dialog, and the button stays enabled without sending a
            // request.
            if (!etPhoneNew.str.isPhone()) {
                DialogUtils.showConfirmDialog(this, getString(R.string.user_phone_error))
                return
            }
            // Set before the request so that the countdown ticks that follow update the new-number
            // button.
            isOldPhoneCountdown = false
            mViewModel.getVerCode(etPhoneNew.text.toString(), 3)
            // Stays disabled until updateCountdown sees a value of 1 or less.
            tvGetCodeNew.isEnabled = false
        } else if (v == tvGetCodeOld) {
            if (etPhoneOld.text.toString().isEmpty()) {
                DialogUtils.showConfirmDialog(this, getString(R.string.user_phone_error))
                return
            }
            isOldPhoneCountdown = true
            // No number is passed for the old phone; only the type 4 is sent.
            mViewModel.getVerCode(null, 4)
            tvGetCodeOld.isEnabled = false
        } else if (v == tvNet) {
            with(mViewModel) {
                // Only the old code is sent; success comes back through phoneOneResult.
                changePhoneOne(
                    etCodeOld.str
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared countdown so that no ticks arrive after the page is gone.
        mViewModel.cancelCountDown()
    }

}
