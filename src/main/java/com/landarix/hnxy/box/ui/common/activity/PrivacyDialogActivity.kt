package com.landarix.hnxy.box.ui.common.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.permission.init.PrivacyClickListener
import app.ui.binding.EmptyBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.util.toCache

/**
 * Launcher: on the first start asks for consent to the user agreement and privacy policy, then opens
 * MainActivity with the push payload ("EXTRA_DATA") it was given.
 */
class PrivacyDialogActivity : BaseActivity<BaseViewModel, EmptyBinding>() {

    companion object {
        /** Refusing closes every screen and leaves the app. */
        @JvmStatic
        fun onRefuseClick(host: Ref.ObjectRef<Dialog>, view: View): Nothing {
            host.element?.dismiss()
            KtxActivityManger.finishAllActivity()
            exitProcess(0)
        }
    }

    override fun layoutId(): Int = R.layout.common_activity_privacy

    override fun isStatusBarEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        if (MMKV.defaultMMKV().decodeBool("common_privacy_agree")) {
            toMain()
            return
        }
        val dialog = Ref.ObjectRef<Dialog>()
        dialog.element = Dialog(this).apply {
            setContentView(R.layout.common_dialog_privacy)
            setCancelable(false)
            findViewById<View>(R.id.tvRefuse)!!.setOnClickListener(PrivacyClickListener(dialog))
            findViewById<View>(R.id.tvAgree)!!.setOnClickListener {
                true.toCache("common_privacy_agree")
                dismiss()
                toMain()
            }
            show()
        }
    }

    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java).putExtra("EXTRA_DATA", intent.getStringExtra("EXTRA_DATA")))
        finish()
    }
}
