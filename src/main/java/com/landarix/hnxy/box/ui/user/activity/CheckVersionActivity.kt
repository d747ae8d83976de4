/*
 * Shows the app name in a custom font and the current version, and runs an update check when
 * tvCheck is tapped. A tap shows loading, logs an analytics event and starts an UpdateChecker with
 * this activity as its callback; onCheckResult then dismisses loading and shows the returned
 * message only when the check failed.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.widget.Toast
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import app.ui.binding.TextBindingBase
import app.common.FontHolder
import app.update.ui.UpdateChecker
import app.util.view.lazyValue

import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity

import app.utils.VersionUtils
import app.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_check_version.*

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CheckVersionActivity : BaseActivity<BaseViewModel, TextBindingBase>(),
    UpdateChecker.UpdateCheckCallback {

    /**
     * Uses the shared FontHolder.typeface and falls back to loading the font file from the app's
     * assets when that is null.
     */
    private val typefaceLazy: Lazy<Typeface> = lazyValue {
        FontHolder.typeface ?: Typeface.createFromAsset(
            MphApplcation.app().assets,
            "fonts/YouSheBiaoTiHei-2.ttf"
        )
    }

    override fun getPageTitle(): String {
        return getString(R.string.user_app_update)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvAppName.typeface = typefaceLazy.value
        tvVersion.text =
            getString(R.string.user_current_version) + VersionUtils.getAppVersionName()
        tvCheck.setOnClickListener { view ->
            handleCheckClick(
                view
            )
        }
    }

    private fun handleCheckClick(view: View) {
        showLoading()
        MobclickAgent.onEvent(MphApplcation.app(), "10051")
        // Each tap creates a fresh checker, and its listener is set before checkVersion so the
        // result reaches onCheckResult.
        UpdateChecker().also {
            it.listener = this
        }.checkVersion()
    }

    override fun onCheckResult(success: Boolean, message: String?) {
        dismissLoading()
        if (!success) {
            ToastUtil.show(message, Toast.LENGTH_SHORT)
        }
    }

    override fun layoutId(): Int = R.layout.activity_check_version
}
