/*
 * Hosts a goods search screen: a keyword box, a tab row of sub-categories under one parent
 * category, sort buttons, a price-interval picker and a two-column staggered goods grid. Each
 * control writes its filter into GoodsViewModel and then calls refreshList, which asks the view
 * model to reload from the first page. The keyword path and the tab path both pass the stored
 * category ids, so a new keyword keeps the chosen category and a new tab keeps the typed keyword.
 * When a parent id is passed in, the view model first loads the sub-categories. The tabs are then
 * built from them, and selecting a tab starts the goods query.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.search.control.SearchEditorListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.store.adapter.GoodsAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.GoodsViewModel
import com.landarix.hnxy.box.widget.MyTabLayout
import com.landarix.hnxy.box.widget.PriceIntervalTextView
import app.ui.binding.StoreActivitySearchBindingBase
import app.util.view.ViewUtils
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class SearchActivity : BaseRefreshListActivity<GoodsViewModel, StoreActivitySearchBindingBase, Goods>(), View.OnClickListener, PriceIntervalTextView.OnPriceSelectListener {
    companion object {
        /** The keyboard's search action searches with the selected category; SearchEditorListener leaves it unconsumed. */
        @JvmStatic
        fun onSearchEditorAction(activity: SearchActivity, view: TextView?, actionId: Int, event: KeyEvent?) {
            // Other editor actions, such as done or next, are ignored here and change no filter.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击键盘搜索时，保留分类参数
                activity.mViewModel.applyKeywordFilter(
                    keyword = ViewUtils.textOf(activity.findViewById<EditText>(R.id.etSearch)),
                    goodsParentType = activity.selectedParentId,
                    goodsType = activity.classifyId
                )
                activity.refreshList()
            }
        }

        /**
         * extraString is the parent category id (null means a plain search), parentName becomes
         * the first tab's title, and extraInt is the tab index to preselect.
         */
        fun start(context: Context, extraString: String?, parentName: String, extraInt: Int = 0) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("EXTRA_STRING", extraString).putExtra("EXTRA_TITLE", parentName).putExtra("EXTRA_INT", extraInt))
        }
    }

    private val userInfo by ViewUtils.lazyValue { getAppViewModel().userInfo.value }
    private val goodsAdapter by ViewUtils.lazyValue { GoodsAdapter(arrayListOf()) }
    private val extraString by ViewUtils.lazyValue { intent.getStringExtra("EXTRA_STRING") }
    private val parentName by ViewUtils.lazyValue { intent.getStringExtra("EXTRA_TITLE") }
    private val extraInt by ViewUtils.lazyValue { intent.getIntExtra("EXTRA_INT", 0) }

    /**
     * This is read from the intent. The next two fields start as null and are set only by the tab
     * listener, so a search before any tab is selected sends no category.
     */
    private val parentId get() = extraString
    private var selectedParentId: String? = null
    private var classifyId: String? = null

    override fun layoutId(): Int = R.layout.store_activity_search

    override fun initData(bundle: Bundle?) {
        findViewById<EditText>(R.id.etSearch).isFocusable = true
        findViewById<EditText>(R.id.etSearch).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.etSearch).requestFocus()
        // With a parent id, refreshList is not called here; the tab listener below calls it once a
        // tab is selected.
        mViewModel.ignoreFlag(false)
        findViewById<RecyclerView>(R.id.rcvGoods).let {
            ViewUtils.setupRecyclerView(it, StaggeredGridLayoutManager(2, RecyclerView.VERTICAL), goodsAdapter, 0f, itemSpacing = 0f)
        }
        // 有父分类时先加载二级分类，否则直接加载商品列表
        if (parentId != null) {
            mViewModel.listSecondClassify(parentId!!)
        } else {
            refreshList()
        }
        userInfo?.let {
            findViewById<TextView>(R.id.tvPlatformMoney).text = it.balanceStr
        }
        findViewById<TextView>(R.id.tvSales).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDefault).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<PriceIntervalTextView>(R.id.rtInterval).setOnClickListener(this)
        findViewById<PriceIntervalTextView>(R.id.rtInterval).setSelectListenerr(this)
        findViewById<MyTabLayout>(R.id.tbClassify).setOnMyTabSelectedListener { position ->
            if (position == 0) {
                // 第一个标签：按父分类搜索
                selectedParentId = parentId
                classifyId = null
            } else {
                // 其他标签：按所选二级分类搜索
                selectedParentId = null
                // Tab 0 is the parent itself, so tab positions are offset by one into the
                // sub-category list: position 3 reads index 2. If the list is not loaded yet,
                // classifyId stays null.
                classifyId = mViewModel.secondClassifies.value?.get(position - 1)?.id
            }
            // 重置分类时，保留关键词搜索
            mViewModel.applyKeywordFilter(
                keyword = ViewUtils.textOf(findViewById<EditText>(R.id.etSearch)),
                goodsParentType = selectedParentId,
                goodsType = classifyId
            )
            refreshList()
        }
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(SearchEditorListener(this))
    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.tvSearch)) {
            // 点击搜索按钮时，保留分类参数
            mViewModel.applyKeywordFilter(
                keyword = ViewUtils.textOf(findViewById<EditText>(R.id.etSearch)),
                goodsParentType = selectedParentId,
                goodsType = classifyId
            )
            refreshList()
        } else if (v == findViewById<TextView>(R.id.tvSales)) {
            // highlightSortView also calls refreshList, so the sort change is fetched there.
            mViewModel.resetFilter()
            mViewModel.applyFilter(salesSort = 2)
            highlightSortView(findViewById<TextView>(R.id.tvSales))
            findViewById<PriceIntervalTextView>(R.id.rtInterval).resetPrice()
        } else if (v == findViewById<TextView>(R.id.tvDefault)) {
            // This branch applies the sort before resetting the filter, the opposite order from
            // the sales branch.
            mViewModel.applyFilter(salesSort = 0)
            mViewModel.resetFilter()
            findViewById<PriceIntervalTextView>(R.id.rtInterval).resetPrice()
            highlightSortView(findViewById<TextView>(R.id.tvDefault))
        } else if (v == findViewById<PriceIntervalTextView>(R.id.rtInterval)) {
            // The picker reports its choice through onPriceSelected, not through this click.
            findViewById<PriceIntervalTextView>(R.id.rtInterval).togglePopup()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.secondClassifies.observe(this) { list ->
            val titles = mutableListOf<String>().apply {
                // parentName is force-unwrapped, so an intent without EXTRA_TITLE throws here.
                // This means start must always supply the title.
                add(parentName!!)
                if (!list.isNullOrEmpty()) {
                    // With an empty or null list, only the parent tab is built and the tab row's
                    // visibility is left unchanged.
                    findViewById<MyTabLayout>(R.id.tbClassify).visibleOrGone(true)
                    addAll(list.map { it.typeName })
                }
            }
            findViewById<MyTabLayout>(R.id.tbClassify).setTabTitles(titles, extraInt)
            findViewById<MyTabLayout>(R.id.tbClassify).let { tabLayout ->
                tabLayout.postDelayed({
                    // Selecting extraInt runs the tab listener from initData, which sets the
                    // category ids and reloads the list. For example, extraInt 2 searches the
                    // second sub-category.
                    tabLayout.getTabAt(extraInt)?.select()
                }, 100)
            }
        }
        // 页面不在前台时同步余额显示
        classifyObserver = Observer<Boolean> { _ ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                findViewById<TextView>(R.id.tvPlatformMoney).text = getAppViewModel().userInfo.value?.balanceStr.toString()
            }
        }
        getAppViewModel().balanceChanged.observeForever(classifyObserver!!)
    }

    /**
     * Kept so onDestroy can unregister the same instance; without that, the app-wide LiveData
     * would keep this activity alive.
     */
    private var classifyObserver: Observer<Boolean>? = null

    override fun onDestroy() {
        classifyObserver?.let { getAppViewModel().balanceChanged.removeObserver(it) }
        super.onDestroy()
    }

    /**
     * Left empty; reloads go through onLoadData and refreshList instead.
     */
    override fun loadData() {
    }

    override fun onLoadData() {
        refreshList()
    }

    override fun getAdapter(): BaseQuickAdapter<Goods, *> = goodsAdapter

    override fun getRecyclerView(): RecyclerView = findViewById(R.id.rcvGoods)

    override fun getRefreshLayout(): SmartRefreshLayout = findViewById(R.id.srlGoods)

    /**
     * Clears any error or empty state shown by loadService before reloading. The argument true is
     * passed on every call in this screen.
     */
    fun refreshList() {
        loadService?.let { ViewUtils.showContent(it) }
        mViewModel.loadData(true)
    }

    private fun highlightSortView(tv: TextView?) {
        // A null view skips only the recolouring; the list still reloads.
        if (tv != null) {
            findViewById<TextView>(R.id.tvSales).setTextColor(ContextCompat.getColor(this, R.color.color_sort_normal))
            findViewById<TextView>(R.id.tvDefault).setTextColor(ContextCompat.getColor(this, R.color.color_sort_normal))
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
        refreshList()
    }

    override fun onPriceSelected(minPrice: Int?, maxPrice: Int?, sortType: Int?) {
        // A null minimum means the price choice was cleared, so all filters are reset instead of
        // applying an interval.
        if (minPrice == null) {
            mViewModel.resetFilter()
        } else {
            // A price choice greys out the sales button and passes 0 as the first filter argument
            // along with the picker's sort type and bounds.
            findViewById<TextView>(R.id.tvSales).setTextColor(ContextCompat.getColor(this, R.color.color_sort_normal))
            mViewModel.applyFilter(0, sortType, minPrice, maxPrice)
        }
        refreshList()
    }

}
