/*
 * Shows the user's collected goods in a refreshable list, with BaseRefreshListActivity taking the
 * adapter, RecyclerView and refresh layout from the overrides here. Tapping a row's collect
 * checkbox adds that item to pendingRemovals and sends setCollect to the view model. Each emission
 * of collectLiveData then takes the oldest queued item and removes its row, showing the empty
 * layout once no rows remain. Tapping a row body opens the goods detail page only for items whose
 * isShelf flag is set. A return with request code 2001 and RESULT_OK reloads the list.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Collect
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.adapter.GoodsCollectAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.CollectViewModel
import app.ui.binding.RefreshListBinding
import app.util.click.ClickDebounce
import app.util.view.initRecyclerView
import app.util.view.showEmpty

class CollectActivity : BaseRefreshListActivity<CollectViewModel, RefreshListBinding, Collect>(),
    OnItemClickListener {

    /**
     * Lazy, so the adapter is built on first access from an empty list. getAdapter, initData and
     * the observer all share this one instance.
     */
    private val adapter = lazy { GoodsCollectAdapter(ArrayList()) }
    val collectAdapter get() = adapter.value
    /**
     * Row index of the last un-collect tap. It is only set in the child click listener.
     */
    private var position: Int = 0
    /**
     * Items whose un-collect request is still pending, in tap order.
     */
    private val pendingRemovals = ArrayDeque<Collect>()

    override fun layoutId() = R.layout.refresh_list
    override fun getRecyclerView() = findViewById<RecyclerView>(R.id.rcvCollect)
    override fun getRefreshLayout() = findViewById<SmartRefreshLayout>(R.id.srlCollect)
    override fun onLoadData() = Unit
    override fun getPageTitle() = getString(R.string.collect_title)

    override fun createObserver() {
        // Calling super first registers the base list activity's observers before the un-collect
        // one is added.
        super.createObserver()
        mViewModel.collectLiveData.observe(this) {
            // Removes the row of the oldest pending un-collect tap, not a row taken from the result.
            val item = pendingRemovals.removeFirstOrNull() ?: return@observe
            // The item is looked up by equality when the result arrives, because rows may have
            // shifted since the tap. For example, taps on rows 2 then 5 queue two items; the first
            // emission removes row 2, and the second finds the other item at index 4. If the item
            // is gone after a reload, nothing is removed.
            val index = collectAdapter.data.indexOf(item)
            if (index >= 0) collectAdapter.removeAt(index)
            // An itemCount below 1 means the last row was just removed, so the page switches to
            // the empty layout.
            if (collectAdapter.itemCount < 1)
                loadService?.showEmpty()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 加载视图
        val recyclerView  = findViewById<RecyclerView>(R.id.rcvCollect)
        recyclerView.initRecyclerView(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            ),
            collectAdapter,
            14f
        )
            // 取消收藏
        collectAdapter.addChildClickViewIds(R.id.cbCollect)
        // The lambda's position parameter shadows the field, so the qualified this is needed to
        // store it.
        collectAdapter.setOnItemChildClickListener { _, _, position ->
            this@CollectActivity.position = position
            val data = collectAdapter.getItem(position)
            // The item is queued before the request is sent, so the observer can match the result
            // to this tap.
            pendingRemovals.addLast(data)
            mViewModel.setCollect(data.goodsBaseId)
        }
        collectAdapter.setOnItemClickListener(this)
    }

    @ClickDebounce
    override fun onItemClick(adapter2: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = collectAdapter.getItem(position)
        // Rows whose isShelf is false ignore the tap.
        if (data.isShelf) GoodsDetailActivity.start(this, data.goodsBaseId, true)
    }

    override fun getAdapter(): BaseQuickAdapter<Collect, *> = collectAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reload happens only on a successful return for request code 2001; any other result
        // leaves the list as it is.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK)
            loadData()
    }
}
