/*
 * Sets up the app's main screen, which pairs a bottom tab bar with a ViewPager of fragments and
 * runs startup work once the views exist. One flag decides whether a leading index tab exists, and
 * the fragment list, both icon arrays and the title list all follow it, so they share one length
 * and order. The tab bar and pager are kept in step through a listener on each. initView also
 * starts SDKs, a WeChat receiver, delayed push handling, permission-gated startup tasks and a
 * delayed service, and onDestroy takes back the network listener and the receiver.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.widget.Toast
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.binding.TabBinding
import app.banner.TabsPagerAdapter
import app.box.gallery.config.BoxIndexFragment
import app.box.gallery.config.RecommendFragment
import app.box.props.MineFragment
import app.permission.init.PhonePermissionInit
import app.ranking.fragment.RankingListFragment
import app.store.fragment.StoreFragment
import app.common.AppSettings
import app.common.NavigationHelper
import app.statistics.StatisticsManager
import app.wxlaunch.WxMiniLauncher
import app.utils.ToastUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qiyukf.unicorn.api.Unicorn
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.PushData
import com.landarix.hnxy.box.data.model.TabEntity
import com.landarix.hnxy.box.service.OpenRecordService
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.viewmodel.MainViewModel
import com.landarix.hnxy.box.util.tencent.WxRegisterReceiver
import kotlinx.android.synthetic.main.activity_main.*
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.util.GsonUtil
import java.util.ArrayList
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, TabBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always far more than 2000 ms later and only shows the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Kept so that onDestroy can unregister the same instance from the application context. It is
     * cleared afterwards.
     */
    private var wxRegisterReceiver: WxRegisterReceiver? = null

    // ---- 懒加载属性 ----
    private val specialTabEnabled by lazy { true }

    /**
     * Every list built below reads this flag, so fragments, icons and titles gain or drop the
     * leading index entry together.
     */
    private fun hasSpecialTab(activity: MainActivity): Boolean {
        return activity.isSpecialTabEnabled
    }

    val isSpecialTabEnabled: Boolean
        get() = specialTabEnabled

    /**
     * Builds fragments in tab order: five pages when the flag is set, otherwise four. Position i
     * here must match icon i and title i.
     */
    private fun createPagerAdapter(activity: MainActivity): TabsPagerAdapter {
        val fragments = arrayListOf<Fragment>()
        if (hasSpecialTab(activity)) {
            fragments.add(BoxIndexFragment())
        }
        fragments.add(RecommendFragment())
        fragments.add(StoreFragment())
        fragments.add(RankingListFragment())
        fragments.add(MineFragment())
        return TabsPagerAdapter(activity.supportFragmentManager, fragments)
    }

    private val pagerAdapter by lazy {
        createPagerAdapter(this)
    }

    /**
     * Each array must have the same length as the title list in initView. mapIndexed there indexes
     * into this array by title position.
     */
    private fun createSelectedIcons(activity: MainActivity): IntArray {
        return if (hasSpecialTab(activity)) {
            intArrayOf(
                R.drawable.ic_tab_index_selected,
                R.drawable.ic_tab_store_selected,
                R.drawable.ic_tab_explore_selected,
                R.drawable.ic_tab_ranking_selected,
                R.drawable.ic_tab_mine_selected
            )
        } else {
            intArrayOf(
                R.drawable.ic_tab_store_selected,
                R.drawable.ic_tab_explore_selected,
                R.drawable.ic_tab_ranking_selected,
                R.drawable.ic_tab_mine_selected
            )
        }
    }

    private val selectedIcons by lazy {
        createSelectedIcons(this)
    }

    private fun createUnselectedIcons(activity: MainActivity): IntArray {
        return if (hasSpecialTab(activity)) {
            intArrayOf(
                R.drawable.ic_tab_index_unselected,
                R.drawable.ic_tab_store_unselected,
                R.drawable.ic_tab_explore_unselected,
                R.drawable.ic_tab_ranking_unselected,
                R.drawable.ic_tab_mine_unselected
            )
        } else {
            intArrayOf(
                R.drawable.ic_tab_store_unselected,
                R.drawable.ic_tab_explore_unselected,
                R.drawable.ic_tab_ranking_unselected,
                R.drawable.ic_tab_mine_unselected
            )
        }
    }

    private val unselectedIcons by lazy {
        createUnselectedIcons(this)
    }
    // ---- 懒加载属性结束 ----

    override fun layoutId(): Int = R.layout.activity_main

    /**
     * Page indexes from the view model go through selectPage, which allows for a missing index
     * tab.
     */
    override fun createObserver() {
        mViewModel.statusLiveData.observe(this) { i -> selectPage(i) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vpMain.adapter = pagerAdapter
        val tabs = ArrayList<String>()
        if (isSpecialTabEnabled) tabs.add(getString(R.string.tab_index))
        tabs.add(getString(R.string.tab_store))
        tabs.add(getString(R.string.tab_explore))
        tabs.add(getString(R.string.tab_ranking))
        tabs.add(getString(R.string.tab_mine))

        // Pairs each title with the selected and unselected icon at the same position to build one
        // tab entry.
        val tabEntities = tabs.mapIndexed { index, title ->
            TabEntity(title, selectedIcons[index], unselectedIcons[index])
        }
        cblMain.setTabData(ArrayList<CustomTabEntity>(tabEntities))
        // Keeps up to five pages on each side alive, so no fragment is torn down when switching
        // between the tabs.
        vpMain.offscreenPageLimit = 5
        // A tab click moves the pager without animation, and a page change updates the tab bar, so
        // both directions stay in sync.
        cblMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {}
        })
        vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                cblMain.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        Unicorn.initSdk()
        // 将该app注册到微信
        WxMiniLauncher.api = WXAPIFactory.createWXAPI(Ktx.app, "YOUR_WECHAT_APP_ID", true)
        // Registers the receiver on the application context for the WeChat refresh action and
        // keeps the reference for onDestroy.
        Ktx.app.registerReceiver(WxRegisterReceiver().also { wxRegisterReceiver = it }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        // Push extras are handled 500 ms later, posted through the tab bar view.
        cblMain?.postDelayed({ handlePushIntent(this) }, 500L)
        // Queues startup tasks first. If the stored flag shows phone permission was already
        // granted, statistics start and the next task runs at once. Otherwise READ_PHONE_STATE is
        // requested and the result is passed to PhonePermissionInit.
        AppSettings.enqueueTasks()
        if (MMKV.defaultMMKV().decodeBool("permission_read_phone") == true) {
            StatisticsManager.init()
            AppSettings.runNextTask()
        } else {
            val rxPermission = RxPermissions(this)
            rxPermission.request(android.Manifest.permission.READ_PHONE_STATE)
                .subscribe { bool -> PhonePermissionInit(bool) }
        }
        // The record service is started 2 seconds after initView.
        clRoot.postDelayed({ startRecordService(this) }, 2000L)
        mViewModel.registerNetworkListener()
    }

    /**
     * Reads the JSON string extra "EXTRA_DATA". A null or empty value does nothing. Otherwise the
     * JSON is parsed into PushData and handed to NavigationHelper for navigation.
     */
    private fun handlePushIntent(activity: MainActivity) {
        val jpushData = activity.intent.getStringExtra("EXTRA_DATA")
        if (!jpushData.isNullOrEmpty()) {
            val pushData = GsonUtil.fromJson(jpushData, PushData::class.java)
            NavigationHelper.navigatePush(pushData, activity)
        }
    }

    private fun startRecordService(activity: MainActivity) {
        // From API 26 on, the service is started with startForegroundService. Earlier versions use
        // plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(Intent(activity, OpenRecordService::class.java))
        } else {
            activity.startService(Intent(activity, OpenRecordService::class.java))
        }
    }

    /**
     * Exits only when two presses fall within 2000 ms. For example, presses at 10000 and 11500
     * differ by 1500, so all tracked activities finish and the process ends. A second press at
     * 12500 differs by 2500, so the toast shows again and the timestamp resets.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
            KtxActivityManger.finishAllActivity()
            exitProcess(0)
        } else {
            ToastUtil.show("再按一次退出程序", Toast.LENGTH_SHORT)

            lastBackPressTime = System.currentTimeMillis()
        }
    }

    /**
     * Undoes the registrations made in initView, and clears the receiver field so a second call
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.unregisterNetworkListener()
        wxRegisterReceiver?.let { Ktx.app.unregisterReceiver(it) }
        wxRegisterReceiver = null
    }

    /**
     * EXTRA_INT defaults to 0. Without the index tab, a nonzero index is shifted down one, so 3
     * becomes 2, because every page sits one position earlier. Index 0 is kept as 0.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val index = it.getIntExtra("EXTRA_INT", 0)
            if (!isSpecialTabEnabled && index != 0) {
                vpMain.setCurrentItem(index - 1, false)
            } else {
                vpMain.setCurrentItem(index, false)
            }
        }
    }

    /**
     * Applies the same one-position shift as onNewIntent to indexes coming from the view model.
     */
    private fun selectPage(index: Int?) {
        if (!isSpecialTabEnabled && (index == null || index != 0)) {
            vpMain.setCurrentItem(index!! - 1, false)
        } else {
            vpMain.setCurrentItem(index!!, false)
        }
    }
}
