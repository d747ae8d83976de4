/*
 * Confirm-order screen for buying a box: it reads the box and a quantity from the intent, picks
 * the matching bundle price and package code, and shows them. It then asks the view model for a
 * recommended coupon and lets the user pick another one. On pay it submits the order with the
 * coupon-adjusted amount. The three observers take over from there: the submitted order goes to
 * the payment page or straight to payment parameters, and a payment result opens the success
 * dialog. couponId and payAmount are shared by the coupon handlers and the pay click, and both
 * coupon handlers rely on originalPrice having been set in initView.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.PayResult
import app.ui.binding.ProfileHeaderBinding
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.viewmodel.BoxBuyViewModel
import com.landarix.hnxy.box.ui.store.activity.PayOrderActivity
import com.landarix.hnxy.box.ui.user.activity.CouponSelectListActivity
import app.image2.ImageHelper
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.startActivity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * description 确认订单页面
 *
 */
class BoxBuyActivity : BaseActivity<BoxBuyViewModel, ProfileHeaderBinding>() {
    private val boxInfo by lazy { intent.getParcelableExtra<BoxInfo>("EXTRA_DATA") }
    /**
     * Quantity bought (1, 3, 5 or 10); it defaults to 1 when the extra is absent, is shown in
     * tvNum, and selects the bundle price.
     */
    private val buyType by lazy { intent.getIntExtra("EXTRA_INT", 1) }
    /**
     * Package code sent to the server; it is not the quantity: 1→0, 3→3, 5→1, 10→2.
     */
    private var packageType = 0
    /**
     * Amount actually charged, which is originalPrice minus any applied coupon value.
     */
    private var payAmount = 0.00
    /**
     * Empty until a coupon is recommended or chosen; it is passed unchanged to buyBox and to the
     * coupon list as the current selection.
     */
    private var couponId = ""
    private var originalPrice = 0.00

    override fun getPageTitle(): String {
        return getString(R.string.title_confirm_order)
    }

    override fun createObserver() {
        mViewModel.orderSubmitLiveData.observe(this) {
            onOrderSubmitted(it)
        }
        mViewModel.couponLiveData.observe(this) {
            onCouponSelected(it)
        }
        mViewModel.payResultLiveData.observe(this) {
            onPayResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_ffffff)
        ImageHelper.loadRoundImageWithPlaceholder(
            findViewById<ImageView>(R.id.ivLogo),
            boxInfo.boxCoverImg, 10, getDrawable(R.mipmap.xxzx_tx)
        )
        findViewById<TextView>(R.id.tvName).text = boxInfo.boxName
        findViewById<TextView>(R.id.tvNum).text =
            String.format(getString(R.string.store_goods_num), buyType)

        // For any other buyType, originalPrice stays 0.0 and packageType stays 0. Example: buyType
        // 5 takes fivePrice and sends packageType 1.
        when (buyType) {
            1 -> {
                originalPrice = boxInfo.price
                packageType = 0
            }
            3 -> {
                originalPrice = boxInfo.threePrice
                packageType = 3
            }
            5 -> {
                originalPrice = boxInfo.fivePrice
                packageType = 1
            }
            10 -> {
                originalPrice = boxInfo.tenPrice
                packageType = 2
            }
        }
        // Starting from the full price means paying without a coupon sends the undiscounted
        // amount.
        payAmount = originalPrice
        findViewById<TextView>(R.id.tvPrice).text = String.format(getString(R.string.box_money_f), originalPrice)
        findViewById<TextView>(R.id.tvPay).text = String.format(getString(R.string.box_buy_price_f), originalPrice)

        // The answer arrives through couponLiveData in onCouponSelected, which fills in the coupon
        // and discount.
        boxInfo.boxId?.let { mViewModel.couponRecommend(1, it,1,packageType) }
        findViewById<TextView>(R.id.tvPay).setOnClickListener {
            onPayClick()
        }
        findViewById<TextView>(R.id.tvCouponName).setOnClickListener {
            onCouponClick()
        }

    }

    private fun onPayClick() {
        // 处理支付逻辑
        val bd = BigDecimal(payAmount).setScale(2, RoundingMode.HALF_UP)
        boxInfo.boxId?.let { id ->
            when (buyType) {
                1 -> {
                    mViewModel.buyBox(id,1, packageType, bd.toString(), couponId = couponId)
                }
                3 -> {
                    mViewModel.buyBox(id,0, packageType,bd.toString(), couponId = couponId)
                }
                5 -> {
                    mViewModel.buyBox(id,0, packageType,bd.toString(), couponId = couponId)
                }
                10 -> {
                    mViewModel.buyBox(id,0, packageType,bd.toString(), couponId = couponId)
                }
            }
        }



    }

    private fun onCouponClick() {
        ActivityMessenger.startActivityForResult(
            this,
            CouponSelectListActivity::class,
            "EXTRA_TITLE" to couponId,
            "EXTRA_STRING" to boxInfo.boxId!!,
            "EXTRA_DATA_2" to 1,
            "EXTRA_DATA" to packageType,
        ) { result ->
            result?.getParcelableExtra<Coupon>("EXTRA_DATA")?.let {
                couponId = it.id
                findViewById<TextView>(R.id.tvCouponName).text = it.name
                findViewById<TextView>(R.id.tvCouponPrice).text =  String.format(getString(R.string.box_money_f_3), it.value)
                // The discount is taken from originalPrice, not from the current payAmount, so
                // changing coupons replaces the earlier discount instead of stacking it: 39.9 with
                // a 10 coupon gives 29.9.
                payAmount = originalPrice - it.value
                findViewById<TextView>(R.id.tvPay).text = String.format(getString(R.string.box_buy_price_f), payAmount)
            }
        }
    }

    private fun onOrderSubmitted(order: OrderSubmit) {
        // A positive amount opens the payment page; an order costing nothing skips it and requests
        // payment parameters directly, and that answer arrives in payResultLiveData.
        if(order.payAmount>0){
            startActivity<PayOrderActivity>(this,
                "EXTRA_DOUBLE" to order.payAmount,
                "EXTRA_LONG" to order.timeOut,
                "EXTRA_INT" to 0,
                "EXTRA_DATA" to order.orderId
            )
            finish()
        }else{
            mViewModel.getPayParam(0, order.orderId)
        }

        // 处理订单提交结果
    }

    private fun onCouponSelected(coupon: Coupon?) {
        // 处理优惠券选择结果
        if (coupon != null) {
            couponId = coupon.id
            findViewById<TextView>(R.id.tvCouponName).visibleOrGone(true)
            findViewById<TextView>(R.id.tvCouponName).text = coupon.name
            findViewById<TextView>(R.id.tvCouponPrice).text =
                String.format(getString(R.string.box_money_f_3), coupon.value)
            payAmount = originalPrice - coupon.value
            findViewById<TextView>(R.id.tvPay).text =
                String.format(getString(R.string.box_buy_price_f), payAmount)
        } else {
            findViewById<TextView>(R.id.tvCouponPrice).text = getString(R.string.bkyyhj)
            findViewById<TextView>(R.id.tvCouponPrice).setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
        }
    }

    private fun onPayResult(payResult: PayResult?) {
        // 处理支付结果
        if (payResult != null) {
            // A null result is ignored and the screen stays open.
            startActivity<BoxBuySuccessDialogActivity>(this, "EXTRA_DATA" to payResult)
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_box_opensuccess
    }
}
