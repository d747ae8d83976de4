/*
 * Shows the heart coin record list on top of BaseRefreshListActivity, which gets its adapter,
 * RecyclerView and SmartRefreshLayout from the three getters here. initData sets up the list with
 * a vertical layout and wires the menu icon to open an intro page in WebViewActivity.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.HeartCoin
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.user.adapter.CoinListAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.HeartCoinViewModel
import app.ui.binding.RefreshRecyclerBinding
import app.util.view.initRecyclerView
import me.hgj.jetpackmvvm.util.startActivity

class HeartCoinListActivity :
    BaseRefreshListActivity<HeartCoinViewModel, RefreshRecyclerBinding, HeartCoin>() {

    override fun getPageTitle(): String {
        return getString(R.string.user_heart_coin_list)
    }

    /**
     * One lazily created adapter is both attached to rcvCoin in initData and returned from
     * getAdapter, so the base class and the list share the same data.
     */
    private val adapter by lazy { CoinListAdapter() }

    override fun onLoadData() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rcvCoin).initRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter, 14f)
        findViewById<ImageView>(R.id.ivMenu).setOnClickListener {
            startActivity(WebViewActivity::class, "EXTRA_URL" to "https://help.company.example/activity/hearticonintro/", "EXTRA_BOOLEAN" to true)
        }
    }


    override fun getAdapter(): BaseQuickAdapter<HeartCoin, *> {
        return adapter
    }

    /**
     * Looks the view up on each call; the base class and initData get the same rcvCoin instance.
     */
    override fun getRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(R.id.rcvCoin)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.sflCoin)
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_heart_coin_list
    }

}
