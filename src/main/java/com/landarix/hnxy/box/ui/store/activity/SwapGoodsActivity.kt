/*
 * Shows goods the user can pick for a swap in a two-column staggered grid, with category tabs,
 * default or sales sorting and keyword search. Each filter change goes into the view model through
 * putFilterParams and is followed by loadData. The overridden getters hand the refresh layout,
 * recycler view and adapter to BaseRefreshListActivity. The price difference and the already
 * chosen goods come in as intent extras, and the chosen list is forwarded to the detail screen.
 * The category tabs are built each time the classify LiveData emits.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.SearchListBinding
import app.util.click.ClickThrottle
import app.util.view.initRecyclerView
import app.kit.common.core.ext.str
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.GoodsClassify
import com.landarix.hnxy.box.data.model.SwapChooseGoods
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.store.adapter.SwapGoodsAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.SwapGoodsViewModel
import com.landarix.hnxy.box.widget.MyTabLayout
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class SwapGoodsActivity : BaseRefreshListActivity<SwapGoodsViewModel, SearchListBinding, Goods>(), View.OnClickListener {

    /**
     * Read once, on first access; it is 0.0 when the extra is absent.
     */
    private val disparityPrice by lazy { intent.getDoubleExtra("EXTRA_DOUBLE", 0.0) }

    /**
     * Null when the extra is missing. It is given to the view model filter and passed on unchanged
     * to the detail screen.
     */
    private val chooseGoodsList by lazy {
        intent.getParcelableArrayListExtra<SwapChooseGoods>("EXTRA_DATA")
    }

    private val swapGoodsAdapter by lazy { SwapGoodsAdapter() }

    override fun layoutId() = R.layout.activity_swap_goods

    override fun initData(bundle: Bundle?) {

        mViewModel.loadGoodsClassify()
        // Passes the chosen goods from the intent into the view model's filter parameters.
        mViewModel.putFilterParams(chooseGoods = chooseGoodsList)

        //初始化置换商品
        findViewById<RecyclerView>(R.id.rcvGoods).run {
            initRecyclerView(
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                swapGoodsAdapter,
                0f,
                itemSpacing = 5f
            )
        }

        //初始化总价
        findViewById<TextView>(R.id.tvToalPrice).run {
            // Shows the price difference taken from the intent, formatted with the resource's
            // pattern; it is not recalculated here.
            text = String.format(getString(R.string.user_swap_select_price_f), disparityPrice)
        }

        findViewById<TextView>(R.id.tvDefault).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSales).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)

        // Both id and disparityPrice are asserted non-null, so tapping an item that lacks either
        // one throws.
        swapGoodsAdapter.setOnItemClickListener { _, _, position ->
            val item = swapGoodsAdapter.getItem(position)
            startActivity<SwapGoodsDetailActivity>(
                "EXTRA_STRING" to item.id!!,
                "EXTRA_DOUBLE" to item.disparityPrice!!,
                "EXTRA_DATA" to chooseGoodsList
            )
        }

        // Only the IME search action reloads the list. Returning false leaves the action
        // unconsumed, so the editor's default handling still runs.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.putFilterParams(findViewById<EditText>(R.id.etSearch).str)
                loadData()
            }
            false
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.srlGoods)
    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.rcvGoods)
    }

    override fun getAdapter(): BaseQuickAdapter<Goods, *> {
        return swapGoodsAdapter
    }

    /**
     * Left empty; loading in this class is started by the loadData calls that follow filter
     * changes.
     */
    override fun onLoadData() {}

    override fun onClick(v: View?) {
        // A click on another view is handled at once; a repeated click on the same view only after 500 ms
        val clickThrottle = ClickThrottle.getInstance()
        // A null view skips this branch and reaches the interval check; onViewClick(null) then
        // matches no branch and does nothing.
        if (v != null && clickThrottle.lastClickView !== v) {
            onViewClick(v)
            clickThrottle.lastClickView = v
            clickThrottle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (clickThrottle.isIntervalPassed(500)) {
            onViewClick(v)
        }
    }

    private fun onViewClick(v: View?) {
        // Compares the view with views looked up on each call; any other view falls through
        // without effect.
        when (v) {
            findViewById<TextView>(R.id.tvDefault) -> {
                findViewById<TextView>(R.id.tvDefault).setTextColor(ContextCompat.getColor(this, R.color.base_theme_color))
                findViewById<TextView>(R.id.tvSales).setTextColor(ContextCompat.getColor(this, R.color.base_text_select))
                // Default and sales sorting exclude each other. The chosen label gets the theme
                // color, the other gets the normal color, and salesSort and isRecommend are
                // changed together.
                mViewModel.putFilterParams(salesSort = 0, isRecommend = true)
                loadData()
            }
            findViewById<TextView>(R.id.tvSales) -> {
                findViewById<TextView>(R.id.tvDefault).setTextColor(ContextCompat.getColor(this, R.color.base_text_select))
                findViewById<TextView>(R.id.tvSales).setTextColor(ContextCompat.getColor(this, R.color.base_theme_color))
                mViewModel.putFilterParams(salesSort = 2, isRecommend = false)
                loadData()
            }
            findViewById<TextView>(R.id.tvSearch) -> {
                mViewModel.putFilterParams(findViewById<EditText>(R.id.etSearch).str)
                loadData()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.goodsClassifyLiveData.observe(this) { list ->
            findViewById<MyTabLayout>(R.id.tbClassify).run {
                visibleOrGone(true)
                val tabs = arrayListOf<String>()
                tabs.add(getString(R.string.common_all))
                // A null or empty list still leaves the single leading "all" tab.
                if (list != null && list.isNotEmpty()) {
                    list.forEach {
                        tabs.add(it.typeName)
                    }
                }
                setTabTitles(tabs, 0)
            }
            // The listener is set again on each emission. Tab 0 is the added "all" tab and maps to
            // parent type "0". The other tabs are shifted by one to index the classify list, so
            // tab 2 selects list element 1.
            findViewById<MyTabLayout>(R.id.tbClassify).setOnMyTabSelectedListener { position: Int ->
                if (position == 0) {
                    mViewModel.putFilterParams(goodsParentType = "0")
                } else {
                    mViewModel.putFilterParams(goodsParentType = mViewModel.goodsClassifyLiveData.value?.get(position - 1)?.id)
                }
                loadData()
            }
        }
    }

}
