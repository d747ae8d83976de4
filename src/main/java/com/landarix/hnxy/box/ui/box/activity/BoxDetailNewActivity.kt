/*
 * Shows one box's detail screen and is started through Launcher, which each companion function
 * forwards to. initData wires three lists and tells the ViewModel the box with no level; the
 * observers then fill the header, levels and other boxes from the ViewModel's live data, while
 * picking a level stores it in the ViewModel and reloads the goods list. Buy and open taps need
 * both a loaded box and a logged-in user.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image2.ImageHelper
import app.ui.binding.BoxDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.base.activity.BaseRefreshListActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxGoodsAllAdapter
import com.landarix.hnxy.box.ui.box.adapter.BoxLevelAdapter
import com.landarix.hnxy.box.ui.box.adapter.BoxMoreAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.BoxDetailViewModel
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

/**
 * A box's detail: its levels with their odds, the goods of the chosen level, more boxes, and the
 * buy and open buttons. The box id comes in "EXTRA_STRING"; "EXTRA_BOOLEAN" false hides the buttons.
 */
class BoxDetailNewActivity : BaseRefreshListActivity<BoxDetailViewModel, BoxDetailBinding, Goods>(),
    View.OnClickListener {

    companion object {
        val launcher = Launcher

        /**
         * start and open behave the same, with the buttons shown.
         */
        fun start(context: Context, boxId: String?) = Launcher.start(context, boxId)

        fun start2(context: Context, boxId: String?, showBuy: Boolean = true) =
            Launcher.start2(context, boxId, showBuy)

        fun open(context: Context, boxId: String?) = Launcher.start(context, boxId)
    }

    object Launcher {
        fun start(context: Context, boxId: String?) = start2(context, boxId, true)

        fun start2(context: Context, boxId: String?, showBuy: Boolean = true) {
            // A null or empty id opens nothing and reports nothing.
            if (boxId.isNullOrEmpty()) return
            val intent = Intent(context, BoxDetailNewActivity::class.java)
                .putExtra("EXTRA_STRING", boxId)
                .putExtra("EXTRA_BOOLEAN", showBuy)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Lets Launcher(context, id, showBuy) be called like a function.
         */
        operator fun invoke(context: Context, boxId: String?, showBuy: Boolean) =
            start2(context, boxId, showBuy)
    }

    /**
     * Without the extra the id is empty, though Launcher never starts the screen that way.
     */
    private val boxId by lazy { intent.getStringExtra("EXTRA_STRING") ?: "" }
    private val showBuy by lazy { intent.getBooleanExtra("EXTRA_BOOLEAN", true) }
    private val goodsAdapter by lazy { BoxGoodsAllAdapter() }
    private val levelAdapter by lazy { BoxLevelAdapter() }
    private val moreAdapter by lazy { BoxMoreAdapter() }
    /**
     * The last loaded box; while it is null, onClick ignores taps.
     */
    private var boxInfo: BoxInfo? = null

    override fun layoutId() = R.layout.box_activity_detail_new

    override fun getRefreshLayout(): SmartRefreshLayout = findViewById(R.id.srlDetail)

    override fun getRecyclerView(): RecyclerView = findViewById(R.id.rcvGoods)

    override fun getAdapter(): BaseQuickAdapter<Goods, *> = goodsAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // A null level before any is picked; selectLevel later sets the chosen one.
        mViewModel.setBoxAndLevel(boxId, null)
        // Goods show three per row.
        getRecyclerView().layoutManager = GridLayoutManager(this, 3)
        getRecyclerView().adapter = goodsAdapter
        findViewById<RecyclerView>(R.id.rcvLevel).apply {
            layoutManager = LinearLayoutManager(this@BoxDetailNewActivity, RecyclerView.HORIZONTAL, false)
            adapter = levelAdapter
        }
        findViewById<RecyclerView>(R.id.rcvMore).apply {
            layoutManager = LinearLayoutManager(this@BoxDetailNewActivity, RecyclerView.HORIZONTAL, false)
            adapter = moreAdapter
        }
        levelAdapter.setOnItemClickListener { _, _, position -> selectLevel(position) }
        // Tapping another box opens its detail on top with the buttons shown; start2 here is the
        // companion's.
        moreAdapter.setOnItemClickListener { _, _, position ->
            start2(this, moreAdapter.getItem(position).id)
        }
        // visibleOrGone hides the buy and open area when showBuy is false.
        mDatabind.contentLayout.visibleOrGone(showBuy)
        mDatabind.buyView.setOnClickListener(this)
        mDatabind.sellView.setOnClickListener(this)
        onLoadData()
    }

    /**
     * Reloads the detail and the other-boxes row.
     */
    override fun onLoadData() {
        mViewModel.loadDetail()
        mViewModel.loadMoreBox()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.boxInfo.observe(this) { showBox(it) }
        // The current box is dropped from the offers; a null list is passed on as null.
        mViewModel.moreBoxes.observe(this) { list ->
            moreAdapter.setList(list?.filter { it.id != boxId })
        }
    }

    private fun showBox(info: BoxInfo) {
        boxInfo = info
        mDatabind.setBoxInfo(info)
        mDatabind.titleView.text = info.boxName
        mDatabind.priceView.text = String.format(getString(R.string.box_money_f), info.price)
        // A missing or zero original price leaves the text null, so nothing shows.
        mDatabind.descView.text = info.originalPrice?.takeIf { it > 0 }
            ?.let { String.format(getString(R.string.box_money_f), it) }
        // The owned count fills both the stock text and the open button.
        mDatabind.stockView.text = String.format(getString(R.string.box_detail_owned_f), info.total)
        mDatabind.sellView.text = String.format(getString(R.string.box_detail_open_f), info.total)
        mDatabind.tipView.text = info.describe
        ImageHelper.loadImage(findViewById(R.id.ivCover), info.boxCoverImg, null)
        // Keeps the current pick when it still fits the new levels, else falls back to 0: a pick
        // of 2 with two levels gives 0.
        val selected = levelAdapter.selected.takeIf { it >= 0 && it < (info.levels?.size ?: 0) } ?: 0
        levelAdapter.selected = selected
        // selected is set before setList so the rebind draws the right focus icon.
        levelAdapter.setList(info.levels)
        // Runs after setList because showRate reads the adapter's data.
        showRate(selected)
    }

    private fun selectLevel(position: Int) {
        levelAdapter.selected = position
        // Every row rebinds, so the old and the new pick both change icon.
        levelAdapter.notifyDataSetChanged()
        showRate(position)
        mViewModel.setBoxAndLevel(boxId, levelAdapter.getItem(position).id)
        // loadData(true) then fetches the list for the box and level just set.
        mViewModel.loadData(true)
    }

    private fun showRate(position: Int) {
        // With no level at that index, as with an empty list, the rate text stays as it was.
        val level = levelAdapter.data.getOrNull(position) ?: return
        mDatabind.rateView.text = String.format(
            getString(R.string.box_detail_rate_f),
            level.levelName?.takeIf { it.isNotEmpty() } ?: level.name,
            level.rate
        )
    }

    override fun onClick(v: View?) {
        // Ignored until a box has loaded; a missing user goes to login instead.
        val info = boxInfo ?: return
        if (getAppViewModel().userInfo.value == null) {
            startActivity(LoginActivity::class)
            return
        }
        when (v) {
            mDatabind.buyView -> startActivity(BoxBuyDialogActivity::class, "EXTRA_STRING" to info.id)
            mDatabind.sellView -> {
                // Opening needs an owned box; without one the buy panel opens instead.
                if (info.total > 0) {
                    startActivity(
                        OpenDetailActivity::class,
                        "EXTRA_STRING" to info.id,
                        "EXTRA_INT" to 1,
                        "EXTRA_DATA" to 1
                    )
                } else {
                    startActivity(BoxBuyDialogActivity::class, "EXTRA_STRING" to info.id)
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Fetches the detail again whenever the screen returns from being stopped, so the owned
        // count reflects screens opened over it.
        mViewModel.loadDetail()
    }
}
