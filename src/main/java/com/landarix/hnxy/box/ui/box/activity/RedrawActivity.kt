/*
 * Lists Redraw entries for the card id from the intent, with loading and paging left to
 * BaseRefreshListActivity and RedrawViewModel. initData passes that id to the view model, listData
 * toggles the empty notice, and tvOpen opens either the main screen or a box detail. Confirming an
 * entry opens OpenDetailActivity and sets needReload, which onResume checks before reloading.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Redraw
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.box.adapter.RedrawAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.RedrawViewModel
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import kotlinx.android.synthetic.main.activity_redraw.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import app.ui.binding.SmartListBinding
import app.ext.request.DialogUtils.showConfirmDialog
import app.util.view.initRecyclerView
import app.util.view.lazyValue

class RedrawActivity : BaseRefreshListActivity<RedrawViewModel, SmartListBinding, Redraw>() {


    val redrawAdapter by lazyValue { RedrawAdapter() }

    /**
     * "EXTRA_STRING" holds the card id; it goes to the view model as redoCardId and is forwarded
     * as "EXTRA_SHARE" when an entry is opened.
     */
    private val redrawId by lazyValue { intent.getStringExtra("EXTRA_STRING") }

    private val extraData by lazyValue { intent.getStringExtra("EXTRA_DATA") }

    val boxId get() = extraData

    var needReload = false

    override fun getPageTitle(): String {
        return getString(R.string.xdsyk_redo_card)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listData.observe(this) { state ->
            val listData = state.listData
            // llWarn is visible for a null or empty list and gone otherwise, so it acts as the
            // empty-state notice.
            llWarn.visibleOrGone(listData.isNullOrEmpty())
        }
    }
    override fun getRecyclerView(): RecyclerView {
        return rcvOrder
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return sflOrder
    }


    override fun layoutId(): Int = R.layout.activity_redraw

    override fun onResume() {
        super.onResume()
        // The reload runs only once appViewModel has user info; while userInfo is null the flag
        // stays true, so the reload waits for a later resume.
        if (needReload && appViewModel.userInfo.value != null) {
            loadData()
            needReload = false
        }
    }

    override fun onLoadData() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        rcvOrder.initRecyclerView(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), redrawAdapter, 14f)
        mViewModel.redoCardId = redrawId.orEmpty()
        tvOpen.setOnClickListener {
            // Example: a boxId of null, "" or "0" opens MainActivity with "EXTRA_INT" 1; "12"
            // opens BoxDetailNewActivity for box "12".
            if (boxId.isNullOrEmpty() || boxId == "0") {
                this.startActivity<MainActivity>("EXTRA_INT" to 1)
            } else {
                BoxDetailNewActivity.launcher.start2(this, boxId)
            }
        }
        redrawAdapter.setOnItemClickListener { _, _, position ->
            val item = redrawAdapter.getItem(position)
           val title= getString(R.string.props_draw_warn)
            val confirm= getString(R.string.common_ok)
            val cancel= getString(R.string.common_cancel)
            showConfirmDialog(this@RedrawActivity, message = title, positiveButtonText = confirm, negativeButtonText = cancel, positiveAction = {
                    startActivity<OpenDetailActivity>("EXTRA_STRING" to item.boxId, "EXTRA_INT" to 1, "EXTRA_DATA" to 3,"EXTRA_SHARE" to redrawId,"EXTRA_DATA_2" to item.packageId)
                    finish()
                    needReload = true
            })
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Redraw, *> = redrawAdapter
}
