/*
 * Lists RegretOrder entries for the rollback id from the intent, with loading and paging left to
 * BaseRefreshListActivity and RegretOrderViewModel. Tapping an entry with status 7 asks for
 * confirmation and then calls useRegretCard. When the view model posts to wxJumpLiveData, a mini
 * program is launched through WxMiniLauncher and needReload is set, so onResume reloads the list.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.RegretOrder
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.box.adapter.RegretOrderAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.RegretOrderViewModel
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import kotlinx.android.synthetic.main.activity_regret_order.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import app.ui.binding.SmartListItemBinding
import app.ext.request.DialogUtils.showConfirmDialog
import app.wxlaunch.WxMiniLauncher
import app.util.view.initRecyclerView
import app.util.view.lazyValue

class RegretOrderActivity : BaseRefreshListActivity<RegretOrderViewModel, SmartListItemBinding, RegretOrder>() {

    val regretOrderAdapter by lazyValue { RegretOrderAdapter() }

    /**
     * "EXTRA_STRING" holds the rollback id, which is used both as the view model's rollbackId and
     * in each useRegretCard call; a missing extra becomes "".
     */
    private val rollBackId by lazyValue {
        intent.getStringExtra("EXTRA_STRING")
    }

    private val extraData by lazyValue { intent.getStringExtra("EXTRA_DATA") }

    val boxId get() = extraData

    var needReload = false
    override fun getPageTitle(): String {
        return getString(R.string.activity_regret_order)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listData.observe(this) { state ->
            val listData = state.listData
            // Shows llWarn for a null or empty list and hides it otherwise.
            llWarn.visibleOrGone(listData.isNullOrEmpty())
        }
        mViewModel.wxJumpLiveData.observe(this) {
            WxMiniLauncher.launchMiniProgram(this, it.ghId, it.appletPath)
            // Set after the launch so that the list is fetched again the next time this activity
            // resumes.
            needReload = true
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return rcvOrder
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return sflOrder
    }

    override fun getAdapter(): BaseQuickAdapter<RegretOrder, *> {
        return regretOrderAdapter
    }

    override fun layoutId(): Int {
        return R.layout.activity_regret_order
    }

    override fun onLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // There is no user check here, so any resume with the flag set reloads once and clears the
        // flag.
        if (needReload) {
            loadData()
            needReload = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        rcvOrder.initRecyclerView(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), regretOrderAdapter, 14f)
        mViewModel.rollbackId = rollBackId.orEmpty()
        tvOpen.setOnClickListener {
            // Example: a boxId of null, "" or "0" opens MainActivity with "EXTRA_INT" 1; any other
            // value opens BoxDetailNewActivity for that box.
            if (boxId.isNullOrEmpty() || boxId == "0") {
                this.startActivity<MainActivity>("EXTRA_INT" to 1)
            } else {
                BoxDetailNewActivity.launcher.start2(this, boxId)
            }
        }
        regretOrderAdapter.setOnItemClickListener { _, _, position ->
            val item = regretOrderAdapter.getItem(position)
            // Only entries with status 7 respond to a tap; taps on entries with any other status
            // do nothing.
            if (item.status == 7) {
                showConfirmDialog(this@RegretOrderActivity,
                    message = getString(R.string.box_regret_use_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    positiveAction = {
                        mViewModel.useRegretCard(item.orderId, rollBackId.orEmpty())
                    },
                    negativeButtonText = getString(R.string.common_cancel))
            }
        }
    }
}
