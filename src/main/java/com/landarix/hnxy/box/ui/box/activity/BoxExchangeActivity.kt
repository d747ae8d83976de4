/*
 * Shows exchangeable boxes in a vertical list inside a SmartRefreshLayout. The overrides give
 * BaseRefreshListActivity the adapter, list and refresh layout that the base class works with, and
 * initData attaches the adapter to the list.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.binding.BoxActivityExchangeBinding
import app.util.view.initRecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxExchangeAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.BoxExchangeViewModel
import kotlinx.android.synthetic.main.activity_box_exchange.*

class BoxExchangeActivity :
    BaseRefreshListActivity<BoxExchangeViewModel, BoxActivityExchangeBinding, BoxInfo>() {
    // Lazy, so getAdapter and the list setup in initData get the same adapter instance whichever
    // is called first.
    private val exchangeAdapter: BoxExchangeAdapter by lazy {
        BoxExchangeAdapter()
    }

    override fun getAdapter() = exchangeAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // The layout manager is vertical and not reversed; 12f is passed to initRecyclerView
        // together with the adapter.
        rcvExchange.initRecyclerView(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), exchangeAdapter, 12f)
    }

    override fun getRecyclerView(): RecyclerView {
        return rcvExchange
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return srlExchange
    }

    override fun onLoadData() {
    }

    override fun layoutId() = R.layout.activity_box_exchange

    override fun getPageTitle(): String =
        getString(R.string.title_box_exchange)
}
