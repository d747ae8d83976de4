/*
 * Supplies a notice list screen to BaseRefreshListActivity. It hands over the adapter, the
 * recycler view, the refresh layout, the title and the layout, and the base class drives these.
 * initData gives the recycler a vertical linear layout, the shared adapter, and the values 1.0f
 * and the Line2 colour.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.binding.RecyclerRefreshBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Notice
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.common.adapter.NoticeAdapter
import com.landarix.hnxy.box.ui.common.viewmodel.NoticeViewModel
import app.util.view.initRecyclerView
import kotlinx.android.synthetic.main.activity_notice_list.*

class NoticeListActivity : BaseRefreshListActivity<NoticeViewModel, RecyclerRefreshBinding, Notice>() {

    // Created once, so getAdapter and initData both get the same instance.
    private val noticeAdapter: NoticeAdapter by lazy {
        NoticeAdapter()
    }

    override fun getPageTitle(): String = getString(R.string.notice_list)

    // Returns the same adapter that initData attaches, so the base class and the recycler work on
    // one list.
    override fun getAdapter(): BaseQuickAdapter<Notice, *> = noticeAdapter

    override fun getRecyclerView(): RecyclerView {
        return rcvNotice
    }

    override fun getRefreshLayout(): SmartRefreshLayout = srlNotice

    override fun layoutId(): Int = R.layout.activity_notice_list

    // Called with the saved state and sets up rcvNotice before any data is shown.
    override fun initData(savedInstanceState: Bundle?) {
        rcvNotice.initRecyclerView(
            LinearLayoutManager(this),
            noticeAdapter,
            1.0f,
            androidx.core.content.ContextCompat.getColor(this, R.color.Line2)
        )
    }

    override fun onLoadData() {

    }
}
