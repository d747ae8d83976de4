/*
 * Shows goods results in a two-column staggered grid and reloads them when the shared keyword, the
 * sort tab or the price filter changes. Keywords that arrive while the page is not resumed are
 * flagged in keywordPending and applied in onResume, and the first show reads the keyword in
 * lazyLoadData. Sort tabs and the price widget adjust GoodsViewModel through applyFilter and
 * resetFilter, then call loadData. BaseListFragment receives the recycler view, adapter and
 * refresh layout from the three overrides here.
 */
package app.store.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.fragment.BaseListFragment
import app.ui.binding.PriceIntervalBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.store.adapter.GoodsAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.GoodsViewModel
import com.landarix.hnxy.box.ui.store.viewmodel.SearchViewModel
import com.landarix.hnxy.box.widget.PriceIntervalTextView
import app.util.view.ViewUtils

class SearchResultFragment : BaseListFragment<GoodsViewModel, PriceIntervalBinding, Goods>(),View.OnClickListener, PriceIntervalTextView.OnPriceSelectListener {
    /**
     * Read once, on first access; later changes to userInfo do not update the balance shown.
     */
    private val userInfoLazy by lazy { appViewModel.userInfo.value }
    /**
     * Same activity-scoped instance that SearchFragment writes keywords into.
     */
    private val searchViewModelLazy by lazy { ViewModelProvider(mActivity).get(SearchViewModel::class.java) }

    /**
     * Set when a keyword arrives while this page is not resumed; applied in onResume.
     */
    private var keywordPending = false

    /**
     * Starts empty; getAdapter hands this same instance to BaseListFragment, and initWidget
     * attaches it to rcvGoods.
     */
    private val goodsAdapterLazy by lazy { GoodsAdapter(arrayListOf()) }
    private val goodsAdapter: GoodsAdapter
        get() = goodsAdapterLazy

    override fun getRecyclerView(): RecyclerView
        = requireView().findViewById<RecyclerView>(R.id.rcvGoods)
    override fun getAdapter(): BaseQuickAdapter<Goods, *>
        = goodsAdapter
    override fun getRefreshLayout(): SmartRefreshLayout
        = requireView().findViewById<SmartRefreshLayout>(R.id.srlGoods)

    override fun layoutId(): Int {
        return R.layout.fragment_result
    }

    override fun onRetry() {

    }
    override fun initWidget(savedInstanceState: Bundle?) {
        // 初始化 RecyclerView
        ViewUtils.initRecyclerView(
            recyclerView = requireView().findViewById<RecyclerView>(R.id.rcvGoods),
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            adapter = goodsAdapter
        )

        // The balance text is set only if user info exists on first access; otherwise the view
        // keeps its layout text.
        userInfoLazy?.let {
            requireView().findViewById<TextView>(R.id.tvPlatformMoney).text = it.balanceStr
        }
        // 设置点击事件
        requireView().findViewById<TextView>(R.id.tvSales).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvDefault).setOnClickListener(this)
        requireView().findViewById<PriceIntervalTextView>(R.id.rtInterval).setOnClickListener(this)
        // Selections from the widget arrive in onPriceSelected; plain clicks on it only toggle its
        // popup through onSortClick.
        requireView().findViewById<PriceIntervalTextView>(R.id.rtInterval).setSelectListenerr(this)
    }
    override fun createObserver() {
        super.createObserver()
        // 搜索关键字
        searchViewModelLazy.keyword.observe(this) { keyword ->
            // 仅在页面处于前台时刷新搜索结果
            if ((lifecycle as LifecycleRegistry).currentState < Lifecycle.State.RESUMED) {
                keywordPending = true
                return@observe
            }
            // Old goods are dropped before the new query so results from the previous keyword are
            // not shown while loading.
            goodsAdapter.data.clear()
            goodsAdapter.notifyDataSetChanged()
            mViewModel.applyKeywordFilter(keyword = keyword, goodsParentType = null, goodsType = null)
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (keywordPending) {
            keywordPending = false
            goodsAdapter.data.clear()
            goodsAdapter.notifyDataSetChanged()
            // Reads keyword.value rather than a captured value, so if several keywords arrived
            // while paused, only the latest is queried.
            mViewModel.applyKeywordFilter(keyword = searchViewModelLazy.keyword.value, goodsParentType = null, goodsType = null)
            loadData()
        }
    }

    override fun onClick(v: View) {
        // 防重复点击：同一控件 500ms 内只响应一次
        val clickThrottle = ClickThrottle.getInstance()
        // A click on a view other than the last recorded one always runs and becomes the new
        // reference; a repeat on the same view runs only when isIntervalPassed(500) is true.
        if (clickThrottle.lastClickView !== v) {
            onSortClick(v)
            clickThrottle.lastClickView = v
            clickThrottle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (clickThrottle.isIntervalPassed(500)) {
            onSortClick(v)
        }
    }


    override fun lazyLoadData() {
        // Clearing the flag means a later onResume does not repeat the query this call already
        // makes with the current keyword.
        keywordPending = false
        // The first keyword is set before this page exists, so it is read here on first show.
        mViewModel.applyKeywordFilter(keyword = searchViewModelLazy.keyword.value, goodsParentType = null, goodsType = null)
        loadData()
    }

    /**
     * 用户选择后回调
     * @param minPrice 最低价
     * @param maxPrice 最高价
     * @param priceSort 价格排序方式
     */
    override fun onPriceSelected(minPrice: Int?, maxPrice: Int?, priceSort:Int?) {
        //处理重置
        if (minPrice == null) {
            // A null minimum is the reset signal, so all filters are reset whatever maxPrice and
            // priceSort hold.
            mViewModel.resetFilter()
        }else{
            // Picking a price range removes the highlight from the sales tab, since applyFilter
            // below sets salesSort to 0.
            requireView().findViewById<TextView>(R.id.tvSales).setTextColor(ContextCompat.getColor(requireContext(), R.color.ui_black))
            //也会替换排序方式
            mViewModel.applyFilter(salesSort = 0, priceSort = priceSort, minValue = minPrice, maxValue = maxPrice)
        }

        // Reloads in both branches.
        loadData()
    }

    private fun onSortClick(view: View) {
        // Each tab is found again with findViewById and compared to the clicked view. In the sales
        // branch resetFilter runs before applyFilter, so salesSort = 2 is applied after the reset;
        // here the reset runs last.
        if (view == requireView().findViewById<TextView>(R.id.tvDefault)) {
            mViewModel.applyFilter(salesSort = 0)
            mViewModel.resetFilter()
            // Also clears the price widget, so its display matches the reset filter.
            requireView().findViewById<PriceIntervalTextView>(R.id.rtInterval).resetPrice()
            selectSortView(requireView().findViewById<TextView>(R.id.tvDefault))
        } else if (view == requireView().findViewById<TextView>(R.id.tvSales)) {
            mViewModel.resetFilter()
            mViewModel.applyFilter(salesSort = 2)
            selectSortView(requireView().findViewById<TextView>(R.id.tvSales))
            requireView().findViewById<PriceIntervalTextView>(R.id.rtInterval).resetPrice()
        } else if (view == requireView().findViewById<PriceIntervalTextView>(R.id.rtInterval)) {
            // Only opens or closes the popup; the reload waits until onPriceSelected.
            requireView().findViewById<PriceIntervalTextView>(R.id.rtInterval).togglePopup()

        }
    }

    /**
     * Despite its name, the parameter is whichever tab to highlight: both tabs turn ui_black, then
     * that one turns index_3. A null argument skips the colours but still reloads.
     */
    private fun selectSortView(tvDefault: TextView?) {
        tvDefault?.let {
            requireView().findViewById<TextView>(R.id.tvSales).setTextColor(ContextCompat.getColor(requireContext(), R.color.ui_black))
            requireView().findViewById<TextView>(R.id.tvDefault).setTextColor(ContextCompat.getColor(requireContext(), R.color.ui_black))
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.index_3))
        }
        // 主动刷新当前数据
        loadData()
    }
}
