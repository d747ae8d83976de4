/*
 * Shows the details of one order, given an order id and an int type passed as extras by start.
 * initView asks OrderViewModel to load the order, and the observer hands each result to bindOrder,
 * which fills the views. bindOrder also saves the order in the order field and attaches the click
 * listeners. Because of that, onClick only runs after a first bind and can read the saved order.
 * The int type decides which sections show and which detail screen the picture opens.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.widget.Toast
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Order
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.store.viewmodel.OrderViewModel

import app.ui.binding.OrderDetailBaseBinding
import app.utils.ToastUtil

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.android.synthetic.main.activity_order_detail.*

import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

/**
 * The suppression covers the text that bindOrder builds by joining strings, such as the name plus
 * the phone number.
 */
@SuppressLint("SetTextI18n")
class OrderDetailActivity : BaseActivity<OrderViewModel, OrderDetailBaseBinding>(),
    View.OnClickListener {

    /**
     * Stays null until the first bindOrder, then holds the latest order for onClick.
     */
    private var order: Order? = null
    private val orderIdLazy: String by lazy {
        // The !! throws if the activity was started without EXTRA_STRING, for example not through
        // start.
        intent.getStringExtra("EXTRA_STRING")!!
    }
    private val extraIntLazy: Int by lazy {
        // Falls back to 0 when the extra is absent, and 0 takes the else branch of the section
        // switch in bindOrder.
        intent.getIntExtra("EXTRA_INT", 0)
    }

    companion object {
        /**
         * Writes the two extras under the same keys that the lazy fields read.
         */
        fun start(context: Context, orderId: String, type: Int) {
            context.startActivity(
                Intent(context, OrderDetailActivity::class.java).putExtra(
                    "EXTRA_STRING",
                    orderId
                ).putExtra("EXTRA_INT", type)
            )
        }
    }

    override fun getPageTitle(): String = getString(R.string.main_mine_order_detail)

    override fun createObserver() {
        // Each new value rebinds the whole page, so a repeated load simply overwrites the earlier
        // text.
        mViewModel.orderDetail.observe(this) {
            bindOrder(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This first reads both lazy fields, so a missing order id fails here.
        mViewModel.getOrderDetail(orderIdLazy, getExtraInt())
    }

    private fun getExtraInt() = extraIntLazy

    private fun bindOrder(it: Order) {
        order = it
        mDatabind.order = it
        tvUserName.text = it.userName + " " + it.phoneNumber
        tvAddress.text = it.area + it.detaileAddress
        // Status codes 1 to 8 choose the label, and any other code leaves tvStatus as it was. Only
        // codes 6 and 7 show tvLogistics, and nothing here hides it again.
        when (it.status) {
            1 -> {
                tvStatus.text = getString(R.string.main_mine_order_state_pending_payment)
            }
            2 -> {
                tvStatus.text = getString(R.string.main_mine_order_state_pending_shipment)
            }
            3 -> {
                tvStatus.text =
                    getString(R.string.main_mine_order_state_pending_receipt)

            }
            4 -> {
                tvStatus.text =
                    getString(R.string.main_mine_order_state_pending_receipt)
            }
            5 -> {
                tvStatus.text = getString(R.string.main_mine_order_state_to_be_paid_third)
            }
            6 -> {
                tvStatus.text =
                    getString(R.string.main_mine_order_state_completed)
                tvLogistics.visibleOrGone(true)
            }
            7 -> {
                tvStatus.text =
                    getString(R.string.main_mine_order_state_received)
                tvLogistics.visibleOrGone(true)
            }
            8 -> {
                tvStatus.text =
                    getString(R.string.main_mine_order_state_closed)
            }
        }
        // For payType 1 the total is platformPrice × goodsNum passed through toInt, so a
        // fractional product such as 12.5 × 3 = 37.5 shows as 37.
        if (it.payType == 1) {
            tvTotalPrice.text =
                (it.platformPrice * it.goodsNum).toInt().toString()
            // The paid row and its label show only when there is a positive freight amount, and
            // they are hidden otherwise.
            if (it.freightAmount > 0) {
                tvTotalPayMarketPrice.visibleOrGone(true)
                tvPayTotalLabel.visibleOrGone(true)
                tvTotalPayMarketPrice.text = String.format(
                    getString(R.string.store_money_f),
                    it.freightAmount
                )
            } else {
                tvTotalPayMarketPrice.visibleOrGone(false)
                tvPayTotalLabel.visibleOrGone(false)
            }
        } else {
            // The market total is rounded to two places with HALF_UP, so 3.3333 × 3 = 9.9999 shows
            // as 10.00.
            tvTotalMarketPrice.text =
                String.format(
                    getString(R.string.store_money_f),
                    BigDecimal(it.marketPrice * it.goodsNum).setScale(
                        2,
                        RoundingMode.HALF_UP
                    )
                )
            tvTotalPayMarketPrice.visibleOrGone(true)
            tvPayTotalLabel.visibleOrGone(true)
            tvTotalPayMarketPrice.text = String.format(
                getString(R.string.store_money_f),
                it.payAmount
            )
        }
        // Type 1 shows the address block, and type 2 shows the virtual block without the freight
        // row. Every other type hides both blocks, the freight row and the remark row.
        when (getExtraInt()) {
            1 -> {
                clVirtual.visibleOrGone(false)
                clAddress.visibleOrGone(true)
            }
            2 -> {
                clVirtual.visibleOrGone(true)
                clAddress.visibleOrGone(false)
                tvFreightLabel.visibleOrGone(false)
                tvFreight.visibleOrGone(false)
            }
            else -> {
                clVirtual.visibleOrGone(false)
                clAddress.visibleOrGone(false)
                tvFreightLabel.visibleOrGone(false)
                tvFreight.visibleOrGone(false)
                tvRemarkLabel.visibleOrGone(false)
                tvRemark.visibleOrGone(false)
            }
        }
        // A positive coupon value is shown with the coupon format, and otherwise freightAmount is
        // shown as money. Both branches attach the same three listeners.
        if (it.freeFreightAmount != null && it.freeFreightAmount!! > 0) {
            tvFreight.text = String.format(
                getString(R.string.store_freight_coupon_f),
                it.freeFreightAmount
            )
            //免运费
            tvLogistics.setOnClickListener(this)
            tvCopy.setOnClickListener(this)
            ivPic.setOnClickListener(this)
        } else {
            tvFreight.text = String.format(
                getString(R.string.store_money_f),
                it.freightAmount
            )
            tvLogistics.setOnClickListener(this)
            tvCopy.setOnClickListener(this)
            ivPic.setOnClickListener(this)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_detail
    }

    // Repeated clicks on the same view within 500 ms are dropped by the click aspect woven into this method.
    override fun onClick(v: View?) {
        when (v) {
            tvLogistics -> {
                // Passes the order id under EXTRA_STRING, or null if no order has been bound.
                startActivity(
                    LogisticsActivity::class,
                    "EXTRA_STRING" to order?.orderId
                )
            }
            tvCopy -> {
                // Copies whatever text tvOrderNo is currently showing.
                val orderNo = tvOrderNo.text.toString()
                if (orderNo != null) {
                    val clipboardManager = applicationContext
                        .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("label", orderNo)
                    clipboardManager.setPrimaryClip(clipData)
                    // The toast confirms the copy once the text is on the clipboard.
                    ToastUtil.show(R.string.main_order_68_cary, Toast.LENGTH_SHORT)
                }
            }
            ivPic -> {
                order?.apply {
                    // The picture opens a detail screen only when goodsStatus is 1.
                    if (goodsStatus != null
                        && goodsStatus == 1
                    ) {
                        // Type 0 opens the box detail screen, and any other type opens the goods
                        // detail screen with false.
                        if (getExtraInt() == 0) {
                            BoxDetailNewActivity.launcher.start2(this@OrderDetailActivity, goodsId)
                        } else {
                            GoodsDetailActivity.start(
                                this@OrderDetailActivity,
                                goodsId,
                                false
                            )
                        }

                    }
                }
            }
        }
    }
}
