/*
 * Shows a full-screen list of day coupons from the "EXTRA_DATA" intent extra, with a total price
 * and a countdown driven by DailyGiftViewModel. Receiving can target one item tapped in the list,
 * or all items through the ivGet button. The clickedPosition field carries that choice from the
 * request to the receiveResult observer, which marks either one item or all items with status 1. A
 * result for request 1000 reloads the coupons through dayCoupons, which keeps only status 0 or 1
 * entries and recomputes the price. Closing runs AppSettings.runNextTask, and destroying the
 * screen cancels the countdown.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.immersionBar
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DayCoupon
import com.landarix.hnxy.box.data.model.DayCouponData
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.promotion.adapter.DailyGiftAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.DailyGiftViewModel
import com.landarix.hnxy.box.widget.YouSheTextView
import app.ui.binding.ShopListBinding
import app.common.AppSettings
import app.util.click.ClickThrottle
import app.util.view.initRecyclerView
import app.util.view.lazyValue
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
限时礼包
 */
class DailyGiftActivity : BaseActivity<DailyGiftViewModel, ShopListBinding>(), View.OnClickListener {
    // adapter
    val adapterLazy: Lazy<DailyGiftAdapter> = lazyValue { DailyGiftAdapter() }
    /**
     * Set from the intent, then replaced by each dayCoupons reload; its id is needed before any
     * receive request is sent.
     */
    var dayCoupon: DayCoupon? = null
    /**
     * -1 means receive all, and any other value is the list position of a single receive. The
     * observer reads whatever value is current when the result arrives.
     */
    var clickedPosition = -1
    /**
     * Delegates to adapterLazy, so the adapter is created on first access inside initView.
     */
    val adapter: DailyGiftAdapter by adapterLazy

    override fun layoutId(): Int = R.layout.activity_daily_gift

    override fun initView(savedInstanceState: Bundle?) {
        // 全屏
        immersionBar { fullScreen(true); statusBarDarkFont(true, 0.2f); navigationBarEnable(false); fitsSystemWindows(false) }
        // 设置全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 获取数据
        dayCoupon = intent.getParcelableExtra("EXTRA_DATA")
        // 初始化列表
        findViewById<RecyclerView>(R.id.rcvGift).initRecyclerView(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter)
        // 加载数据
        findViewById<YouSheTextView>(R.id.tvPrice).text = dayCoupon?.totalValue ?: ""
        adapter.setList(dayCoupon?.coupons)
        // 设置点击事件
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivGet).setOnClickListener(this)
        // 按钮是否可见
        findViewById<ImageView>(R.id.ivGet).visibleOrGone(!adapter.isAllReceived())
        // 设置列表点击事件
        adapter.addChildClickViewIds(R.id.ivStatus)
        // Only taps on an item's ivStatus view reach this listener, because that is the only
        // registered child id.
        adapter.setOnItemChildClickListener { _, _, position ->
            // 如果是可领取
            val item = adapter.getItem(position)
            // A status 0 item sends a receive request for that position's coupon ids. Any other
            // status opens the goods detail for item.goodsId and closes this screen.
            if (item.status == 0) {
                // 标记为单个点击
                clickedPosition = position
                // 请求领取接口
                val id = dayCoupon?.id
                if (id != null) {
                    mViewModel.receiveDailyGift(id, adapter.getCouponIds(position))
                }
            } else {
                // 跳转到详情页
                BoxDetailNewActivity.launcher.start(this, item.goodsId)
                finish()
            }
        }
        // 开始倒计时
        mViewModel.startCountdown(dayCoupon?.expiration)
    }

    override fun createObserver() {
        // 倒计时
        mViewModel.countdownText.observe(this) { countdowm ->
            // 设置倒计时
            findViewById<TextView>(R.id.tvTimer).text = String.format(getString(R.string.gift_daily_time), countdowm)
        }
        // 礼包领取结果
        mViewModel.receiveResult.observe(this) { result ->
            if (result) {
                // A false result changes nothing. For a single receive, only that row is updated,
                // and ivGet stays visible while isAllReceived reports unreceived items.
                if (clickedPosition == -1) {
                    // 全领
                    adapter.setAllStatus(1)
                    // 按钮是否可见
                    findViewById<ImageView>(R.id.ivGet).visibleOrGone(false)
                } else {
                    // 领取一个
                    adapter.setStatus(clickedPosition, 1)
                    // 按钮是否可见
                    findViewById<ImageView>(R.id.ivGet).visibleOrGone(!adapter.isAllReceived())
                }
            }
        }
        // 天卡结果
        mViewModel.dayCoupons.observe(this) {
            dayCoupon = it
            // 去掉所有不是可领取的和已经领取的
            var total: Double = 0.0
            // With no coupon data, the list and button are left as they were, but the price below
            // is still overwritten with "0".
            if (dayCoupon != null && dayCoupon!!.coupons != null) {
                val result = ArrayList<DayCouponData>()
                for (item in dayCoupon!!.coupons!!) {
                    // Only status 1 and 0 entries are kept, so statuses [0, 1, 2] leave the first
                    // two.
                    if (item.status == 1 || item.status == 0) {
                        result.add(item)
                    }
                }
                for (item in result) {
                    // A null value skips that item through continue. For example, values 3, null
                    // and 4 give a total of 7; toInt then drops any fraction, so 7.5 would show as
                    // 7.
                    total = (total + (item.value ?: continue)).toDouble()
                }
                adapter.setList(result)
                // 按钮是否可见
                findViewById<ImageView>(R.id.ivGet).visibleOrGone(!adapter.isAllReceived())
            }
            // 最终拿到全部的值
            findViewById<YouSheTextView>(R.id.tvPrice).text = total.toInt().toString()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every close, whether from ivClose or from the jump to the detail page, since
        // both paths call finish.
        AppSettings.runNextTask()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK reloads the coupons; the reloaded data arrives
        // through the dayCoupons observer.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            mViewModel.listDayCoupons()
        }
    }

    override fun onClick(v: View?) {
        // 防重复点击
        val throttle = ClickThrottle.getInstance()
        // This uses the same ClickThrottle rule as the list's other screens: a new view runs at
        // once, and a repeat on the same view waits for the 500 ms interval.
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    fun handleClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.ivClose)) {
            finish()
        } else if (v == findViewById<ImageView>(R.id.ivGet)) {
            // 没有单点的标记
            clickedPosition = -1
            // 请求领取接口
            val id = dayCoupon?.id
            if (id != null) {
                mViewModel.receiveDailyGift(id, adapter.getCouponIds(clickedPosition))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is cancelled here so it no longer updates countdownText once the screen is
        // gone.
        mViewModel.cancelCountdown()
    }
}
