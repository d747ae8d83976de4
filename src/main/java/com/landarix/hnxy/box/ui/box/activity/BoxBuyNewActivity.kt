/*
 * Drives a checkout screen for buying a box. It reads the box and quantity from the launching
 * Intent, picks the price and tier for that quantity, and asks the view model for order data. When
 * that data arrives, it applies a coupon or new-user discount, then a heart-coin deduction, and
 * requests the pay types, which also enables the pay button. Pressing pay sends the order, and the
 * returned pay parameters go to a handler chosen by payType, or straight to a result query when
 * the amount is zero. The flags awaitingPayResult, paymentSucceeded and toastEnabled carry state
 * between dialog actions, lifecycle callbacks and LiveData observers.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxBuyData
import com.landarix.hnxy.box.data.model.BoxBuyPayData
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.data.model.PayType
import com.landarix.hnxy.box.data.model.UserAsserts
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.viewmodel.BoxBuyViewModel
import com.landarix.hnxy.box.ui.store.adapter.PayTypeAdapter
import com.landarix.hnxy.box.ui.user.activity.CouponSelectListActivity

import app.ui.binding.ListHeaderBinding
import app.binding.ui.box.activity.UserAgreementClickListener
import app.pay.channel.AliPayHandler
import app.pay.channel.MbPayHandler
import app.pay.channel.BrowserPayHandler
import app.pay.channel.UnionPayHandler
import app.pay.channel.WebPayHandler
import app.statistics.StatisticsManager
import app.ext.request.DialogUtils
import app.image2.ImageHelper
import app.util.click.ClickThrottle
import app.common.TimeFormatter
import app.util.view.initRecyclerView

import kotlinx.android.synthetic.main.activity_list_header.*

import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.putExtras
import me.hgj.jetpackmvvm.util.startActivity
import me.hgj.jetpackmvvm.util.GhostFragment

import java.math.BigDecimal
import java.math.RoundingMode

class BoxBuyNewActivity : BaseActivity<BoxBuyViewModel, ListHeaderBinding>(), View.OnClickListener {

    /**
     * Read lazily from the launching Intent; later code dereferences it with !!, so the screen
     * expects the extra to be present.
     */
    private val boxInfo: BoxInfo? by lazy {
        intent.getParcelableExtra<BoxInfo>("EXTRA_DATA")
    }
    /**
     * Defaults to 1 when the extra is absent; only 1, 3, 5 and 10 select a price in initView.
     */
    private val quantity by lazy { intent.getIntExtra("EXTRA_INT", 1) }
    /**
     * List price for the chosen quantity before any deduction; coupon arithmetic always restarts
     * from this value.
     */
    private var originalPrice = 0.0
    /**
     * Running amount shown on the pay button: set from originalPrice, reduced by a coupon and
     * then, in place, by the heart-coin discount in refreshPrice.
     */
    private var payAmount = 0.0
    /**
     * Tier code sent with each request; quantities 1, 3, 5 and 10 map to 0, 3, 1 and 2.
     */
    private var priceTier = 0
    /**
     * Set from the pay parameters in startPayment; while it is empty, the exit and timeout dialogs
     * finish directly instead of cancelling an order.
     */
    private var orderId: String? = ""
    private var orderPayAmount = 0.0
    private var couponId: String = ""
    /**
     * Heart coins deducted by the last refreshPrice; passed to buyBoxNew.
     */
    private var heartCoinUsed = 0
    /**
     * Local pay type of the selected item, set when pay is pressed; it chooses the handler in
     * startPayment and, when 16, makes onResume fetch the pay parameters.
     */
    private var payType = 0
    private val payTypeAdapter by lazy { PayTypeAdapter(arrayListOf()) }
    private var userAssets: UserAsserts? = null
    /**
     * True from sending the purchase until onResume or the first pay callback consumes it, so
     * getPayParam is requested once per purchase.
     */
    private var awaitingPayResult = false
    /**
     * Positive only when the box has a new-user gift price; then the coupon picker is not wired
     * and no coupon is applied.
     */
    private var newUserDiscount = 0.0
    /**
     * When true, the next cancel result clears orderId and finishes the screen.
     */
    private var paymentSucceeded = false
    /**
     * When false, suppresses the cancel toast for one cancel result; onPaymentFinished resets it
     * to true.
     */
    private var toastEnabled = true

    override fun getPageTitle(): String? = getString(R.string.store_order_buy)

    override val isBackButtonEnabled: Boolean = false

    override fun layoutId(): Int = R.layout.activity_list_header

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white)
        rcvType.initRecyclerView(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            payTypeAdapter,
            1f,
            ContextCompat.getColor(this, R.color.color_eeeeee),
            true
        )
        // Example: a single price of 19.9 and a gift price of 9.9 give a discount of 10.0 for the
        // label; the coupon click listener is only attached in the else branch.
        boxInfo?.let { box ->
            if (box.newUserGiftBoxPrice != null && box.newUserGiftBoxPrice!! > 0) {
                tvNewUserPriceLabel.visibleOrGone(true)
                tvNewUserPrice.visibleOrGone(true)
                newUserDiscount = box.newUserGiftBoxSinglePrice!! - box.newUserGiftBoxPrice!!
                tvNewUserPrice.text = String.format(
                    getString(R.string.box_money_f_3),
                    newUserDiscount
                )
            } else {
                tvCouponName.setOnClickListener(this)
            }
        }
        // SpanUtils applies the click span to the segment appended just before it, so only the
        // protocol text is clickable.
        SpanUtils.with(tvWarn).apply {
            append(getString(R.string.box_priority_warn))
            append(getString(R.string.txt_open_user_protocol))
            setClickSpan(UserAgreementClickListener(this@BoxBuyNewActivity))
            append(getString(R.string.txt_open_close_auto_buy_warn2))
            create()
        }
        ImageHelper.loadRoundImageWithPlaceholder(
            ivLogo,
            boxInfo!!.boxCoverImg,
            10,
            getDrawable(R.drawable.default_product_image)
        )
        tvName.text = boxInfo!!.boxName
        tvNum.text = String.format(getString(R.string.store_goods_num), quantity)
        // A quantity outside 1, 3, 5 and 10 leaves originalPrice at 0.0 and priceTier at 0.
        when (quantity) {
            1 -> {
                originalPrice = boxInfo!!.price
                priceTier = 0
            }

            3 -> {
                originalPrice = boxInfo!!.threePrice
                priceTier = 3
            }

            5 -> {
                originalPrice = boxInfo!!.fivePrice
                priceTier = 1
            }

            10 -> {
                originalPrice = boxInfo!!.tenPrice
                priceTier = 2
            }
        }
        payAmount = originalPrice

        tvPrice.text = String.format(getString(R.string.box_money_f), originalPrice)
        tvPay.text = String.format(getString(R.string.box_buy_price_f), payAmount)

        // The result comes back through buyResultLiveData to onBuyDataLoaded, which fills in
        // coupon, assets and countdown.
        boxInfo!!.boxId?.let {
            mViewModel.orderAbout(1, it, 1, priceTier)
        }
        // tvPay gets its listener later, in onPayTypesLoaded, so paying is impossible before the
        // pay types exist.
        ivBack.setOnClickListener(this)
    }

    /**
     * Precondition: payAmount must already equal originalPrice minus any coupon, because the
     * heart-coin discount is subtracted in place; each caller resets it first.
     */
    private fun refreshPrice() {
        userAssets?.let {
            // Heart coins are only used when more than 1 is left to pay, e.g. 0.8 shows 0 hearts
            // and keeps the amount.
            if (payAmount > 1) {
                // Returns the coins used and their money value, computed from the balance, the
                // conversion rate and the current amount.
                val (hearts, discountAmount) = mViewModel.calcDiscount(
                    it.hertCoin,
                    it.heartCoinConvertToRmbRate,
                    payAmount
                )

                tvHeartCoinValue.text = String.format(getString(R.string.heart_coin_f), hearts)
                tvHeartCoinMoney.text = String.format(getString(R.string.box_money_f_3), discountAmount)
                payAmount -= discountAmount
                heartCoinUsed = hearts
                tvHeartCoinMoney.visibleOrGone(hearts > 0)
            } else {
                tvHeartCoinValue.text = String.format(getString(R.string.heart_coin_f), 0)
                tvHeartCoinMoney.visibleOrGone(false)
            }
        }
        // Rounded HALF_UP to two places for display, e.g. 30.0 minus 5.433 shows 24.57;
        // handleClick rounds the same way so the sent amount matches.
        tvPay.text = String.format(getString(R.string.box_buy_price_f), BigDecimal(payAmount).setScale(2, RoundingMode.HALF_UP))
        // The resulting list reaches onPayTypesLoaded, which replaces the adapter items.
        mViewModel.listPayType(payAmount, 0)
    }

    override fun createObserver() {
        mViewModel.buyResultLiveData.observe(this) { onBuyDataLoaded(it) }
        mViewModel.payTypesLiveData.observe(this) { onPayTypesLoaded(it) }
        mViewModel.countdownSeconds.observe(this) { onCountdownChanged(it) }
        mViewModel.boxPayParamLiveData.observe(this) { startPayment(it) }
        mViewModel.errorCodeLiveData.observe(this) { onPayErrorCode(it) }
        mViewModel.payResultLiveData.observe(this) { onPayResult(it) }
        // payCallback belongs to the app-wide view model, so pay results reported outside this
        // screen reach onPayStatusChanged.
        appViewModel.payCallback().observe(this) { onPayStatusChanged(it) }
        mViewModel.cancelResultLiveData.observe(this) { onPaymentFinished(it) }
    }

    /**
     * With an order, both buttons cancel it without a toast; only the negative one sets
     * paymentSucceeded so that onPaymentFinished closes the screen. Without an order, the positive
     * button just closes the dialog and the negative one finishes.
     */
    private fun confirmExit() {
        DialogUtils.showConfirmDialog(
            this,
            message = getString(R.string.store_order_pay_fail_2),
            positiveButtonText = getString(R.string.store_order_pay_continue),
            positiveAction = {
                if (orderId.isNullOrEmpty()) return@showConfirmDialog
                toastEnabled = false
                mViewModel.cancelBoxOrder()
            },
            negativeButtonText = getString(R.string.store_order_pay_finish),
            negativeAction = {
                if (orderId.isNullOrEmpty()) {
                    finish()
                } else {
                    paymentSucceeded = true
                    toastEnabled = false
                    mViewModel.cancelBoxOrder()
                }
            },
        )
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; it always goes through the exit dialog.
        confirmExit()
    }

    override fun onClick(v: View?) {
        // A click on another view passes at once; repeated clicks on the same view are throttled to 500 ms
        ClickThrottle.getInstance().apply {
            if (v != null && lastClickView != v) {
                handleClick(v)
                lastClickView = v
                lastClickTime = System.currentTimeMillis()
            } else {
                // A null view also lands here, and handleClick matches no branch for it.
                if (isIntervalPassed(500)) {
                    handleClick(v)
                }
            }
        }
    }

    private fun handleClick(v: View?) {
        when (v) {
            ivBack -> confirmExit()
            tvPay -> {
                val finalAmount = BigDecimal(payAmount).setScale(2, RoundingMode.HALF_UP)
                boxInfo!!.boxId?.let { boxId ->
                    val orderType = when (quantity) {
                        3, 5, 10 -> 0
                        else -> 1
                    }
                    val selectedType = payTypeAdapter.getSelectedPayType()
                    // Without a selected pay type, nothing is sent and awaitingPayResult stays
                    // unchanged.
                    if (selectedType == null) {
                        ToastUtils.showShort(R.string.tips_select_pay_mode)
                        return
                    } else {
                        // Stored before the request so that startPayment and onResume see the type
                        // of this purchase.
                        payType = selectedType.getLocalPayType()
                        mViewModel.buyBoxNew(
                            boxId,
                            orderType,
                            priceTier,
                            originalPrice.toString(),
                            finalAmount.toString(),
                            couponId,
                            heartCoinUsed,
                            selectedType.id,
                            selectedType.payId,
                            selectedType.paymentType
                        )
                        awaitingPayResult = true
                    }
                }
            }

            tvCouponName -> {
                // Passes the current coupon id, the box id, a fixed 1 and the price tier to the
                // coupon list.
                val arrayListOf = arrayListOf(
                    "EXTRA_TITLE" to couponId,
                    "EXTRA_STRING" to boxInfo?.boxId!!,
                    "EXTRA_DATA_2" to 1,
                    "EXTRA_DATA" to priceTier,
                )
                val intent =
                    Intent(this@BoxBuyNewActivity, CouponSelectListActivity::class.java).putExtras(
                        *arrayListOf.toTypedArray()
                    )
                // A headless fragment receives the picker result; the shared request code is
                // incremented so each launch gets a new code, and the fragment removes itself in
                // the callback whether or not a coupon came back.
                val ghostFragment = GhostFragment()
                ActivityMessenger.sRequestCode++
                ghostFragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                    result?.let {
                        val coupon = it.getParcelableExtra<Coupon>("EXTRA_DATA")
                        coupon?.let {
                            couponId = it.id
                            tvCouponName.text = it.name
                            tvCouponPrice.text =
                                String.format(getString(R.string.box_money_f_3), it.value)
                            // Recomputed from originalPrice, e.g. 30.0 minus a 5.0 coupon gives
                            // 25.0, so refreshPrice deducts heart coins from a fresh amount
                            // instead of a reduced one.
                            payAmount = originalPrice - it.value
                            refreshPrice()
                        }
                    }
                    supportFragmentManager
                        .beginTransaction()
                        .remove(ghostFragment)
                        .commit()
                }
                supportFragmentManager
                    .beginTransaction()
                    .add(ghostFragment, GhostFragment::class.java.simpleName)
                    .commit()
            }


        }
    }

    override fun onResume() {
        super.onResume()
        if (!orderId.isNullOrEmpty()) {
            // For pay type 16, returning to this screen is the signal to fetch pay parameters; the
            // flag is cleared first so later resumes do nothing.
            if (awaitingPayResult && payType == 16) {
                awaitingPayResult = false
                mViewModel.getPayParam(0, orderId!!)
            }
        }
    }

    private fun onBuyDataLoaded(data: BoxBuyData) {
        tvCouponName.visibleOrGone(true)
        userAssets = data.userAsserts
        userAssets?.let {
            // The timeout arrives in seconds and is converted to milliseconds, e.g. 900 becomes
            // 900000.
            mViewModel.startCountDown((it.boxOrderAutoCancelTimeOut * 1000).toLong())
        }
        llTime.visibleOrInvisible(true)
        // For new-user boxes, the coupon label shows none, no heart coins are applied, and pay
        // types are requested for payAmount as set in initView.
        if (newUserDiscount > 0) {
            tvCouponName.text = getString(R.string.label_title_noting)
            mViewModel.listPayType(payAmount, 0)
        } else {
            // The elvis branch runs only when no coupon came back, because the let block ends in
            // an assignment and yields Unit.
            data.coupon?.let {
                couponId = it.id
                tvCouponName.text = it.name
                tvCouponPrice.text = String.format(getString(R.string.box_money_f_3), it.value)
                payAmount = originalPrice - it.value
            } ?: let {
                tvCouponName.text = getString(R.string.label_title_noting)
            }
            refreshPrice()
        }
    }

    private fun onPayTypesLoaded(list: List<PayType>) {
        payTypeAdapter.setList(list)
        tvPay.setOnClickListener(this)
    }

    private fun onCountdownChanged(seconds: Int) {
        // Text that formats to null or empty leaves the previous time shown; at zero or below, a
        // dialog appears that cannot be dismissed without its button.
        if (seconds > 0) {
            TimeFormatter.formatDuration(seconds * 1000L)
                ?.takeIf { it.isNotEmpty() }?.let {
                    tvTime.text = it
                }
        } else {
            DialogUtils.showConfirmDialog(
                this,
                message = getString(R.string.store_order_pay_time_null_2),
                positiveButtonText = getString(R.string.common_ok),
                positiveAction = {
                    if (orderId.isNullOrEmpty()) {
                        finish()
                    } else {
                        paymentSucceeded = true
                        toastEnabled = false
                        mViewModel.cancelBoxOrder()
                    }
                },
                cancelable = false,
            )
        }
    }

    private fun startPayment(data: BoxBuyPayData) {
        orderId = data.orderId
        orderPayAmount = data.payAmount
        // A positive amount goes to the handler matching payType, and an unlisted type yields
        // null, so pay is skipped. A zero or negative amount needs no payment, so the result is
        // queried at once.
        if (orderPayAmount > 0) {
            when (val currentPayType = payType) {
                11 -> {
                    AliPayHandler().apply { setContext(this@BoxBuyNewActivity, currentPayType) }
                }

                13 -> {
                    UnionPayHandler().apply { setContext(this@BoxBuyNewActivity, currentPayType) }
                }

                14 -> {
                    MbPayHandler().apply { setContext(this@BoxBuyNewActivity, currentPayType) }
                }

                15 -> {
                    BrowserPayHandler().apply {
                        setContext(this@BoxBuyNewActivity, currentPayType)
                    }
                }

                16 -> {
                    WebPayHandler().apply { setContext(this@BoxBuyNewActivity, currentPayType) }
                }

                else -> {
                    null
                }
            }?.pay(data.payData, data.ghId)
        } else {
            mViewModel.queryPayResult()
        }
    }

    private fun onPayResult(result: PayResult?) {
        // On success, records the payment statistic, posts the box id to goWx for new-user boxes,
        // opens the success dialog activity and finishes.
        if (result != null) {
            StatisticsManager.pay("box", "", orderId.orEmpty(), 0, payType.toString(), orderPayAmount)
            if (newUserDiscount > 0) {
                appViewModel.goWx().value = boxInfo?.boxId
            }
            startActivity(BoxBuySuccessDialogActivity::class, Pair("EXTRA_DATA", result))
            finish()
        } else {
            // A null result leaves only a dialog whose button finishes the screen.
            DialogUtils.showConfirmDialog(
                this,
                message = getString(R.string.store_order_pay_check_fail),
                positiveButtonText = getString(R.string.common_ok),
                positiveAction = {
                    finish()
                },
            )
        }
    }

    private fun onPaymentFinished(success: Boolean) {
        // Behaviour depends only on the two flags. The cancel toast still shows after finish when
        // toastEnabled is true, and both flags return to their defaults for the next cancel.
        if (paymentSucceeded) {
            orderId = ""
            finish()
        }
        paymentSucceeded = false
        if (toastEnabled) {
            ToastUtils.showShort(R.string.tips_buy_cancel)
        }
        toastEnabled = true
    }

    private fun onPayStatusChanged(isSuccess: Boolean) {
        // Consumes awaitingPayResult so a repeated callback shows the failure toast instead of
        // fetching the pay parameters again.
        if (awaitingPayResult) {
            awaitingPayResult = false
            mViewModel.getPayParam(0, orderId!!)
        } else {
            ToastUtils.showShort(R.string.label_title_fail)
        }
    }

    private fun onPayErrorCode(code: Int?) {
        // Only code 1003 is handled. Confirming cancels the order with paymentSucceeded false, so
        // the screen stays open and the cancel toast shows unless toastEnabled was cleared.
        when (code) {
            1003 -> {
                DialogUtils.showConfirmDialog(
                    this,
                    message = getString(R.string.store_order_pay_fail),
                    positiveButtonText = getString(R.string.common_yes),
                    negativeButtonText = getString(R.string.common_no),
                    positiveAction = {
                        paymentSucceeded = false
                        mViewModel.cancelBoxOrder()
                    },
                )
            }
        }
    }

}
