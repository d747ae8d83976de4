/*
 * Shows a gift list dialog backed by GiftViewModel. It loads gifts by the code in "EXTRA_STRING"
 * or loads the general list, depending on "EXTRA_INT". Both the loaded gifts and the received
 * gifts replace the adapter contents and reveal clRoot, and a false load result closes the
 * activity.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Gift
import com.landarix.hnxy.box.databinding.ActivityListDialogBinding
import app.util.view.initRecyclerView as linearManager
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.adapter.GiftAdapter
import com.landarix.hnxy.box.ui.common.viewmodel.GiftViewModel
import app.util.click.ClickDebounce as SingleClick
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_gift.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class GiftActivity : BaseActivity<GiftViewModel, ActivityListDialogBinding>(), View.OnClickListener {

    private val mCode by lazy {
        intent.getStringExtra("EXTRA_STRING")
    }
    /**
     * A missing extra reads as 0, which selects loading by code.
     */
    private val extraInt by lazy {
        intent.getIntExtra("EXTRA_INT", 0)
    }

    private val adapter by lazy { GiftAdapter() }

    /**
     * 初始化view
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
            init()
        }
        //窗口设置
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        rcvGift.linearManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter = adapter, space = 14f)
        // With extraInt 0 the intent's code is passed on as it is, so a missing "EXTRA_STRING"
        // reaches loadGiftByCode as null; any other value ignores the code.
        if (extraInt == 0) {
            val id = mCode
            mViewModel.loadGiftByCode(id)
        } else {
            mViewModel.loadGift()
        }
        ivClose.setOnClickListener(this)
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        mViewModel.gifts().observe(this) { onGiftReady(it) }
        mViewModel.receivedGifts().observe(this) { onGiftReceived(it) }
        mViewModel.loadResult().observe(this) { onResultFinish(it) }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v) {
            ivClose -> {
                finish()
            }
        }
    }

    private fun onGiftReady(it: List<Gift>?) {
        adapter.setList(it)
        clRoot.visibleOrGone(true)
    }

    private fun onGiftReceived(it: List<Gift>?) {
        adapter.setList(it)
        clRoot.visibleOrGone(true)
    }

    /**
     * Only a false result closes the activity; a true result leaves the list on screen.
     */
    private fun onResultFinish(it: Boolean) {
        if (!it) {
            finish()
        }
    }

    override fun layoutId() = R.layout.activity_gift
}
