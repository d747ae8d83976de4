/*
 * Shows a recommended box list under a row of classify tabs, with banner slots above and a
 * bottom-sheet filter dialog. ClassifyLiveData builds the tabs and the dialog's type list, so a
 * position in either is also an index into the classify list. SelectedClassIndex ties the tabs,
 * the dialog and the filter call together, so changing it in one place moves the others. Applying
 * filters or switching tabs clears the adapter and reloads page data through the view model. Login
 * changes and item removals from the app-wide view model also refresh or trim the list.
 */
package app.box.gallery.config

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxFilter
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.ui.box.adapter.BoxRecommendNewAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.BoxRecommendViewModel
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.common.viewmodel.MainViewModel
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.widget.BannerView
import com.landarix.hnxy.box.widget.MyTabLayout
import app.ui.binding.MainBinding
import app.ui.binding.SearchTagBinding
import app.fragment.BaseListFragment
import app.util.click.ClickThrottle
import app.image.loadImage
import app.util.view.initRecyclerView
import app.box.filter.adapter.BoxFilterAdapter
import app.common.NavigationHelper
import app.ui.decor.OffsetChangedListener
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import pl.droidsonroids.gif.GifImageView
import java.text.MessageFormat
import java.util.regex.Pattern

/**
 * 推荐列表界面
 */
class RecommendFragment :
    BaseListFragment<BoxRecommendViewModel, MainBinding, BoxInfo>(),
    SimpleImmersionOwner, View.OnClickListener {

    /**
     * Created only when the filter dialog is built, so it must not be read before the first tap on
     * tvFilter.
     */
    private lateinit var typeFilterAdapter: BoxFilterAdapter

    /**
     * Also created with the dialog; its four entries map positions 0 to 3 to the values passed to
     * setFilters.
     */
    private lateinit var baseFilterAdapter: BoxFilterAdapter

    /**
     * Shared position in the classify list. The tab listener, the dialog's type tags and the
     * confirm button all write it, and whichever runs last decides the type used by the next
     * filter.
     */
    private var selectedClassIndex = 0

    /**
     * Position in baseFilterAdapter. It starts at 0, the entry built with a null value, and
     * confirm reads it to choose the last argument of setFilters.
     */
    private var baseFilterIndex = 0

    /**
     * Binding of the current dialog view; it is replaced each time the dialog is rebuilt.
     */
    private var binding: SearchTagBinding? = null

    /**
     * Scoped to the host activity, so its connection state is shared with whatever else uses that
     * activity's MainViewModel.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(mActivity).get(MainViewModel::class.java)
    }
    /**
     * User id seen at the last refresh check; a different id in userInfoLiveData triggers a
     * reload.
     */
    private var lastFilterKey: String? = null

    /**
     * Receives the lifecycle callbacks below so the immersion library can run initImmersionBar at
     * the right moments.
     */
    private val lifecycleDelegate = SimpleImmersionProxy(this)

    /**
     * The JVM name keeps this lazy property's getter from clashing with the getRecommendAdapter()
     * function declared at the end of the class.
     */
    @get:JvmName("recommendAdapterLazy") private val recommendAdapter by lazy {
        BoxRecommendNewAdapter()
    }

    /**
     * Null until the first tap on tvFilter; after that it is kept and shown again rather than
     * rebuilt, unless the type list was empty.
     */
    private var filterDialog: MaterialDialog? = null

    /**
     * Status bar uses bg_status_bar with dark icons, the navigation bar is left alone, and content
     * fits below the system bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.bg_status_bar)
            navigationBarEnable(false)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
        }.init()
    }

    override fun createObserver() {
        super.createObserver()
        // On each connected signal, classify is requested again only while the list is still
        // empty, so reconnecting does not wipe loaded items.
        mainViewModel.connectedLiveData.observe(this) {
            if (it) {
                if (getRecommendAdapter().itemCount < 1) {
                    mViewModel.listClassify()
                }
            }
        }
        // Every classify emission rebuilds the tabs with position 0 selected and re-registers the
        // filter click handler. A null or empty list leaves no tabs.
        mViewModel.classifyLiveData.observe(this) {

            // Cleared first so a repeated emission does not append a second set of tabs.
            requireView().findViewById<MyTabLayout>(R.id.tbClassify).removeAllTabs()

            val titles = ArrayList<String>()
            it?.let {
                if (it.isNotEmpty()) {
                    it.forEach { e ->
                        titles.add(e.name)
                    }
                }
            }
            requireView().findViewById<MyTabLayout>(R.id.tbClassify).setTabTitles(titles, 0)

            // The null check on filterDialog comes first in the condition below, so
            // typeFilterAdapter, a lateinit, is read only after a dialog has built it.
            requireView().findViewById<TextView>(R.id.tvFilter).setOnClickListener {

                // The dialog is built on the first click, and built again while its type list is
                // empty (classify had not loaded). Its type list comes from classifyLiveData at
                // that moment; otherwise the existing dialog is reused.
                if (filterDialog == null || typeFilterAdapter.count == 0) {
                    val dialogView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_box_house_filter_dialog, null, false)
                    binding = DataBindingUtil.bind(dialogView)

                    // The sheet is shown at once, and its tags and buttons are wired after show()
                    // in the block below.
                    filterDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                        cornerRadius(20f)
                        customView(view = dialogView, scrollable = false, noVerticalPadding = true)
                        // Dropping focus from both price fields on dismiss keeps a focused field
                        // from staying active after the sheet closes.
                        setOnDismissListener {
                            binding?.secondEdit?.clearFocus()
                            binding?.firstEdit?.clearFocus()
                        }
                        show()
                    }

                    binding?.apply {

                        val list = mutableListOf<BoxFilter>()
                        // The first entry is preselected and carries a null value, so choosing it
                        // sends no base filter value. The other three send "1", "2" or "3".
                        list.add(BoxFilter(null, getString(R.string.all), 0, true))
                        list.add(
                            BoxFilter(
                                "1",
                                getString(R.string.cash_in),
                                R.drawable.circle_b55f40
                            )
                        )
                        list.add(
                            BoxFilter(
                                "2",
                                getString(R.string.cash_in),
                                R.drawable.circle_c4074b
                            )
                        )
                        list.add(
                            BoxFilter(
                                "3",
                                getString(R.string.watch_out),
                                R.drawable.circle_c4074b
                            )
                        )

                        baseFilterAdapter = BoxFilterAdapter(list)
                        baseFilterIndex = 0

                        firstTagLayout.setAdapter(baseFilterAdapter)
                        firstTagLayout.setTagCheckedMode(1)
                        firstTagLayout.setDefaultSelect(true)
                        baseFilterAdapter.notifyDataSetChanged()
                        // Only the first selected index is kept. An empty selection leaves
                        // baseFilterIndex at its previous value.
                        firstTagLayout.setOnTagSelectListener { parent, selectedList ->
                            if (selectedList.size > 0) {
                                baseFilterAdapter.selectItem(selectedList[0])

                                baseFilterIndex = selectedList[0]

                            }
                        }

                        // Built in the same order as classifyLiveData, so tag position i, tab
                        // position i and list index i all name the same classify.
                        val typeFilters = mutableListOf<BoxFilter>()
                        mViewModel.classifyLiveData.value?.let {

                            it.forEachIndexed { index, boxClassify ->

                                if (index == selectedClassIndex) {
                                    typeFilters.add(
                                        BoxFilter(
                                            boxClassify.id,
                                            boxClassify.name,
                                            0,
                                            true
                                        )
                                    )
                                } else {
                                    typeFilters.add(
                                        BoxFilter(
                                            boxClassify.id,
                                            boxClassify.name,
                                            0
                                        )
                                    )
                                }

                            }
                        }

                        typeFilterAdapter = BoxFilterAdapter(typeFilters)
                        secondTagLayout.setAdapter(typeFilterAdapter)
                        secondTagLayout.setTagCheckedMode(1)
                        secondTagLayout.setDefaultSelect(true)
                        // Marks the type that matches the current tab, for example tab 2 gives
                        // preselected tag 2.
                        typeFilterAdapter.selectedPosition2 = selectedClassIndex
                        typeFilterAdapter.notifyDataSetChanged()
                        secondTagLayout.setOnTagSelectListener { parent, selectedList ->
                            if (selectedList.size > 0) {
                                typeFilterAdapter.selectItem(selectedList[0])
                                selectedClassIndex = selectedList[0]
                            }
                        }

                        // Confirm button. Two empty fields pass with no price range, and exactly
                        // one empty field shows a toast. With two filled fields, each must match
                        // the pattern and parse as a number, and min must not exceed max. For
                        // example, min "10" and max "2.5" are rejected because 10 > 2.5.
                        firstText.setOnClickListener {
                            val minPrice = secondEdit.text?.toString()
                            val maxPrice = firstEdit.text?.toString()

                            // MinPrice is read from secondEdit and maxPrice from firstEdit. The
                            // two checks below name the field that is missing.
                            if (minPrice.isNullOrEmpty() && !maxPrice.isNullOrEmpty()) {
                                ToastUtils.showShort(R.string.input_min_price)
                                return@setOnClickListener
                            }
                            if (maxPrice.isNullOrEmpty() && !minPrice.isNullOrEmpty()) {
                                ToastUtils.showShort(R.string.input_max_price)
                                return@setOnClickListener
                            }

                            if (!minPrice.isNullOrEmpty() && !maxPrice.isNullOrEmpty()) {
                                // The pattern accepts forms such as "7", "0", "1.5", ".5" and
                                // "3.". It rejects "012", "-1" and "1e3", because a multi-digit
                                // number without a dot must not start with 0 and signs are not
                                // allowed.
                                if (!Pattern.compile("\\d\\.\\d*|[1-9]\\d*|\\d*\\.\\d*|\\d")
                                        .matcher(minPrice).matches()
                                ) {
                                    ToastUtils.showShort(R.string.input_number)
                                    return@setOnClickListener
                                }
                                if (!Pattern.compile("\\d\\.\\d*|[1-9]\\d*|\\d*\\.\\d*|\\d")
                                        .matcher(maxPrice).matches()
                                ) {
                                    ToastUtils.showShort(R.string.input_number)
                                    return@setOnClickListener
                                }
                                // 单独的 "." 也能通过上面的校验，但无法转换为数字
                                if (minPrice.toDoubleOrNull() == null || maxPrice.toDoubleOrNull() == null) {
                                    ToastUtils.showShort(R.string.input_number)
                                    return@setOnClickListener
                                }
                                if (minPrice.toDouble() > maxPrice.toDouble()) {
                                    ToastUtils.showShort(R.string.min_price_greater_than_max)
                                    return@setOnClickListener
                                }
                            }

                            // GetOrNull turns an index past the end of the classify list into a
                            // null type id instead of an exception. The prices are passed as
                            // entered, even when empty or null.
                            mViewModel.setFilters(
                                mViewModel.classifyLiveData.value?.getOrNull(selectedClassIndex)?.id,
                                minPrice,
                                maxPrice,
                                baseFilterAdapter.getItem(baseFilterIndex).value
                            )

                            // When the tab already matches the chosen type, the list is reloaded
                            // here. Otherwise that tab is selected, and the reload is left to the
                            // tab listener registered in lazyLoadData, which also updates typeId
                            // and selectedClassIndex.
                            if (requireView().findViewById<MyTabLayout>(R.id.tbClassify).selectedTabPosition == selectedClassIndex) {
                                refreshList()
                            } else {
                                requireView().findViewById<MyTabLayout>(R.id.tbClassify)
                                    .getTabAt(selectedClassIndex)?.select()
                            }

                            filterDialog?.dismiss()
                        }
                        // Reset button. It restores both tag groups to position 0 and clears both
                        // price fields, but neither applies the filters nor closes the sheet; the
                        // next confirm uses these values.
                        thirdText.setOnClickListener {
                            typeFilterAdapter.selectItem(0)
                            selectedClassIndex = 0

                            baseFilterAdapter.selectItem(0)
                            baseFilterIndex = 0

                            secondEdit.setText("")
                            firstEdit.setText("")
                        }
                    }

                } else {
                    // The tabs may have moved selectedClassIndex since the sheet was last open, so
                    // the type tag is synced before the sheet is shown again.
                    typeFilterAdapter.selectItem(selectedClassIndex)
                    filterDialog?.show()
                }
            }
        }

        // Banner slots come from one response. Position one fills bvRecommend, position two fills
        // up to two image buttons, and position three fills bvRecommend2.
        mViewModel.functionLiveData.observe(this) {

            // With no position-one banners the filter bar loses its side margins and gets a solid
            // background. The early return also skips positions two and three for this emission.
            if (it.positionOneArrys.isNullOrEmpty()) {

                val params = requireView().findViewById<ConstraintLayout>(R.id.clFilter).layoutParams as AppBarLayout.LayoutParams

                params.setMargins(0,0,0,0)

                requireView().findViewById<ConstraintLayout>(R.id.clFilter).layoutParams = params

                requireView().findViewById<ConstraintLayout>(R.id.clFilter).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.bg_bottom_nav))

                return@observe
            }

            if (!it.positionOneArrys.isNullOrEmpty()) {
                requireView().findViewById<BannerView>(R.id.bvRecommend).visibleOrGone(true)
                requireView().findViewById<BannerView>(R.id.bvRecommend).bind(
                    lifecycle,
                    it.positionOneArrys,
                    true,
                    true,
                    true
                )
            }

            if (!it.positionTwoArrys.isNullOrEmpty()) {

                // Element 0 goes to ivRedPack and element 1, if present, to ivContinuously. With a
                // single element only the red-pack image is shown.
                it.positionTwoArrys!![0]?.let { bean ->
                    requireView().findViewById<ImageView>(R.id.ivRedPack).visibleOrGone(true)
                    loadImage(requireView().findViewById<ImageView>(R.id.ivRedPack),
                        bean.url,
                        context?.getDrawable(R.drawable.ic_banner_loading)
                    )
                    requireView().findViewById<ImageView>(R.id.ivRedPack).setOnClickListener {
                        // A tap hands the banner bean to NavigationHelper, which uses it to decide
                        // where to go.
                        NavigationHelper.navigateBanner(bean, requireContext())
                    }
                }

                it.positionTwoArrys!!.getOrNull(1)?.let { bean ->
                    requireView().findViewById<ImageView>(R.id.ivContinuously).visibleOrGone(true)
                    loadImage(requireView().findViewById<ImageView>(R.id.ivContinuously),
                        bean.url,
                        context?.getDrawable(R.drawable.ic_banner_loading)
                    )
                    requireView().findViewById<ImageView>(R.id.ivContinuously).setOnClickListener {
                        NavigationHelper.navigateBanner(bean, requireContext())
                    }
                }
            }

            if (!it.positionThreeArrys.isNullOrEmpty()) {
                requireView().findViewById<BannerView>(R.id.bvRecommend2).visibleOrGone(true)
                requireView().findViewById<BannerView>(R.id.bvRecommend2).bind(
                    lifecycle,
                    it.positionThreeArrys,
                    true,
                    true,
                    true
                )
            }
        }

        // Only the first matching item is removed. Returning right after removeAt stops the loop,
        // so it never keeps iterating over a list that has just shifted.
        appViewModel.tokenLiveData.observe(viewLifecycleOwner) { id ->
            // 按 id 移除列表中对应的条目
            if (id != null) {
                getRecommendAdapter().data.forEachIndexed { index, boxInfo ->
                    if (boxInfo.id == id) {
                        getRecommendAdapter().removeAt(index)
                        return@observe
                    }
                }
            }
        }

        // A different user id than the one last recorded reloads the list, for example
        // lastFilterKey "a" then an id of "b". A null lastFilterKey reloads every time. The id is
        // recorded after each check.
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {

            if (isFirst.not()) {
                if (lastFilterKey == null || lastFilterKey != appViewModel.userIdLiveData.value) {
                    refreshList()
                }
                lastFilterKey = appViewModel.userIdLiveData.value
            }
        }
    }

    fun onRetry2() {

    }

    fun onLoadMore() {

    }

    /**
     * The base list fragment works through this adapter, so both names return the same lazy
     * instance.
     */
    override fun getAdapter(): BaseQuickAdapter<BoxInfo, *> {
        return getRecommendAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun initWidget(savedInstanceState: Bundle?) {

    }

    /**
     * The same RecyclerView is also returned by getStatusContainer.
     */
    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById<RecyclerView>(R.id.rcvRecommend)
    }

    override fun loadData() {

    }

    /**
     * Records the current user id first, so the user-info observer does not reload for an id that
     * is unchanged.
     */
    override fun lazyLoadData() {
        lastFilterKey = appViewModel.userIdLiveData.value

        requireView().findViewById<RecyclerView>(R.id.rcvRecommend).initRecyclerView(
            LinearLayoutManager(requireContext()),
            getRecommendAdapter(),
            12f
        )

        // Switching tabs sets the view model's typeId and selectedClassIndex from the tab
        // position, then reloads. The dialog's confirm path relies on this when it selects a
        // different tab.
        requireView().findViewById<MyTabLayout>(R.id.tbClassify)
            .setOnMyTabSelectedListener {
                mViewModel.typeId = mViewModel.classifyLiveData.value?.get(it)?.id
                this.selectedClassIndex = it
                refreshList()
            }

        // Starts the classify request whose result builds the tabs and the dialog's type list.
        mViewModel.listClassify()

        // When the listener reports state 1, the filter bar gets the same flat, full-width look
        // used when there are no position-one banners. Any other state restores the side margins
        // and the bg_layout_default_2 background.
        requireView().findViewById<AppBarLayout>(R.id.alRecommend).addOnOffsetChangedListener(object : OffsetChangedListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
                    if (state == 1) {
                        val params = requireView().findViewById<ConstraintLayout>(R.id.clFilter).layoutParams as AppBarLayout.LayoutParams
                        params.setMargins(0,0,0,0)
                        requireView().findViewById<ConstraintLayout>(R.id.clFilter).layoutParams = params

                        requireView().findViewById<ConstraintLayout>(R.id.clFilter).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.bg_bottom_nav))
                    } else{

                        val params = requireView().findViewById<ConstraintLayout>(R.id.clFilter).layoutParams as AppBarLayout.LayoutParams
                        // Twelve dp converted to pixels with the app's display metrics, for
                        // example 36 px at a density of 3.0.
                        val margin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Ktx.app.resources.displayMetrics
                        ).toInt()
                        params.setMargins(margin,0,margin,0)
                        requireView().findViewById<ConstraintLayout>(R.id.clFilter).layoutParams = params

                        requireView().findViewById<ConstraintLayout>(R.id.clFilter).setBackgroundResource(R.drawable.bg_layout_default_2)
                    }
                }
            }
        )

        // Routed through onClick so the invitation image goes through the repeat-click check.
        requireView().findViewById<GifImageView>(R.id.gfInvitation).setOnClickListener(this)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {

        return requireView().findViewById<SmartRefreshLayout>(R.id.srlRecommend)
    }

    fun onInitView() {

    }

    /**
     * Forwarded so the immersion proxy sees the fragment's creation; the overrides below forward
     * the other events it needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleDelegate.onActivityCreated(savedInstanceState)
    }

    /**
     * The throttle instance is shared, so lastClickView and lastClickTime also track clicks made
     * on other views that use it.
     */
    override fun onClick(v: View?) {
        // 防止重复点击
        val aspect = ClickThrottle.getInstance()
        // A click on a view other than the last one is handled at once, and that view and time are
        // recorded. Repeat clicks on the same view go through aspect.isIntervalPassed(500).
        if (v != null && aspect.lastClickView != v) {
            handleClick(v)
            aspect.lastClickView = v
            aspect.lastClickTime = System.currentTimeMillis()
            return
        }
        if (aspect.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    /**
     * Only the invitation image is handled. With no user info it opens login; otherwise it opens
     * the invite page in WebViewActivity with type 1 and EXTRA_BOOLEAN set to false.
     */
    private fun handleClick(v: View?) {
        if (v == requireView().findViewById<GifImageView>(R.id.gfInvitation)) {
            if (appViewModel.userInfoLiveData.value == null) {
                startActivity(LoginActivity::class)
            } else {
                startActivity(
                    WebViewActivity::class,
                    "EXTRA_URL" to MessageFormat.format(
                        "https://portal.example/activity/inviteicon/index.html?type={0}",
                        "1"
                    ),
                    "EXTRA_BOOLEAN" to false
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lifecycleDelegate.onConfigurationChanged(newConfig)
    }

    /**
     * Returning true lets the proxy apply initImmersionBar for this fragment.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleDelegate.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lifecycleDelegate.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lifecycleDelegate.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun onEmptyRetry() {

    }

    override fun getStatusContainer(): RecyclerView {
        return requireView().findViewById<RecyclerView>(R.id.rcvRecommend)
    }

    /**
     * A retry from the status view reloads the list from the start, the same way as a filter
     * change.
     */
    override fun onRetry() {
        refreshList()
    }

    /**
     * The adapter is emptied before loading, so old items are not shown next to results for a new
     * type, price range or user.
     */
    fun refreshList() {
        getAdapter().setList(null)
        mViewModel.loadData(true)
    }

    fun getRecommendAdapter() = recommendAdapter
}
