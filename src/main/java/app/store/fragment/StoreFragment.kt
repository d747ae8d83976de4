/*
 * Shows a store screen with a banner, a paged grid of goods categories with its own scroll
 * indicator, category tabs, sort and price filters, and a two-column staggered list of goods.
 * Every filter change goes to GoodsViewModel through resetFilter or applyFilter and is followed by
 * loadData(true), which fetches the first page again. reloadGoods also shows the loading state and
 * refreshes categories. createObserver binds LiveData from the goods, main and app view models to
 * the views, while lazyLoadData attaches listeners, layout managers and adapters and then starts
 * the first load. Status-bar setup is delegated to ImmersionProxy, and the lifecycle callbacks
 * below forward to it after calling super.
 */
package app.store.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.view.initRecyclerView
import app.util.view.showLoading
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.UserInfo
import app.ui.binding.GoodsListBinding
import app.ui.decor.OffsetChangedListener
import app.fragment.BaseListFragment
import com.landarix.hnxy.box.ui.common.viewmodel.MainViewModel
import com.landarix.hnxy.box.ui.store.activity.ClassifyActivity
import com.landarix.hnxy.box.ui.store.activity.SearchControlActivity
import com.landarix.hnxy.box.ui.store.adapter.ClassifyAdapter
import com.landarix.hnxy.box.ui.store.adapter.GoodsAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.GoodsViewModel
import app.music.BackgroundMusic
import com.landarix.hnxy.box.view.layoutManager.PagerGridLayoutManager
import com.landarix.hnxy.box.widget.PriceIntervalTextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.goods_list_layout.*
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

/**
 * Besides listing goods, the fragment is the click handler for the sort, search, category and
 * price views and the price popup's selection listener, so onClick and onPriceSelected are where
 * user filtering enters.
 */
class StoreFragment : BaseListFragment<GoodsViewModel, GoodsListBinding, Goods>(),
        ImmersionOwner, View.OnClickListener,
        PriceIntervalTextView.OnPriceSelectListener {

    /**
     * Receives this fragment's lifecycle events from the overrides below so the immersion bar
     * library can track it.
     */
    private val immersionProxy = ImmersionProxy(this)

    /**
     * Transparent status bar with dark font and fitsSystemWindows, leaving the navigation bar
     * alone; none of these settings apply until init() is called last.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.navigationBarEnable(false)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

    /**
     * Scoped to the hosting activity, so connection state and page status are shared with it
     * rather than owned by this fragment.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(mActivity).get(MainViewModel::class.java)
    }
    /**
     * Largest horizontal scroll range seen so far for the category grid; it only grows and is the
     * denominator of the indicator position.
     */
    private var classifyScrollRange = 0
    /**
     * Read once on first access, so later user changes do not reach it; the observers below read
     * appViewModel.userInfo directly for that reason.
     */
    private val userInfo: UserInfo? by lazy {
        appViewModel.userInfo.value
    }
    /**
     * Inflated without a parent; it is attached only when added as the goods adapter's header.
     */
    private val adapterHeaderView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.goods_list_header_layout, null, false)
    }

    override fun createObserver() {
        super.createObserver()
        // When the connection becomes true and the goods list is still empty, the full reload
        // runs; with goods already shown nothing happens.
        mainViewModel.connectedLiveData.observe(this, Observer {
            if (it && goodsAdapter.itemCount < 1) {
                reloadGoods()
            }
        })

        mViewModel.goodsClassifies.observe(this, Observer { classifies ->
            classifyAdapter.setList(classifies)
            clClassify.visibleOrGone(true)
            tbClassify.visibleOrGone(true)
            // The indicator shows only with more than 8 categories, e.g. 9 shows it and 8 hides
            // it.
            if (classifyAdapter.itemCount > 8) {
                rlIndicator.visibleOrGone(true)
            } else {
                rlIndicator.visibleOrGone(false)
            }
            // Tab 0 is always the "all" entry, so every later tab is shifted by one against the
            // adapter's categories.
            val tabList = mutableListOf<String>()
            tabList.add(getString(R.string.common_all))
            if (!classifies.isNullOrEmpty()) {
                classifies.forEach {
                    tabList.add(it.typeName)
                }
            }
            tbClassify.setTabTitles(tabList, 0)
            // Tab 0 filters with parent type "0"; tab n uses the id of adapter item n - 1, so tab
            // 3 picks the third category.
            tbClassify.setOnMyTabSelectedListener { tabIndex ->
                if (tabIndex == 0) {
                    mViewModel.applyFilter(goodsParentType = "0")
                } else {
                    mViewModel.applyFilter(goodsParentType = classifyAdapter.getItem(tabIndex - 1).id)
                }
                mViewModel.loadData(true)
            }
        })
        // These observers follow the view's lifecycle, since createObserver runs once per view.
        appViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            val userInfoData = it
            if (userInfoData != null) {
                tvPlatformMoney?.text = userInfoData.balanceStr
            }
            // Covers the null case too, in which the balance shows "0".
            updateBalance(userInfoData)
        })
        // After a login the balance is redrawn from whatever user value is current.
        appViewModel.loginStateLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                updateBalance(appViewModel.userInfo.value)
            }
        })

        // A null or empty banner list leaves the banner view unchanged; it is made visible and
        // bound only when data exists.
        mViewModel.banners.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                bvStore.visibleOrGone(true)
                bvStore.bind(lifecycle, it, true, true, true)
            }
        })

        // Status 2 from the main view model collapses the app bar.
        mainViewModel.statusLiveData.observe(this, Observer {
            if (it == 2) {
                alStore.setExpanded(false)
            }
        })

        // Any error code ends the pull-to-refresh animation; code 0 also adds the header, and the
        // hasHeaderLayout check keeps repeated results from adding it twice.
        mViewModel.errorCode.observe(this) {
            srlGoods.finishRefresh()
            if (it == 0 && !goodsAdapter.hasHeaderLayout()) {
                goodsAdapter.addHeaderView(adapterHeaderView)
            }
        }
    }


    override fun getRecyclerView(): RecyclerView {
        return rcvGoods
    }

    /**
     * Handed to the base list class; lazyLoadData turns off its refresh, leaving pull-to-refresh
     * to srlGoods.
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return srlBottom
    }

    override fun initWidget(savedInstanceState: Bundle?) {}

    override fun onLazyBeforeView() {}

    override fun onLazyAfterView() {}

    override fun onVisible() {}

    override fun onInvisible() {}

    fun onResumeLazy() {}

    /**
     * Retry from the status page runs the same full reload as the first load.
     */
    override fun onRetry() {
        reloadGoods()
    }


    /**
     * First load: after the base class setup it wires clicks, builds both lists and ends with
     * reloadGoods.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        MobclickAgent.onEvent(MphApplcation.appContext, "10025")
        // Each refresh layout has one gesture disabled, so srlGoods only refreshes and srlBottom
        // only loads more.
        srlGoods.setEnableLoadMore(false)
        srlBottom.setEnableRefresh(false)
        ivClassify.setOnClickListener(this)
        tvSales.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        tvDefault.setOnClickListener(this)
        rtInterval.setOnClickListener(this)
        rtInterval.setSelectListenerr(this)
        val layoutManager = PagerGridLayoutManager(
                2, 4
        )
        rcvClassify.adapter = classifyAdapter
        rcvClassify.layoutManager = layoutManager
        layoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(count: Int) {
            }

            override fun onPagerChanging() {
                val range = rcvClassify.computeHorizontalScrollRange()
                if (range > classifyScrollRange) {
                    classifyScrollRange = range
                }
                val offset = rcvClassify.computeHorizontalScrollOffset()
                val extend = rcvClassify.computeHorizontalScrollExtent()
                // Indicator 轨道总长度 = width - 指示条长度
                // x = offset * 100% / (rang - extend)  指示条在轨道中的偏移百分比
                // 百分比 * 轨道长度
                val percentage = offset.toDouble() / (classifyScrollRange - extend)
                val final = ((rlIndicator.width - viewIndicator.width) * percentage).toFloat()
                viewIndicator.translationX = final
            }

            override fun onPagerIndexSelected(position: Int, pagerCount: Int) {
            }
        })
        rcvGoods.initRecyclerView(
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                goodsAdapter,
                0f,
                marginStart = 0f
        )

        // Shows the balance immediately if user info existed at first access; otherwise the
        // userInfo observer fills it in later.
        userInfo?.let {
            updateBalance(it)
        }
        // Pull-to-refresh reloads categories and the first goods page but skips the loading state
        // that reloadGoods shows.
        srlGoods.setOnRefreshListener(OnRefreshListener {
            mViewModel.refreshClassifies(false)
            mViewModel.loadData(true)
        })
        reloadGoods()

        // State 1 makes the filter bar edge to edge on white; any other state restores 12 dp side
        // margins and the rounded background.
        alStore.addOnOffsetChangedListener(object : OffsetChangedListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                if (state == 1) {
                    val lp = cslFilter.layoutParams as AppBarLayout.LayoutParams
                    lp.setMargins(0f.dp, 10f.dp, 0f.dp, 6f.dp)
                    cslFilter.layoutParams = lp
                    cslFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    val lp = cslFilter.layoutParams as AppBarLayout.LayoutParams
                    lp.setMargins(12f.dp, 10f.dp, 12f.dp, 6f.dp)
                    cslFilter.layoutParams = lp
                    cslFilter.setBackgroundResource(R.drawable.bg_corners_filter)
                }
            }
        })

    }

    override fun getStatusContainer(): ViewGroup? = flLoad

    /**
     * Created once per fragment instance, so both adapters keep their items when the view is
     * recreated.
     */
    private val goodsAdapter by lazy { GoodsAdapter(arrayListOf()) }

    private val classifyAdapter by lazy { ClassifyAdapter(arrayListOf()) }

    override fun getAdapter(): BaseQuickAdapter<Goods, *> {
        return goodsAdapter
    }

    override fun layoutId(): Int = R.layout.goods_list_layout

    override fun immersionBarEnabled(): Boolean = true

    /**
     * From here the lifecycle callbacks call super first and then pass the same event to
     * immersionProxy.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionProxy.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionProxy.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        immersionProxy.onPause()
    }

    /**
     * Also restarts the background music on every resume.
     */
    override fun onResume() {
        super.onResume()
        immersionProxy.onResume()

        BackgroundMusic.restart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both sort tabs clear all filters, pass 2 or 0 as applyFilter's first argument, reset the
     * price popup and highlight themselves; highlightSortTab then triggers the reload.
     */
    override fun onClick(v: View) {
        when (v) {
            tvSales -> {
                MobclickAgent.onEvent(MphApplcation.appContext, "10027")
                mViewModel.resetFilter()
                mViewModel.applyFilter(2)
                rtInterval.resetPrice()
                highlightSortTab(tvSales)
            }
            tvDefault -> {
                mViewModel.resetFilter()
                mViewModel.applyFilter(0)
                rtInterval.resetPrice()
                highlightSortTab(tvDefault)
            }
            ivClassify -> {
                MobclickAgent.onEvent(MphApplcation.appContext, "10033")
                startActivity(ClassifyActivity::class)
            }
            tvSearch -> {
                MobclickAgent.onEvent(MphApplcation.appContext, "10034")
                startActivity(SearchControlActivity::class)
            }
            rtInterval -> {
                rtInterval.togglePopup()
            }
        }
    }

    /**
     * Shows the loading state before requesting categories and the first goods page, so the user
     * sees progress during both requests.
     */
    private fun reloadGoods() {
        mLoadsir.showLoading()
        mViewModel.refreshClassifies(false)
        mViewModel.loadData(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * A null user shows "0" instead of leaving a stale balance.
     */
    private fun updateBalance(user: UserInfo?) {
        if (user == null) {
            tvPlatformMoney?.text = "0"
        } else {
            tvPlatformMoney?.text = user.balanceStr
        }
    }

    /**
     * A null price type resets every filter; otherwise the sales tab is greyed and applyFilter
     * gets 0 with the price bounds. Either way the first page is reloaded.
     */
    override fun onPriceSelected(priceType: Int?, tabIndex: Int?, maxPrice: Int?) {
        if (priceType == null) {
            mViewModel.resetFilter()
        } else {
            tvSales.setTextColor(ContextCompat.getColor(requireContext(), R.color.mobile_label_title_color))
            mViewModel.applyFilter(0, maxPrice, priceType, tabIndex)
        }
        mViewModel.loadData(true)
    }

    /**
     * Greys both sort tabs and then colours the chosen one; a null view skips the colours but
     * still reloads.
     */
    private fun highlightSortTab(view: TextView?) {
        view?.let {
            tvSales.setTextColor(ContextCompat.getColor(requireContext(), R.color.mobile_label_title_color))
            tvDefault.setTextColor(ContextCompat.getColor(requireContext(), R.color.mobile_label_title_color))
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWarning))
        }
        mViewModel.loadData(true)
    }
}

// Converts a dp value to whole pixels using the application's display metrics.
private val Float.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Ktx.app.resources.displayMetrics).toInt()
