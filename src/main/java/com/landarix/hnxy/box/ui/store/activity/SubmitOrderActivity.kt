/*
 * Shows an order-confirmation screen for one SKU and submits it either as a physical order with an
 * address or as a virtual-recharge order with an account. Launch parameters arrive as intent
 * extras. initView asks the view model for the order summary, and four LiveData streams drive
 * everything after that. The loaded SKU fills the address, freight and totals, and a new freight
 * value after an address change recomputes them. A chosen coupon changes the discount, and a
 * submitted order opens payment or the result page and then closes this screen. The address id,
 * the coupon id and value, and the two free-freight card ids live in fields shared by these
 * callbacks. Submit reads them again, so the summary must have loaded before the submit or coupon
 * actions do anything.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.util.view.lazyValue
import app.kit.common.core.ext.str
import app.utils.ToastUtil
import app.ui.binding.SkuSubmitBinding
import app.util.click.ClickThrottle
import app.ext.request.DialogUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Address
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.SkuSumit
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.store.viewmodel.SubmitOrderViewModel
import com.landarix.hnxy.box.ui.user.activity.AddressActivity
import com.landarix.hnxy.box.ui.user.activity.CouponSelectListActivity
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.startActivity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Acts as its own click listener: every clickable view goes through onClick's throttle, and
 * handleViewClick then matches it against freshly looked-up views.
 */
class SubmitOrderActivity :
    BaseActivity<SubmitOrderViewModel, SkuSubmitBinding>(),
    View.OnClickListener {

    /**
     * 商品id
     */
    private val goodsId by lazyValue { intent.getStringExtra("goodsId") }

    /**
     * 商品数量
     */
    private val goodsNum by lazyValue { intent.getIntExtra("goodsNum", 0) }

    /**
     * 收货地址id
     */
    private var addressId = -1

    /**
     * 购买规格ID
     */
    private val skuId by lazyValue { intent.getStringExtra("skuId") }


    /**
     * When 1, initView hides the coupon row and every pay-total calculation shows only the
     * freight, or 0.0 under a free-freight card, leaving out the goods amount and coupon.
     */
    private val sourceType by lazyValue { intent.getIntExtra("sourceType", 0) }

    /**
     * Only startForResult writes EXTRA_STRING, so after start() this is null. It is forwarded to
     * the initial load, the freight request and submitMallOrder.
     */
    private val extraString by lazyValue { intent.getStringExtra("EXTRA_STRING") }

    /**
     * Chooses the price layout. With 1, the item total is platformPrice times goodsNum cut to an
     * Int and the pay line holds freight only. Any other value shows a market total and a full pay
     * total. It is also bound as the quantity variable and passed to every view-model call and to
     * BuyResultActivity.
     */
    private val extraInt by lazyValue { intent.getIntExtra("EXTRA_INT", 0) }

    /**
     * Null until onSkuLoaded runs, so the submit and coupon-recalculation blocks guarded by
     * ?.apply do nothing before the first load. onFreightChanged overwrites its freightAmount so
     * that submit sends the latest value.
     */
    private var skuSumit: SkuSumit? = null

    /**
     * 2 for goodsType 5, 1 for any other loaded goods, and 0 before a load. It picks the submit
     * path in handleViewClick and is handed to PayOrderActivity.
     */
    private var productType = 0

    /**
     * 优惠券id
     */
    private var couponId: String = ""

    /**
     * 商品信息返回的免运费卡Id
     */
    private var freightCouponId: String = ""

    /**
     * 免运费卡Id
     */
    private var freeFreightCardId: String = ""

    /**
     * Subtracted from the pay total and sent with the order. It is reset to 0.0 only for goodsType
     * 5. Example: totalAmount 100, freight 8, couponValue 10 and no card gives a pay total of 98.
     */
    private var couponValue = 0.0


    companion object {
        /**
         * Plain launch with no result expected. Unlike startForResult, it puts no EXTRA_STRING.
         */
        fun start(
            context: Context,
            goodsId: String,
            skuId: String,
            goodsNum: Int,
            sourceType: Int,
            extra: Int,
            isOpenBox: Boolean
        ) {
            val intent = Intent(context, SubmitOrderActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("goodsNum", goodsNum)
            intent.putExtra("skuId", skuId)
            intent.putExtra("sourceType", sourceType)
            intent.putExtra("EXTRA_INT", extra)
            intent.putExtra("EXTRA_BOOLEAN", isOpenBox)
            context.startActivity(intent)
        }

        /**
         * Launches from a Fragment with request code 1056, so that fragment's onActivityResult
         * gets the RESULT_OK that onOrderSubmitted sets before finishing. It also carries
         * activityCode as EXTRA_STRING.
         */
        fun startForResult(
            context: Fragment,
            goodsId: String,
            skuId: String,
            goodsNum: Int,
            sourceType: Int,
            extra: Int,
            isOpenBox: Boolean,
            activityCode: String
        ) {
            val intent = Intent(context.context, SubmitOrderActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("goodsNum", goodsNum)
            intent.putExtra("skuId", skuId)
            intent.putExtra("sourceType", sourceType)
            intent.putExtra("EXTRA_INT", extra)
            intent.putExtra("EXTRA_BOOLEAN", isOpenBox)
            intent.putExtra("EXTRA_STRING", activityCode)
            context.startActivityForResult(intent, 1056)
        }
    }

    override fun getPageTitle(): String = getString(R.string.confirm_order)

    fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_submit_order

    /**
     * Each stream is observed with this activity as lifecycle owner, so the handlers below only
     * run while the screen is alive.
     */
    override fun createObserver() {
        mViewModel.skuSumitLiveData.observe(this, ::onSkuLoaded)
        mViewModel.couponLiveData.observe(this, ::onCouponSelected)
        mViewModel.orderSubmitLiveData.observe(this, ::onOrderSubmitted)
        mViewModel.freightLiveData.observe(this, ::onFreightChanged)
    }

    /**
     * Stores the coupon's id and value for later totals and for submit, but does not redraw the
     * pay total. A null coupon only shows the empty-coupon text in the cost-price colour and
     * leaves any earlier couponId and couponValue in place.
     */
    private fun onCouponSelected(coupon: Coupon?) {
        coupon?.run {
            couponId = id
            couponValue = value
            findViewById<TextView>(R.id.tvCouponName).text = name
            findViewById<TextView>(R.id.tvCouponPrice).text =
                String.format(getString(R.string.box_money_f_3), value)
        } ?: run {
            findViewById<TextView>(R.id.tvCouponPrice).text = this.getString(R.string.coupon_empty)
            findViewById<TextView>(R.id.tvCouponPrice).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorTextCostPrice
                )
            )
        }
    }

    /**
     * Writes the returned balance into the shared user info at once, then posts a full user-info
     * refresh. A positive payAmount leads to payment with the amount, timeout, productType and
     * order id. Zero or less goes straight to the result page.
     */
    private fun onOrderSubmitted(submit: OrderSubmit) {
        submit.balance?.toDouble()?.let {
            appViewModel.userInfo.value?.balance = it
        }

        appViewModel.refreshUserInfo.postValue(true)

        if (submit.payAmount > 0) {
            startActivity(
                PayOrderActivity::class,
                Pair("EXTRA_DOUBLE", submit.payAmount),
                Pair("EXTRA_LONG", submit.timeOut),
                Pair("EXTRA_INT", productType),
                Pair("EXTRA_DATA", submit.orderId)
            )
        } else {
            // The gift form of the result page is used only when the order is flagged as new-gift
            // goods and has a non-empty ghId, and appletPath is then required too.
            if (submit.isNewGiftGoods!! && !submit.ghId.isNullOrEmpty()) {
                BuyResultActivity.start(
                    this,
                    extraInt,
                    submit.createdTime,
                    submit.ghId!!,
                    submit.appletPath!!
                )
            } else {
                BuyResultActivity.start(this, extraInt, submit.createdTime)
            }
        }
        // Set before finish so that a caller which used startForResult sees RESULT_OK whichever
        // page was opened.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The coupon row is hidden for sourceType 1 before the summary is requested, and onSkuLoaded
     * fills the rest when the result arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {

        if (sourceType == 1) {
            findViewById<TextView>(R.id.tvCouponLabel).visibleOrGone(false)
            findViewById<TextView>(R.id.tvCouponPrice).visibleOrGone(false)
            findViewById<TextView>(R.id.tvCouponName).visibleOrGone(false)
        }

        mViewModel.submitMallSku3(goodsId, skuId, goodsNum, sourceType, extraInt, extraString)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 选择收货地址返回
                105 -> {
                    val resultData: Address? = data?.getParcelableExtra("resultData")
                    if (resultData != null) {
                        findViewById<TextView>(R.id.tvAddressAdd).visibleOrGone(false)
                        findViewById<ConstraintLayout>(R.id.clAddressInfo).visibleOrGone(true)
                        // The picked address replaces the default one. Freight is requested again
                        // because it depends on the address, and the new value arrives in
                        // onFreightChanged.
                        addressId = resultData.id!!
                        findViewById<TextView>(R.id.tvUserName).text =
                            "${resultData.userName}  ${resultData.phoneNumber}"
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${resultData.area}${resultData.detaileAddress}"
                        mViewModel.getFeight(extraInt, skuId, goodsNum, addressId, extraString)
                    }
                }
                // Reloads the summary through submitMallSku, which, unlike the submitMallSku3 call
                // in initView, gets no extraString. The result goes to onSkuLoaded again.
                1000 -> {
                    mViewModel.submitMallSku(goodsId, skuId, goodsNum, sourceType, extraInt)
                }
            }
        }
    }

    private fun onSkuLoaded(sku: SkuSumit?) {
        // 处理商品不存在的情况
        if (sku == null) {
            finish()
            return
        }
        // Kept for submit, freight updates and coupon recalculation, and bound to the layout
        // together with extraInt as the quantity.
        skuSumit = sku
        mDatabind.skuSubmit = sku
        mDatabind.quantity = extraInt

        // Without a default address the add prompt is shown and addressId keeps its earlier value,
        // which is -1 on a first load.
        if (sku.defaultAddress == null) {
            findViewById<TextView>(R.id.tvAddressAdd).visibleOrGone(true)
            findViewById<ConstraintLayout>(R.id.clAddressInfo).visibleOrGone(false)
        } else {
            addressId = sku.defaultAddress?.id!!
            findViewById<TextView>(R.id.tvAddressAdd).visibleOrGone(false)
            findViewById<ConstraintLayout>(R.id.clAddressInfo).visibleOrGone(true)
            findViewById<TextView>(R.id.tvUserName).text =
                "${sku.defaultAddress?.userName}  ${sku.defaultAddress?.phoneNumber}"
            findViewById<TextView>(R.id.tvAddress).text =
                "${sku.defaultAddress?.area}${sku.defaultAddress?.detaileAddress}"
        }

        // goodsType 5 is handled as a virtual recharge. Address and remark are hidden, the account
        // section is shown, any chosen coupon is dropped, and productType 2 sends submit down the
        // account path.
        when (sku.goodsType) {
            5 -> {
                productType = 2
                findViewById<ConstraintLayout>(R.id.clVirtual).visibleOrGone(true)
                findViewById<ConstraintLayout>(R.id.clAddress).visibleOrGone(false)
                findViewById<ConstraintLayout>(R.id.clRemark).visibleOrGone(false)
                findViewById<TextView>(R.id.tvAccountType).text = sku.virtualRechargeType
                couponId = ""
                couponValue = 0.0
                // 虚拟充 不显示优惠券
                findViewById<TextView>(R.id.tvCouponName).visibleOrGone(false)
                findViewById<TextView>(R.id.tvCouponName).text = ""
                findViewById<TextView>(R.id.tvCouponPrice).text = ""
            }
            else -> {
                productType = 1
                findViewById<ConstraintLayout>(R.id.clVirtual).visibleOrGone(false)
                findViewById<ConstraintLayout>(R.id.clAddress).visibleOrGone(true)
                findViewById<ConstraintLayout>(R.id.clRemark).visibleOrGone(true)
                // The coupon name comes back only if a coupon was chosen before this load, for
                // example when the summary is reloaded.
                if (!couponId.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvCouponName).visibleOrGone(true)
                }
            }
        }

        // 初始化的时候是否免运费
        freightCouponId = sku.freeFreightCardId.orEmpty()
        // freightCouponId keeps the card id the server returned. freeFreightCardId is the id
        // actually sent with the order, and the branch below clears it when there is no positive
        // freight for the card to cover.
        freeFreightCardId = sku.freeFreightCardId.orEmpty()

        val freight = sku.freightAmount
        // Example: freight 8 with a card id shows the free-freight wording and keeps the card.
        // Freight 0, or no card id, shows the plain amount and clears freeFreightCardId.
        if (freight > 0 && freightCouponId?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.tvFreight).text =
                String.format(this.getString(R.string.store_freight_coupon_f), freight)
        } else {
            findViewById<TextView>(R.id.tvFreight).text =
                String.format(this.getString(R.string.store_money_f), freight)
            freeFreightCardId = ""
        }

        // 是否显示免运费说明
        findViewById<TextView>(R.id.tvFreightDesc).visibleOrGone(
            sku.hasFreeFreight && freightCouponId.isEmpty()
        )

        // extraInt 1 layout. Example: platformPrice 12.5 and goodsNum 3 give 37.5, shown as 37.
        // The pay line appears only when freight is positive, holding the freight or a formatted
        // 0.0 when a card id came back.
        if (extraInt == 1) {
            findViewById<TextView>(R.id.tvTotalPrice).text =
                (sku.platformPrice * goodsNum).toInt().toString()

            if (freight > 0) {
                findViewById<TextView>(R.id.tvTotalPayMarketPrice).visibleOrGone(true)
                findViewById<TextView>(R.id.tvPayTotalLabel).visibleOrGone(true)

                if (freightCouponId.isEmpty()) {
                    findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                        String.format(this.getString(R.string.store_money_f), freight)
                } else {
                    findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                        String.format(this.getString(R.string.store_money_f), 0.0)
                }
            } else {
                findViewById<TextView>(R.id.tvTotalPayMarketPrice).visibleOrGone(false)
                findViewById<TextView>(R.id.tvPayTotalLabel).visibleOrGone(false)
            }
        } else {
            // Rounded half-up to two decimals before formatting. Example: 3 × 19.99 shows 59.97.
            findViewById<TextView>(R.id.tvTotalMarketPrice).text =
                String.format(
                    this.getString(R.string.store_money_f),
                    BigDecimal(goodsNum * sku.marketPrice).setScale(2, RoundingMode.HALF_UP)
                )

            findViewById<TextView>(R.id.tvPayTotalLabel).visibleOrGone(true)
            findViewById<TextView>(R.id.tvTotalPayMarketPrice).visibleOrGone(true)

            // Example: totalAmount 100, freight 8, couponValue 10, no card gives 98, and with a
            // card id gives 90. With sourceType 1 the same case shows 8, or 0.0 with a card.
            val payTotalPrice = when (sourceType) {
                1 -> {
                    if (freightCouponId.isEmpty()) {
                        freight
                    } else {
                        // 如果免运费的情况下 不累加运费
                        0.0
                    }
                }

                else -> {
                    if (freightCouponId.isEmpty()) {
                        // + 运费
                        sku.totalAmount.toDouble() + freight - couponValue
                    } else {
                        // 如果免运费的情况下 不累加运费
                        sku.totalAmount.toDouble() - couponValue
                    }
                }
            }
            findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                String.format(this.getString(R.string.store_money_f), payTotalPrice)
        }


        // Attached on every load; setOnClickListener replaces the earlier listener, so a reload
        // does not stack handlers.
        findViewById<ConstraintLayout>(R.id.clAddressInfo).setOnClickListener(this@SubmitOrderActivity)
        findViewById<TextView>(R.id.tvAddressAdd).setOnClickListener(this@SubmitOrderActivity)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(this@SubmitOrderActivity)
        findViewById<TextView>(R.id.tvCouponName).setOnClickListener(this@SubmitOrderActivity)
        findViewById<TextView>(R.id.tvFreightDesc).setOnClickListener(this@SubmitOrderActivity)
    }

    /**
     * Handles a new freight value after an address change. It stores the value in the loaded SKU
     * so submit sends it, checks again whether the server's card applies, and redraws the pay line
     * by the same rules as onSkuLoaded.
     */
    private fun onFreightChanged(freight: Double) {
        skuSumit?.freightAmount = freight
        if (freight > 0 && freightCouponId.isNotEmpty()) {
            findViewById<TextView>(R.id.tvFreight).text =
                String.format(this.getString(R.string.store_freight_coupon_f), freight)
            // The card id is sent only when there is positive freight for it to cover. Otherwise
            // the empty id can trigger the free-freight warning on submit.
            freeFreightCardId = freightCouponId
        } else {
            findViewById<TextView>(R.id.tvFreight).text =
                String.format(this.getString(R.string.store_money_f), freight)
            freeFreightCardId = ""
        }

        // For extraInt 1 the pay line is updated in place and the branch yields null, so the
        // shared text update below is skipped. Other values yield the total to show.
        val payTotalPrice = when (extraInt) {
            1 -> {
                if (freight > 0) {
                    findViewById<TextView>(R.id.tvPayTotalLabel).visibleOrGone(true)
                    findViewById<TextView>(R.id.tvTotalPayMarketPrice).visibleOrGone(true)

                    if (freightCouponId.isEmpty()) {
                        findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                            String.format(this@SubmitOrderActivity.getString(R.string.store_money_f), freight)
                    } else {
                        findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                            String.format(this@SubmitOrderActivity.getString(R.string.store_money_f), 0.0)
                    }
                } else {
                    findViewById<TextView>(R.id.tvTotalPayMarketPrice).visibleOrGone(false)
                    findViewById<TextView>(R.id.tvPayTotalLabel).visibleOrGone(false)
                }
                null
            }

            else -> {
                findViewById<TextView>(R.id.tvPayTotalLabel).visibleOrGone(true)
                findViewById<TextView>(R.id.tvTotalPayMarketPrice).visibleOrGone(true)
                if (sourceType == 1) {
                    if (freightCouponId.isEmpty()) {
                        freight
                    } else {
                        // 如果免运费的情况下 不累加运费
                        0.0
                    }
                } else if (freightCouponId.isEmpty()) {
                    // + 运费
                    skuSumit!!.totalAmount.toDouble() + freight - couponValue
                } else {
                    // 如果免运费的情况下 不累加运费
                    skuSumit!!.totalAmount.toDouble() - couponValue
                }
            }
        }
        payTotalPrice?.let {
            findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                String.format(this.getString(R.string.store_money_f), payTotalPrice)
        }
    }

    /**
     * The first click on a view that differs from the last one recorded goes through at once and
     * records that view and the time. A repeat click on the same view, or a null view, runs only
     * when isIntervalPassed(500) lets it.
     */
    override fun onClick(v: View?) {
        // 防止重复点击
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView != v) {
            handleViewClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleViewClick(v)
        }
    }

    /**
     * A view that matches none of the branches does nothing.
     */
    private fun handleViewClick(v: View?) {
        when (v) {
            // The filled address card and the add prompt both open AddressActivity with true.
            findViewById<ConstraintLayout>(R.id.clAddressInfo) -> {
                AddressActivity.start(this, true)
            }
            findViewById<TextView>(R.id.tvAddressAdd) -> {
                AddressActivity.start(this, true)
            }
            findViewById<TextView>(R.id.tvSubmit) -> {
                // Virtual goods need a typed account and skip the address check. The recharge type
                // and account are sent in place of an address, with no coupon or card id.
                if (productType == 2) {
                    if (findViewById<EditText>(R.id.etAccount).str.isNullOrEmpty()) {
                        ToastUtil.show(R.string.input_account, Toast.LENGTH_SHORT)
                        return
                    }

                    skuSumit?.apply {
                        mViewModel.submitVirtualOrder(
                            goodsId,
                            goodsNum,
                            skuId,
                            totalAmount.toDouble(),
                            findViewById<EditText>(R.id.etRemark).str,
                            extraInt,
                            freightAmount,
                            virtualRechargeType,
                            findViewById<EditText>(R.id.etAccount).str
                        )
                    }
                } else {
                    // Physical goods need an addressId set by the default address or by a picked
                    // one.
                    if (addressId == -1) {
                        ToastUtil.show(R.string.please_select_address, Toast.LENGTH_SHORT)
                        return
                    }

                    skuSumit?.apply {
                        // 如果后台告知有免运费卡 并且没有使用 那么就需要提醒用户
                        if (hasFreeFreight && freightAmount > 0 && this@SubmitOrderActivity.freeFreightCardId.isNullOrEmpty()) {
                            DialogUtils.showConfirmDialog(
                                activity = this@SubmitOrderActivity,
                                message = this@SubmitOrderActivity.getString(R.string.store_freight_desc_warn),
                                positiveButtonText = this@SubmitOrderActivity.getString(R.string.common_ok),
                                negativeButtonText = getString(R.string.common_cancel),
                                positiveAction = {
                                    mViewModel.submitMallOrder(
                                        goodsId,
                                        goodsNum,
                                        skuId,
                                        totalAmount.toDouble(),
                                        addressId,
                                        findViewById<EditText>(R.id.etRemark).str,
                                        extraInt,
                                        freightAmount,
                                        couponId,
                                        couponValue,
                                        extraString,
                                        this@SubmitOrderActivity.freeFreightCardId
                                    )
                                }
                            )
                            // 需要提醒用户 不走下面逻辑
                            return
                        } else {
                            mViewModel.submitMallOrder(
                                goodsId,
                                goodsNum,
                                skuId,
                                totalAmount.toDouble(),
                                addressId,
                                findViewById<EditText>(R.id.etRemark).str,
                                extraInt,
                                freightAmount,
                                couponId,
                                couponValue,
                                extraString,
                                this@SubmitOrderActivity.freeFreightCardId
                            )
                        }
                    }
                }
            }
            findViewById<TextView>(R.id.tvCouponName) -> {
                // Opens the coupon list with the current couponId, the goods id and the count. The
                // callback gets the returned intent and is skipped when it is null.
                ActivityMessenger.startActivityForResult<CouponSelectListActivity>(
                    this,
                    Pair("EXTRA_TITLE", couponId),
                    Pair("EXTRA_STRING", goodsId),
                    Pair("EXTRA_DATA_2", goodsNum),
                    Pair("EXTRA_INT", 2)
                ) {
                    if (it != null) {
                        // A returned intent must carry a Coupon under EXTRA_DATA; the fields and
                        // labels are then updated as in onCouponSelected.
                        it.getParcelableExtra<Coupon>("EXTRA_DATA")!!.apply {
                            couponId = id
                            couponValue = value
                            findViewById<TextView>(R.id.tvCouponName).text = name
                            findViewById<TextView>(R.id.tvCouponPrice).text =
                                String.format(this@SubmitOrderActivity.getString(R.string.box_money_f_3), value)

                            skuSumit?.apply {

                                // The pay total is recomputed here after the coupon changes, freight
                                // left out under a free-freight card. With sourceType 1 it is just the freight.
                                var payPrice = if (freightCouponId.isEmpty()) freightAmount else 0.0
                                if (sourceType != 1) {
                                    // Example: totalAmount 100, freightAmount 8, a card id present
                                    // and couponValue 15 start payPrice at 0.0, then 100 + 0.0 -
                                    // 15 = 85.
                                    payPrice = totalAmount.toDouble() + payPrice - couponValue
                                }

                                findViewById<TextView>(R.id.tvTotalPayMarketPrice).text =
                                    String.format(this@SubmitOrderActivity.getString(R.string.store_money_f), payPrice)
                            }
                        }
                    }
                }
            }
            // Opens the free-freight rules page in the in-app web view, titled with the localized
            // freight-rule string.
            findViewById<TextView>(R.id.tvFreightDesc) -> {
                val freight = this.getString(R.string.freight_rule_title)
                WebViewActivity.Starter.start(
                    this,
                    "https://about.mallapp.example/#/freeMail",
                    freight
                )
            }
        }
    }
}
