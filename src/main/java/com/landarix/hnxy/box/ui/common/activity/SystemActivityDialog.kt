/*
 * Shows a full-screen, dialog-styled screen for a SystemAcitity passed under "EXTRA_DATA", binding
 * it to the layout and rotating the ivBg image. The open button goes to OpenDetailActivity with
 * the goods id, goods count and a fixed 1. The backpack button goes to MyBoxActivity, and the
 * close button just closes. Each of these buttons finishes this screen. When shareType is 2, a
 * long toast chosen by receivedCount is shown. The animator is created in initView and cancelled
 * in onDestroy.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.common.AnimationHelper
import app.ui.binding.SystemActivityBaseBinding
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.SystemAcitity
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.user.activity.MyBoxActivity
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.startActivity

class SystemActivityDialog : BaseActivity<BaseViewModel, SystemActivityBaseBinding>() {
    /**
     * The `!!` makes the first read, the binding call in initView, throw if the intent carries no
     * SystemAcitity under "EXTRA_DATA".
     */
    private val shareData: SystemAcitity by lazy { intent.getParcelableExtra<SystemAcitity>("EXTRA_DATA")!! }
    private val animationHelper by lazy { AnimationHelper() }
    private var animator: ObjectAnimator? = null

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.init()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mDatabind.setSystemActivity(shareData)

        // Kept in a field so onDestroy can stop the same animator that was started here.
        animator = animationHelper.createRotateAnimator(findViewById<ImageView>(R.id.ivBg), 36000)
        animator?.start()

        findViewById<TextView>(R.id.tvOpen).setOnClickListener {
            // Passes goodsId as "EXTRA_STRING", goodsNum as "EXTRA_INT" and the constant 1 as
            // "EXTRA_DATA".
            startActivity(
                OpenDetailActivity::class,
                "EXTRA_STRING" to shareData.goodsId,
                "EXTRA_INT" to shareData.goodsNum,
                "EXTRA_DATA" to 1
            )
            // Finishing after the start removes this screen from the back stack, so Back from the
            // detail screen does not return here.
            finish()
        }

        findViewById<TextView>(R.id.tvBackPack).setOnClickListener {
            startActivity(MyBoxActivity::class)
            finish()
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }
        // The `when` has no else branch, so a receivedCount outside 1 to 5, or any shareType other
        // than 2, shows no toast.
        if (shareData.shareType == 2) {
            when (shareData.receivedCount) {
                1 -> ToastUtil.show(R.string.common_share_warn_1, Toast.LENGTH_LONG)
                2 -> ToastUtil.show(R.string.common_share_warn_2, Toast.LENGTH_LONG)
                3 -> ToastUtil.show(R.string.common_share_warn_3, Toast.LENGTH_LONG)
                4 -> ToastUtil.show(R.string.common_share_warn_4, Toast.LENGTH_LONG)
                5 -> ToastUtil.show(R.string.common_share_warn_5, Toast.LENGTH_LONG)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the rotation from running on a view that is gone; clearing the field
        // drops the reference.
        animator?.cancel()
        animator = null
    }

    override fun layoutId(): Int {
       return R.layout.common_activity_dialog
    }
}
