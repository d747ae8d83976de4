/*
 * Runs the account cancellation page. Tapping tvOk opens a dialog that asks for a reason. A reason
 * of 50 to 300 characters leads to a second confirm dialog, and its positive action is a
 * CancelAccountAction that carries the reason. Any value on cancelResult logs the user out, opens
 * MainActivity with EXTRA_INT set to 4 and closes this page.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import app.ui.binding.EditTextBaseBinding
import app.ui.binding.TextItemBinding
import app.ext.request.DialogUtils
import app.user.login.CancelAccountAction
import app.user.login.NoOpAction
import app.kit.common.core.ext.str
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.user.viewmodel.SettingViewModel
import me.hgj.jetpackmvvm.util.startActivity

/**
 * 注销账号页面
 */

class CancelAccountActivity : BaseActivity<SettingViewModel, TextItemBinding>() {
    override fun layoutId() = R.layout.user_activity_cancel_account

    override fun createObserver() {
        // Reacts to every emitted value without checking its content.
        mViewModel.cancelResult.observe(this) {
            // Logout runs before navigation, so MainActivity opens in the logged-out state.
            getAppViewModel().logout()
            startActivity(MainActivity::class, "EXTRA_INT" to 4)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvOk).setOnClickListener { view ->
            showCancelDialog(view)
        }
    }

    private fun showCancelDialog(view: View) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.user_cancel_account_dialog, null, false)
        // If bind returns null, neither dialog button gets a click listener.
        val binding = DataBindingUtil.bind<EditTextBaseBinding>(inflate)
        val dialog = MaterialDialog(this, MaterialDialog.DEFAULT_BEHAVIOR).apply {
            this.customView(null, inflate, true, true)
            // With both flags off, only the confirm and cancel buttons wired below close the
            // dialog.
            this.cancelable(false)
            this.cancelOnTouchOutside(false)
            this.show()
        }
        if (binding != null) {
            binding.confirmText.setOnClickListener {
                // Bounds are inclusive and counted in characters: 49 shows the hint toast and
                // keeps the dialog open, 50 and 300 pass, and 301 shows the toast.
                if (binding.etReason.str.length in 50..300) {
                    dialog.dismiss()
                    // The reason is still read from the binding after dismiss and is passed on to
                    // the confirm action.
                    val editText = binding.etReason.str
                    val text =
                        SpannableStringBuilder().append(SpannableString("一旦注销不可恢复，请确认执行该操作").apply {
                            // Colors the whole warning, from 0 to its length, with the accent
                            // color.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        MphApplcation.appContext(), R.color.colorAccent
                                    )
                                ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        })
                    // The negative button does nothing beyond closing, and the positive button
                    // hands the reason to CancelAccountAction.
                    DialogUtils.showConfirmDialog(this@CancelAccountActivity,
                        text,
                        positiveButtonText = getString(R.string.common_ok),
                        positiveAction = CancelAccountAction(this@CancelAccountActivity, editText),
                        negativeButtonText = getString(R.string.common_cancel),
                        negativeAction = NoOpAction
                    )
                } else {
                    ToastUtil.showToast(R.string.user_cancel_account_input_hint, Toast.LENGTH_SHORT)
                }
            }
            binding.cancelText.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

}
