/*
 * Runs a payment screen for one order. It reads the amount, countdown length, order id and source
 * type from the launching intent, then asks PayOrderViewModel for payment types and starts a
 * countdown. Confirm stores the chosen channel in payType, calls orderPay and sets isPaying. Each
 * buyPayData emitted afterwards goes to startPay, which hands it to the handler for payType.
 * Resuming from channel 16, or a true orderPayResult, calls getPayParam. Each payResult is
 * reported to StatisticsManager and routes by sourceType before the screen finishes.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StoreActivityPayOrderBindingBase
import app.common.LinkSpan
import app.common.TimeFormatter
import app.pay.PayHandler
import app.pay.channel.AliPayHandler
import app.pay.channel.BrowserPayHandler
import app.pay.channel.MbPayHandler
import app.pay.channel.UnionPayHandler
import app.pay.channel.WebPayHandler
import app.statistics.StatisticsManager
import com.blankj.utilcode.util.SpanUtils
import app.utils.ToastUtil
import app.util.view.initRecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BuyPayData
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.data.model.PayType
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxBuySuccessDialogActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.store.adapter.PayTypeAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.PayOrderViewModel
import kotlinx.android.synthetic.main.activity_pay_order.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.finish
import me.hgj.jetpackmvvm.util.startActivity

class PayOrderActivity : BaseActivity<PayOrderViewModel, StoreActivityPayOrderBindingBase>() {

    private val amount by lazy { intent.getDoubleExtra("EXTRA_DOUBLE", 0.0) }
    private val longExtra by lazy { intent.getLongExtra("EXTRA_LONG", 0) }
    /**
     * Stays 0 until a confirm, and startPay maps 0 to no handler.
     */
    private var payType: Int = 0
    /**
     * Empty when the extra is missing, which makes onResume skip its getPayParam call.
     */
    private val orderId by lazy { intent.getStringExtra("EXTRA_DATA") ?: "" }
    /**
     * Defaults to 1, which takes the else branch in onPayResult.
     */
    private val sourceType by lazy { intent.getIntExtra("EXTRA_INT", 1) }
    private val payTypeAdapter: PayTypeAdapter by lazy { PayTypeAdapter(ArrayList()) }
    /**
     * Last countdown value. It is 0 until the first tick, so a confirm made before then is
     * rejected as expired.
     */
    private var remainingTime: Long = 0
    /**
     * Set after each confirm and cleared by whichever of onResume or onQueryResult acts first, so
     * getPayParam runs at most once per confirm.
     */
    private var isPaying = false

    override fun createObserver() {
        mViewModel.payTypes.observe(this) { bindPayTypes(it) }
        mViewModel.countDownSeconds.observe(this) {
            onTimeChanged(it)
        }
        mViewModel.buyPayData.observe(this) {
            // A null emission is ignored, so no handler is built.
            startPay(it ?: return@observe)
        }
        mViewModel.payResult.observe(this) {
            onPayResult(it)
        }
        appViewModel.orderPayResult.observe(this) { isSuccess ->
            onQueryResult(isSuccess)
        }
    }

    override fun getPageTitle(): String {
        return getString(R.string.title_order_pay)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pay_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        rcvType.initRecyclerView(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            payTypeAdapter,
            1f,
            ContextCompat.getColor(this, R.color.color_line_color),
            true
        )
        tvNum.text = String.format(getString(R.string.box_money_f), amount)
        mViewModel.listPayType(amount, sourceType)
        // Starts the countdown from EXTRA_LONG. Its ticks arrive through countDownSeconds.
        mViewModel.startCountDown(longExtra)
        initWarnTip()
    }

    private fun initWarnTip() {
        SpanUtils.with(tvWarn).run {
            append(getString(R.string.pay_tip))
            append(getString(R.string.cannot_return))
            setClickSpan(object : LinkSpan() {
                override fun onClick(widget: View) {
                    startActivity<WebViewActivity>(
                        "EXTRA_STRING" to getString(R.string.purchase_agreement),
                        "EXTRA_URL" to "https://about.example/#/userAgreement"
                    )
                }
            })
            append(getString(R.string.or_cancel_order))
            create()
        }
    }

    private fun onTimeChanged(it: Long) {
        val remainingTime = TimeFormatter.formatDuration(it)
        // An empty formatted string leaves the previous text on screen, but the raw value is still
        // stored below.
        if (!remainingTime.isNullOrEmpty()) {
            tvTime.text = remainingTime
        }
        this.remainingTime = it
    }

    private fun bindPayTypes(payTypes: List<PayType>?) {
        payTypeAdapter.setList(payTypes)
        // An empty or null list hides the confirm button, yet the listener below is still
        // attached.
        if (payTypes.isNullOrEmpty()) {
            tvConfirm.visibleOrGone(false)
        }
        tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the screen is gone.
        mViewModel.cancelCountDown()
    }

    override fun onResume() {
        super.onResume()
        // Web payment: query the order state when coming back to this screen
        if (orderId.isNotEmpty() && isPaying && payType == 16) {
            // Cleared before the request so a later resume does not fetch again.
            isPaying = false
            mViewModel.getPayParam(sourceType, orderId)
        }
    }

    private fun onPayResult(it: PayResult?) {
        it ?: return
        StatisticsManager.pay(sourceType.toString(), "", orderId, 0, payType.toString(), amount)
        // With source 0 the screen opens the success dialog with the result, with 3 it only
        // finishes, and with any other value it opens BuyResultActivity with payTime.
        if (sourceType == 0) {
            startActivity<BoxBuySuccessDialogActivity>("EXTRA_DATA" to it)
            finish(Intent())
        } else if (sourceType == 3) {
            finish(Intent())
        } else {
            BuyResultActivity.start(this, 0, it.payTime)
            finish(Intent())
        }
    }

    private fun startPay(it: BuyPayData) {
        // Codes 11 to 16 each get their own handler, given the same code. Any other value yields
        // null, so nothing is paid.
        val payHandler: PayHandler? = when (payType) {
            11 -> AliPayHandler().apply { setContext(this@PayOrderActivity, 11) }
            13 -> UnionPayHandler().apply { setContext(this@PayOrderActivity, 13) }
            14 -> MbPayHandler().apply { setContext(this@PayOrderActivity, 14) }
            15 -> BrowserPayHandler().apply { setContext(this@PayOrderActivity, 15) }
            16 -> WebPayHandler().apply { setContext(this@PayOrderActivity, 16) }
            else -> null
        }
        payHandler?.pay(it.payData, it.ghId)
    }


    private fun onConfirmClick(v: View?) {
        // Zero means the countdown ran out or has not ticked yet.
        if (remainingTime == 0L) {
            ToastUtil.show(R.string.order_expired, Toast.LENGTH_SHORT)
            return
        }
        val checkedPayType = payTypeAdapter.getSelectedPayType() ?: run {
            ToastUtil.show(R.string.please_select_payment_method, Toast.LENGTH_SHORT)
            return
        }
        // Stored before orderPay so startPay and onResume see the channel of this attempt.
        payType = checkedPayType.getLocalPayType()
        mViewModel.orderPay(
            checkedPayType.id,
            checkedPayType.payId,
            sourceType,
            orderId,
            checkedPayType.paymentType,
        )
        isPaying = true
    }

    private fun onQueryResult(isGetPayYesResult: Boolean) {
        if (isGetPayYesResult) {
            // A success that arrives while no payment is pending is ignored.
            if (isPaying) {
                isPaying = false
                mViewModel.getPayParam(sourceType, orderId)
            }
        } else {
            // A failure shows the retry toast whether or not a payment is pending, and isPaying
            // stays set.
            ToastUtil.show(R.string.pay_error_retry, Toast.LENGTH_SHORT)
        }
    }

}
