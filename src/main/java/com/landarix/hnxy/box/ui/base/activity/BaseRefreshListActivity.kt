/*
 * List page built on BaseActivity that feeds a SmartRefreshLayout and RecyclerView from a
 * BaseRefreshListViewModel. initView registers LoadSir, runs the subclass's initData, starts the
 * first load and then attaches the refresh listeners. Pull-to-refresh asks for loadData(true), and
 * load-more asks for loadData(false). Each listData value goes to loadListData together with the
 * adapter, LoadSir service, refresh layout and emptyText, which renders that state.
 */
package com.landarix.hnxy.box.ui.base.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import app.util.view.loadListData
import app.util.view.register
import app.util.view.showLoading
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseRefreshListActivity<VM : BaseRefreshListViewModel<T>, DB : ViewDataBinding, T> :
    BaseActivity<VM, DB>() {
    /**
     * Passed as the empty-state message on each emission, so it should be set before data arrives.
     */
    var emptyText = ""  // 空布局提示
    /**
     * LoadSir wraps this container if given, otherwise the refresh layout.
     */
    open val stateContainer: ViewGroup? = null

    override fun createObserver() {
        mViewModel.listData.observe(this) { state ->
            loadListData(
                state,
                getAdapter(),
                loadService,
                getRefreshLayout(),
                emptyMessage = emptyText,
                recyclerView = getRecyclerView()
            )
        }
    }

    override fun setupLoadSir() {
       // Ignores getLoadSirTargetView; a retry reloads the first page and then calls onLoadData.
       loadService = (stateContainer ?: getRefreshLayout()).register {
            loadData()
            onLoadData()
        }
    }

    /**
     * setupLoadSir must come before loadData, because loadData shows loading on loadService.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupLoadSir()
        initData(savedInstanceState)
        loadData()
        initRefreshListeners()
    }

    fun initRefreshListeners() {
        // 下拉刷新
        getRefreshLayout().setOnRefreshListener(OnRefreshListener {
            mViewModel.loadData(true)
        })
        // Read only once here, so changing loadMoreEnabled after initView neither adds nor removes
        // the listener.
        if (loadMoreEnabled) {
            // 上拉加载更多
            getRefreshLayout().setOnLoadMoreListener(OnLoadMoreListener {
                mViewModel.loadData(false)
            })
        }
    }

    open fun loadData() {
        loadService?.let { it.showLoading() }
        mViewModel.loadData(true)
    }

    var loadMoreEnabled = true
    abstract fun getRefreshLayout(): SmartRefreshLayout
    abstract fun getRecyclerView(): RecyclerView
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun getAdapter(): BaseQuickAdapter<T,*>
    abstract fun onLoadData()

}
