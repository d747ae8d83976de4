/*
 * Presents the welfare list in a bottom-anchored window three quarters of the screen tall, loading
 * entries through WelfareViewModel and showing them in WelfareAdapter. loadData puts the
 * LoadService into its loading state and asks the view model for data. The welfareData observer
 * then switches that state to error, empty or content. Tapping an entry performs the action chosen
 * by its activityType and closes the screen, and every close runs the overridden finish so the
 * window slides out at the bottom.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Welfare
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxExchangeActivity
import com.landarix.hnxy.box.ui.common.adapter.WelfareAdapter
import com.landarix.hnxy.box.ui.common.viewmodel.WelfareViewModel
import com.gyf.immersionbar.ImmersionBar
import ext.box.app.main.databinding.WelfareActivityBinding
import ext.box.app.main.util.SettingsHolder
import ext.box.app.main.util.wechat.WechatActivity
import app.util.view.initRecyclerView as initLinear
import app.util.view.register
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.android.synthetic.main.activity_welfare.*
import me.hgj.jetpackmvvm.util.startActivity

/**
 * 福利中心
 */
class WelfareActivity : BaseActivity<WelfareViewModel, WelfareActivityBinding>() {

    private val adapter: WelfareAdapter by lazy {
        WelfareAdapter()
    }
    /**
     * Assigned in initView by registering rlContent, and both loadData and onListChanged use it,
     * so neither may run before that assignment.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.activity_welfare
    }

    override fun getPageTitle(): String {
        return getString(R.string.welfare_center)
    }

    override fun createObserver() {
        mViewModel.welfareData.observe(this) { t ->
            onListChanged(t)
        }
        // Any value emitted on finishEvent closes the screen.
        mViewModel.finishEvent.observe(this) {
            onFinishRequested(it)
        }
    }

    override fun finish() {
        super.finish()
        // The screen underneath gets no enter animation, and this one leaves with
        // translate_out_bottom.
        overridePendingTransition(0, R.anim.translate_out_bottom)
    }

    private fun loadData() {
        loadsir.showLoading()
        mViewModel.loadWelfare()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .apply {
                fullScreen(true)
                statusBarDarkFont(true, 0.2F)
                navigationBarEnable(false)
                fitsSystemWindows(false)
            }
            .init()
        // Height is three quarters of ScreenUtils.getScreenHeight(). Dividing first truncates: 1920 / 4 * 3 = 1440, and
        // 1922 also gives 1440.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight() / 4 * 3
        )
        window.setGravity(Gravity.BOTTOM)
        rcvContent.initLinear(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter, 14.0F)
        // The block given to register calls loadData, which issues the request again whenever the
        // load service invokes it.
        loadsir = rlContent.register {
            loadData()
        }
        // This call comes after loadsir is assigned, because loadData calls loadsir.showLoading
        // first.
        loadData()
        adapter.setOnItemClickListener { adapter2, view, position ->
            onItemClick(adapter2, view, position)
        }
        ivClose.setOnClickListener(::onCloseClick)
    }

    private fun onItemClick(adapter2: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        // Type 1 only sets the daily pop flag, 2 opens GiftActivity with EXTRA_INT 1, 3 opens
        // ShareActivity, 4 opens WechatActivity with the item's ghId and link, and 5 opens
        // BoxExchangeActivity. Any other value starts nothing, yet the screen still finishes
        // below.
        when (data.activityType) {
            1 -> {
                SettingsHolder.setDailyPop(true)
            }
            2 -> {
                startActivity<GiftActivity>("EXTRA_INT" to 1)
            }
            3 -> {
                startActivity<ShareActivity>()
            }
            4 -> {
                WechatActivity.open(this, data.ghId, data.link)
            }
            5 -> {
                startActivity<BoxExchangeActivity>()
            }
        }
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Null means a failed load and shows the error view, and an empty list shows the empty view.
     * Only a non-empty list reaches setList, so in the other two cases the earlier items stay in
     * the adapter.
     */
    private fun onListChanged(data: List<Welfare>?) {
        if (data == null) {
            loadsir.showError()
        } else {
            if (data.isEmpty()) {
                loadsir.showEmpty()
            } else {
                loadsir.showSuccess()
                adapter.setList(data)
            }
        }
    }

    private fun onFinishRequested(finish: Boolean) {
        finish()
    }
}
