/*
 * Shows a full-window warning screen for one SystemAcitity passed in the launching intent, with an
 * animated background and two ways out. The record is read lazily from the "EXTRA_DATA" extra and
 * handed to the layout binding in initView, which also starts the animator that onDestroy later
 * cancels. Tapping open goes to LoginActivity and closes this screen, while tapping close only
 * closes it.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.SystemAcitity
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.gyf.immersionbar.ImmersionBar
import ext.box.app.main.databinding.SystemWarnBinding
import ext.box.app.main.util.AnimatorHelper
import kotlinx.android.synthetic.main.activity_system_warn.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

/**
 * 系统活动警告页面
 */
class SystemActivityWarnDialog : BaseActivity<BaseViewModel, SystemWarnBinding>() {

    /**
     * Null when the intent carries no "EXTRA_DATA" parcelable, in which case the binding receives
     * null.
     */
    private val warnData: SystemAcitity?
            by lazy {
                intent.getParcelableExtra<SystemAcitity>("EXTRA_DATA")
            }

    private val animatorHelper:AnimatorHelper by lazy {
        AnimatorHelper()
    }

    private var animator: ObjectAnimator? = null

    override fun layoutId(): Int {
        return R.layout.activity_system_warn
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .apply {
                fitsSystemWindows(false)
            }
            .init()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mDatabind.item = warnData
        tvOpen.text = getString(R.string.goto_security)
        tvBackPack.visibleOrGone(false)
        animator = animatorHelper.createAnimator(ivBg)
        animator?.start()
        tvOpen.setOnClickListener(::onOpenClick)
        ivClose.setOnClickListener(::onCloseClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and dropping the reference stops the animator from driving ivBg after the
        // activity is gone.
        animator?.cancel()
        animator = null
    }

    private fun onOpenClick(view: View) {
        // LoginActivity receives "EXTRA_BOOLEAN" set to true, and this screen finishes so Back
        // does not return to it.
        startActivity<LoginActivity>("EXTRA_BOOLEAN" to true)
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
