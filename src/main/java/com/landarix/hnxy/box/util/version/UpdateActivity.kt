/*
 * Shows a version-update prompt for a Version passed as a parcelable extra, and starts the
 * download when the user accepts. The back key is swallowed, so the prompt can only be left
 * through its buttons. With updateType 1, the cancel button and its divider are hidden and a
 * progress bar appears while downloading. With updateType 0, the screen closes as soon as the
 * download starts. Cancelling finishes the screen and hands control to AppSettings.runNextTask.
 */
package com.landarix.hnxy.box.util.version

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View

import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Version
import app.ui.binding.ProgressTitleBinding
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import app.common.AppSettings
import app.common.FileDownloader
import app.update.ui.UpdateProgressListener

import kotlinx.android.synthetic.main.activity_version_update.*

import kotlin.properties.Delegates

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class UpdateActivity : BaseActivity<BaseViewModel, ProgressTitleBinding>(), View.OnClickListener {
    companion object {
        fun start(context: Context, version: Version) {
            val intent = Intent(context, UpdateActivity::class.java)
            // NEW_TASK is needed because start may be called with a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("versionInfo", version)
            context.startActivity(intent)
        }
    }

    /**
     * The notNull delegate throws if this is read before initView assigns it.
     */
    var versionInfo: Version by Delegates.notNull()

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK) true else super.dispatchKeyEvent(event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        versionInfo = intent.getParcelableExtra("versionInfo")
        tvVersionName.text = String.format(getString(R.string.common_version_name_f), versionInfo.externalVersion)
        if (!versionInfo.updateContent.isNullOrEmpty()) {
            // Full-width semicolons in the changelog become line breaks, so "A；B" shows as two
            // lines.
            val content = versionInfo.updateContent.replace("；", "\n")
            tvContent.text = content
        }
        if (versionInfo.updateType == 1) {//特殊强制更新
            tvCancel.visibleOrGone(false)
            lineUse.visibleOrGone(false)
        }
        tvCancel.setOnClickListener(this)
        tvUpdate.setOnClickListener(this)
        // ScrollingMovementMethod lets a long changelog scroll inside the TextView.
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun layoutId(): Int = R.layout.activity_version_update

    override fun onClick(v: View?) {
            when (v) {
                tvUpdate -> {
                    // Disabling the button stops a second tap from starting another download.
                    tvUpdate.isEnabled = false
                    tvUpdate.text = getString(R.string.updating)

                    FileDownloader().downloadNamedFile(
                            versionInfo.downloadLink,
                            UpdateProgressListener(this),
                            "")
                    if (versionInfo.updateType == 0) {
                        finish()
                    }
                    if (versionInfo.updateType == 1) {
                        pbVersion.visibleOrGone(true)
                    }
                }
                tvCancel -> {
                    finish()
                    AppSettings.runNextTask()
                }
            }
    }
}
