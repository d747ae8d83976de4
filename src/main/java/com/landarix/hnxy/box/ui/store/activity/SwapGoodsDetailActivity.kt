/*
 * Shows a goods item offered for swap and submits the swap order for it. The goods id, the chosen
 * goods list and a price spread come from intent extras. initView starts the detail load, and
 * createObserver routes each view model LiveData to a private handler that fills the page. Once
 * the goods has loaded, tapping the swap button opens a confirm dialog, and confirming submits the
 * order. A forever observer on the shared balance LiveData is added in createObserver and must be
 * removed in onDestroy.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.ui.binding.GoodsBannerBinding
import app.ext.request.DialogUtils.showConfirmDialog
import sku.spec.select.SkuSelector
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.SwapChooseGoods
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.store.viewmodel.SwapGoodsViewModel
import com.landarix.hnxy.box.ui.user.activity.SwapActivity
import com.landarix.hnxy.box.util.web.WebViewUtil
import com.landarix.hnxy.box.widget.BannerView
import com.landarix.hnxy.box.widget.LineTextView
import app.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * 商品详情
 */
class SwapGoodsDetailActivity : BaseActivity<SwapGoodsViewModel, GoodsBannerBinding>(),
    View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.goods_banner
    }

    override fun getPageTitle(): String {
        return getString(R.string.swap_goods)
    }

    private var webViewUtil: WebViewUtil? = null

    /**
     * Any of these extras may be absent: goodsId and chooseGoods are then null and are passed to
     * the view model as they are.
     */
    private val goodsId by lazy { intent.getStringExtra("EXTRA_STRING") }
    private val chooseGoods by lazy { intent.getParcelableArrayListExtra<SwapChooseGoods>("EXTRA_DATA") }
    /**
     * Falls back to 0.0 when the extra is missing, and a value of 0 or below keeps the spread
     * views hidden in onGoodsLoaded.
     */
    private val priceLazy by lazy { intent.getDoubleExtra("EXTRA_DOUBLE", 0.0) }
    fun getPrice() = priceLazy
    private val helperLazy by lazy { SkuSelector() }

    private var goods: Goods? = null

    /**
     * Kept so onDestroy can remove the forever observer. Without that removal, the shared LiveData
     * would keep this activity reachable.
     */
    private var balanceObserver: Observer<Boolean>? = null

    /**
     * A null result leaves the page untouched. The swap click listener is attached only here, so
     * no order can be submitted before the goods has loaded.
     */
    private fun onGoodsLoaded(activity: SwapGoodsDetailActivity, result: Goods?) {
        result?.let {
            activity.goods = it
            activity.mDatabind.setGoods(it)
            activity.findViewById<BannerView>(R.id.bvDetail)
                .bind(
                    activity.lifecycle,
                    it.imgs,
                    false,
                    true
                )
            // Each load makes a new WebViewUtil that renders the description into flWeb and
            // follows the activity lifecycle.
            activity.webViewUtil = WebViewUtil(activity).apply {
                setWebContent(
                    activity.findViewById(R.id.flWeb),
                    it.description,
                )
                activity.lifecycle.addObserver(this)
            }
            activity.findViewById<TextView>(R.id.tvSwap).setOnClickListener(activity)
            // With a spread such as 12.5, the spread text is formatted from store_price_spread_f
            // and the strike line is shown, while the plain price view is hidden.
            if (activity.getPrice() > 0) {
                activity.findViewById<TextView>(R.id.tvDisparityPrice).visibleOrGone(true)
                activity.findViewById<LineTextView>(R.id.tvPriceLine).visibleOrGone(true)
                activity.findViewById<TextView>(R.id.tvPrice).visibleOrGone(false)
                activity.findViewById<TextView>(R.id.tvDisparityPrice).text =
                    String.format(activity.getString(R.string.store_price_spread_f), activity.getPrice())
            }
        }
    }

    /**
     * Only a false value closes the page; true is ignored.
     */
    private fun onFinishRequested(activity: SwapGoodsDetailActivity, result: Boolean) {
        if (!result) {
            activity.finish()
        }
    }

    /**
     * Applies only when the page is not RESUMED, so the balance shown is refreshed for when the
     * user comes back. A missing user info or balance becomes 0.0.
     */
    private fun onBalanceChanged(activity: SwapGoodsDetailActivity, it: Boolean) {
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            activity.goods?.userBalance = activity.appViewModel.userInfoLiveData?.value?.balance ?: 0.0
            activity.mDatabind.setGoods(activity.goods)
            activity.mDatabind.executePendingBindings()
        }
    }

    private fun onOrderSubmitted(activity: SwapGoodsDetailActivity, result: OrderSubmit) {
        result.let {
            // A positive payAmount needs payment first, and the extras pass the amount, the
            // timeout and the order id. Whatever the result, the callback closes
            // SwapGoodsActivity, SwapActivity and this page. The success toast and RESULT_OK are
            // given only when result data comes back.
            if (it.payAmount > 0) {
                ActivityMessenger.startActivityForResult<PayOrderActivity>(
                    activity,
                    "EXTRA_DOUBLE" to it.payAmount,
                    "EXTRA_LONG" to it.timeOut,
                    "EXTRA_INT" to 3,
                    "EXTRA_DATA" to it.orderId
                ) { data ->
                    //兑换完成
                    if (data != null) {
                        ToastUtil.show(R.string.swap_success, Toast.LENGTH_SHORT)
                        activity.setResult(Activity.RESULT_OK)
                    }
                    KtxActivityManger.finishActivity(SwapGoodsActivity::class.java)
                    KtxActivityManger.finishActivity(SwapActivity::class.java)
                    activity.finish()
                }
            } else {
                // A payAmount of zero or below counts as an immediate success, with no payment
                // step.
                ToastUtil.show(R.string.swap_success, Toast.LENGTH_SHORT)
                KtxActivityManger.finishActivity(SwapGoodsActivity::class.java)
                KtxActivityManger.finishActivity(SwapActivity::class.java)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    override fun createObserver() {
        mViewModel.goodsLiveData.observe(this){ onGoodsLoaded(this,it) }
        mViewModel.loadingLiveData.observe(this) { onFinishRequested(this, it) }
        // observeForever is not bound to the lifecycle, so this reference is stored for onDestroy
        // to remove.
        balanceObserver = Observer<Boolean> {
            onBalanceChanged(this, it)
        }.also {
            appViewModel.refreshBalanceLiveData.observeForever(it)
        }
        mViewModel.orderSubmitLiveData.observe(this, Observer {
            onOrderSubmitted(this, it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
        // Lets the banner follow this activity's lifecycle events.
        lifecycle.addObserver(findViewById<BannerView>(R.id.bvDetail))
        mViewModel.loadGoodsDetail(goodsId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1000 refreshes the balance. The !! makes a missing
        // user info or balance throw here, with no 0.0 fallback as in onBalanceChanged.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                goods?.userBalance = appViewModel.userInfoLiveData?.value?.balance!!
                mDatabind.setGoods(goods)
                mDatabind.executePendingBindings()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Matches by view identity against the looked-up tvSwap view.
            findViewById<TextView>(R.id.tvSwap) -> {
                val message = getString(R.string.store_swap_warn)
                val positiveString = getString(R.string.common_ok)
                val negativeString = getString(R.string.common_cancel)
                showConfirmDialog(this@SwapGoodsDetailActivity,
                    message,
                    positiveButtonText = positiveString,
                    positiveAction = {
                        mViewModel.submitSwapOrder(goodsId, getPrice(), chooseGoods)
                    },
                    negativeButtonText = negativeString
                )
            }
        }
    }

    override fun onDestroy() {
        // Must happen before super.onDestroy so the forever observer drops this activity.
        balanceObserver?.let {
            appViewModel.refreshBalanceLiveData.removeObserver(it)
        }
        helperLazy.reset()
        // Clears the web and banner containers filled in onGoodsLoaded.
        findViewById<FrameLayout>(R.id.flWeb).removeAllViews()
        findViewById<BannerView>(R.id.bvDetail).removeAllViews()
        super.onDestroy()
    }

}
