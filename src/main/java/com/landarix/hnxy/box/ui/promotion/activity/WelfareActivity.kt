/*
 * Shows a bottom sheet listing welfare entries loaded through WelfareViewModel and opens the
 * destination of a tapped entry. initView sizes the window, sets up the list and starts the first
 * load. The observer registered in createObserver feeds each result to onDataLoaded, which picks
 * the loading-state page, and onRetry repeats the load. A tap checks login, routes by linkType and
 * activityType, and then closes the sheet with a slide-down animation.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Welfare
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxExchangeActivity
import com.landarix.hnxy.box.ui.common.activity.ShareActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.adapter.WelfareAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.WelfareViewModel
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import app.ui.binding.RecyclerRelativeBinding
import app.common.AppSettings
import app.wxlaunch.WxMiniLauncher
import com.blankj.utilcode.util.ScreenUtils
import app.util.view.initRecyclerView
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import me.hgj.jetpackmvvm.util.startActivity

class WelfareActivity : BaseActivity<WelfareViewModel, RecyclerRelativeBinding>() {

    private val adapter: WelfareAdapter by lazy {  WelfareAdapter() }

    override fun layoutId() = R.layout.activity_welfare

    override fun getPageTitle(): String {
        return getString(R.string.activity_title_welfare)
    }

    override fun createObserver() {
        // Every emission, including the ones that follow a retry, goes through onDataLoaded; a
        // null value is treated as a failed request.
        mViewModel.welfaresLiveData.observe(this) {

            onDataLoaded(it)
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every close path, including after an item tap; 0 means no enter animation for
        // the screen underneath.
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }


    override fun getLoadSirTargetView(): View? {
        return findViewById<RelativeLayout>(R.id.rlContent)
    }

    override fun onRetry() {
        // Shows loading again before requesting; the result comes back through the observer in
        // createObserver.
        loadService?.showLoading()
        mViewModel.listWelfares()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 底部弹出，高度为屏幕高度的 3/4
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 4 * 3)
        // The height above divides before multiplying, so a 2401 px screen gives 2401/4 = 600 and
        // 600*3 = 1800 px; BOTTOM gravity pins the sheet to the lower edge.
        window.setGravity(Gravity.BOTTOM)

        val rcvContent: RecyclerView = findViewById(R.id.rcvContent)
        rcvContent.initRecyclerView(LinearLayoutManager(this, RecyclerView.VERTICAL, false), adapter, 14f)
        loadService?.showLoading()
        mViewModel.listWelfares()

        adapter.setOnItemClickListener { adapter2, view, position ->
            val welfare = adapter.getItem(position)
            // Entries with loginType 1 need a signed-in user; without one the login page opens and
            // the sheet stays open, because the return skips finish.
            if (welfare.loginType == 1 && appViewModel.userInfo.value == null) {
                startActivity(LoginActivity::class)
                return@setOnItemClickListener
            }

            // linkType 0 and 1 route by activityType; activityType values outside 1 to 5 open
            // nothing but still close the sheet, as do linkType values not listed here.
            when (welfare.linkType) {
                0, 1 -> {
                    when (welfare.activityType) {
                        1 -> {
                            // Type 1 receives the daily redraw cards, as the banner of that type does; the sheet then closes.
                            appViewModel.refreshUserData(true)
                        }

                        2 -> {
                            startActivity(GiftActivity::class, Pair("EXTRA_INT", 1))
                        }

                        3 -> {
                            startActivity(ShareActivity::class)
                        }

                        4 -> {
                            WxMiniLauncher.launchMiniProgram(this@WelfareActivity, welfare.ghId, welfare.link)
                        }

                        5 -> {
                            startActivity(BoxExchangeActivity::class)
                        }
                    }
                }

                2 -> {
                    WxMiniLauncher.launchMiniProgram(this@WelfareActivity, welfare.ghId, welfare.link)
                }

                3 -> {
                    // linkType 3 opens a web page, except for activityType 8, which opens
                    // DayPrivilegeActivity instead; the boolean extra is true when statusBar is 0.
                    if (welfare.activityType == 8) {
                        startActivity(DayPrivilegeActivity::class)
                    } else {
                        startActivity(
                            WebViewActivity::class,
                            Pair("EXTRA_URL", welfare.link),
                            Pair("EXTRA_BOOLEAN", welfare.statusBar == 0)
                        )
                    }
                }

                4 -> {
                    GoodsDetailActivity.startForResult(this@WelfareActivity, welfare.link!!, false)
                }

                5 -> {
                    BoxDetailNewActivity.start(
                        this@WelfareActivity,
                        welfare.link!!
                    )
                }
            }

            // Closes the sheet after every tap that passes the login check.
            finish()
        }

        val ivClose: ImageView = findViewById(R.id.ivClose)
        ivClose.setOnClickListener {

            finish()
        }
    }


    /**
     * Null shows the error page and an empty list shows the empty page; otherwise the success page
     * is shown and the list replaces the adapter's data.
     */
    private fun onDataLoaded(it: List<Welfare>?) {
        if (it == null) {
            loadService?.showError()
            return
        }

        if (it.isEmpty()) {
            loadService?.showEmpty()
            return
        }

        loadService?.showSuccess()
        adapter.setList(it)
    }

}
