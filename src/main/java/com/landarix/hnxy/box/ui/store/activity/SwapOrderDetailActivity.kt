package com.landarix.hnxy.box.ui.store.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.image2.ImageHelper
import app.ui.binding.OrderDetailBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Order
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.store.adapter.SwapConsumptionAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.OrderViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * A swap order (order type 3) by its id in "EXTRA_STRING": the goods swapped for, the own goods
 * given up, the difference and, while unpaid, paying or cancelling it. A change returns RESULT_OK.
 */
class SwapOrderDetailActivity : BaseActivity<OrderViewModel, OrderDetailBinding>(), View.OnClickListener {
    private val orderId by lazy { intent.getStringExtra("EXTRA_STRING") ?: "" }
    private val consumedAdapter by lazy { SwapConsumptionAdapter() }
    private var order: Order? = null

    override fun layoutId() = R.layout.store_activity_swap_order_detail

    override fun getPageTitle(): String = getString(R.string.swap_order_title)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.goodsList.layoutManager = LinearLayoutManager(this)
        mDatabind.goodsList.adapter = consumedAdapter
        mDatabind.submitText.setOnClickListener(this)
        mDatabind.bottomText.setOnClickListener(this)
        mViewModel.getOrderDetail(orderId, 3)
    }

    override fun createObserver() {
        mViewModel.orderDetail.observe(this) { showOrder(it) }
        mViewModel.cancelResult.observe(this) {
            if (it == true) {
                setResult(Activity.RESULT_OK, Intent())
                mViewModel.getOrderDetail(orderId, 3)
            }
        }
    }

    private fun showOrder(it: Order) {
        order = it
        mDatabind.setOrder(it)
        mDatabind.statusText.text = getString(
            when {
                it.canPay -> R.string.main_mine_order_state_pending_payment
                it.status == 1 -> R.string.main_mine_order_state_closed
                else -> R.string.main_mine_order_state_completed
            }
        )
        ImageHelper.loadImage(mDatabind.logoImage, it.goodsDefaultImg, null)
        mDatabind.nameText.text = it.goodsName
        mDatabind.addressText.text = String.format(getString(R.string.store_goods_num), it.goodsNum)
        mDatabind.couponText.text = String.format(getString(R.string.swap_order_goods_value_f), it.marketPrice)
        val consumed = it.swapGoodsDetail?.sumOf { g -> (g.goodsMarketPrice ?: 0.0) * g.count } ?: 0.0
        mDatabind.discountText.text = String.format(getString(R.string.swap_order_consumed_value_f), consumed)
        mDatabind.payText.text = String.format(getString(R.string.swap_order_diff_f), it.diffAmount ?: it.payAmount)
        mDatabind.orderNoText.text = String.format(getString(R.string.swap_order_no_f), it.orderId)
        mDatabind.timeText.text = String.format(getString(R.string.swap_order_time_f), it.createTime)
        mDatabind.noteText.text = it.payFinishTime?.let { t -> String.format(getString(R.string.swap_order_pay_time_f), t) }
        consumedAdapter.setList(it.swapGoodsDetail)
        mDatabind.submitText.visibleOrGone(it.canPay)
        mDatabind.bottomText.visibleOrGone(it.canPay)
    }

    override fun onClick(v: View?) {
        val current = order ?: return
        when (v) {
            mDatabind.submitText -> ActivityMessenger.startActivityForResult<PayOrderActivity>(
                this,
                "EXTRA_DOUBLE" to current.payAmount,
                "EXTRA_LONG" to current.surplusPayTime,
                "EXTRA_INT" to 3,
                "EXTRA_DATA" to current.orderId
            ) {
                setResult(Activity.RESULT_OK, Intent())
                mViewModel.getOrderDetail(orderId, 3)
            }
            mDatabind.bottomText -> mViewModel.cancelOrder(current.orderId, 3)
        }
    }
}
