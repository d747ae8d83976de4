/*
 * Shows a daily coupon dialog for the coupon passed as a Parcelable under "EXTRA_DATA", and lets
 * the user receive one row or every row through DailyGiftViewModel. The currId field carries which
 * row a receive was for, from the click handlers to onGiftReceived, and -1 marks the bulk button.
 * Updates from dayCoupon replace the list and the total, and the countdown text fills the timer
 * label; the countdown starts from the coupon's expiration and stops in onDestroy.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DayCoupon
import com.landarix.hnxy.box.databinding.ActivityDailyGiftBinding
import app.util.view.initRecyclerView as linearManager
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.common.adapter.DailyGiftAdapter
import com.landarix.hnxy.box.ui.common.viewmodel.DailyGiftViewModel
import com.landarix.hnxy.box.util.DialogQueue
import app.util.click.ClickDebounce as SingleClick
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_daily_gift.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class DailyGiftActivity : BaseActivity<DailyGiftViewModel, ActivityDailyGiftBinding>(), View.OnClickListener {

    /**
     * Starts from the intent extra and is replaced by each dayCoupon update; a receive call needs
     * its id, so a null coupon or id sends nothing.
     */
    private var coupon: DayCoupon? = null
    private val adapter by lazy { DailyGiftAdapter() }
    /**
     * Row position of the pending single receive, or -1 after the bulk button; it is read when
     * receiveResult reports back.
     */
    private var currId = -1

    /**
     * Every exit, including the jump to box detail from a row, goes through here, so
     * DialogQueue.showNext runs after each close.
     */
    override fun finish() {
        super.finish()
        DialogQueue.showNext()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
            init()
        }
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        coupon = intent.getParcelableExtra<DayCoupon>("EXTRA_DATA")
        rcvGift.linearManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter = adapter, space = 7f)

        tvPrice.text = coupon?.totalValue.toString()
        adapter.setList(coupon?.coupons)
        ivClose.setOnClickListener(this)
        ivGet.setOnClickListener(this)
        ivGet.visibleOrGone(!adapter.isAllReceived())
        adapter.addChildClickViewIds(R.id.tvCheckOut)
        // A row with status 0 is not yet received, so its position is recorded and only that row
        // is requested; any other status opens the goods' box detail and closes this dialog.
        adapter.setOnItemChildClickListener { _, _, position ->
            val goods = adapter.getItem(position)
            if (goods.status == 0) {
                currId = position
                coupon?.id?.let {
                    mViewModel.receiveCoupon(it, adapter.getReceiveIds(position))
                }
            } else {
                BoxDetailNewActivity.start(this@DailyGiftActivity, goods.goodsId)
                finish()
            }
        }
        mViewModel.startCountdown(coupon?.expiration)
    }


    override fun createObserver() {
        mViewModel.receiveResult().observe(this) { onGiftReceived(it) }
        mViewModel.dayCoupon().observe(this) { onCouponsChanged(it) }
        mViewModel.countdown().observe(this) { updateTimer(it) }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v) {
            ivClose -> {
                finish()
            }
            ivGet -> {
                currId = -1
                coupon?.id?.let {
                    mViewModel.receiveCoupon(it, adapter.getReceiveIds(currId))
                }
            }
        }
    }

    private fun updateTimer(it: String?) {
        tvTimer.text = String.format(getString(R.string.gift_daily_time), it)
    }

    /**
     * Only a true result changes the list. With currId -1 every row becomes status 1 and the
     * button hides; otherwise only that row flips, and the button stays while any row is still
     * unreceived.
     */
    private fun onGiftReceived(it: Boolean) {
        if (it) {
            if (currId == -1) {
                adapter.setAllStatus(1)
                ivGet.visibleOrGone(false)
            } else {
                adapter.setStatus(currId, 1)
                ivGet.visibleOrGone(!adapter.isAllReceived())
            }
        }
    }

    /**
     * Keeps only rows with status 0 or 1 and sums their non-null values, so values 5.5 and 3.0
     * show as 8 because toInt truncates. A null coupon or coupon list leaves the adapter unchanged
     * and shows 0.
     */
    private fun onCouponsChanged(it: DayCoupon?) {
        coupon = it
        var price = 0.0
        coupon?.coupons?.let { cs ->
            val coupons = cs.filter { it.status == 1 || it.status == 0 }
            coupons.forEach { c ->
                c.value?.let {
                    price += it
                }
            }
            adapter.setList(coupons)
            ivGet.visibleOrGone(!adapter.isAllReceived())
        }
        tvPrice.text = price.toInt().toString()
    }

    override fun layoutId() = R.layout.activity_daily_gift


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 1000 asks the view model to reload the coupon.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mViewModel.refreshCoupon()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopCountdown()
    }
}
