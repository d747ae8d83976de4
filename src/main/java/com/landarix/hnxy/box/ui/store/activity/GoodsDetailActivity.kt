/*
 * Shows one store item's detail page and lets the user buy or favourite it. initView sends the
 * detail request for the goods id taken from the intent and sets up the spec list, then
 * createObserver fills the banner, rich-text description, favourite icon and SKU specs when
 * goodsAndSku emits. The observers and onClick share mutable state (goods, selectedSku, quantity,
 * payWay, collected). onClick collects the spec, quantity and payment way in the confirm panel,
 * then opens SubmitOrderActivity. createObserver registers a forever observer on the app-wide
 * user-info stream, and onDestroy removes it and resets the SKU selector.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DialogSpecsValue
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.ShowSku
import com.landarix.hnxy.box.data.model.Sku
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.store.adapter.SpeAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.GoodsViewModel
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.util.web.WebViewUtil
import com.landarix.hnxy.box.widget.BannerView
import app.ui.binding.GoodsDetailBindingBase
import app.utils.ToastUtil
import app.util.click.ClickDebounce
import app.image2.ImageHelper
import sku.spec.select.SkuSelector
import app.util.view.initRecyclerView
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import java.text.MessageFormat

/**
 * The base class supplies mViewModel, mDatabind and appViewModel. The activity is its own click
 * listener, but the listeners are only attached once goods data arrives, so taps made before that
 * do nothing.
 */
class GoodsDetailActivity : BaseActivity<GoodsViewModel, GoodsDetailBindingBase>(), View.OnClickListener {


    override fun layoutId(): Int = R.layout.store_activity_goods_detail

    override fun getPageTitle(): String = getString(R.string.store_goods_detail)

    override fun createObserver() {
        // The goods and SKU parts of each emission are handled independently, so SKUs are still
        // parsed when goods is null.
        mViewModel.goodsAndSku.observe(this) {
            it.goods?.let { goods ->
                this.goods = goods
                mDatabind.goods = this.goods
                findViewById<BannerView>(R.id.bvDetail).bind(
                    lifecycle,
                    goods.imgs,
                    canLoop = false,
                    placeholder = R.drawable.ic_goods_banner_default,
                    showIndicator = false,
                )
                // Seeded from the server here; after that the collectState observer flips it
                // locally.
                collected = goods.isCollect
                if (collected) {
                    findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.ic_collect_on)
                } else {
                    findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.ic_collect_off)
                }
                // 处理富文本
                webViewUtil = WebViewUtil(this@GoodsDetailActivity)
                webViewUtil?.setWebContent(
                    findViewById(R.id.flWeb),
                    this.goods?.description
                ) // 处理富文本
                // Lets the helper follow this page's lifecycle. A new helper is created and
                // registered on every emission that carries goods.
                lifecycle.addObserver(webViewUtil!!) // 注册作为lifecycle的观察者
                findViewById<TextView>(R.id.tvBuyPlatform).visibleOrGone(true)
                // The platform-currency button is always shown; the RMB button only appears when
                // buyWay is exactly 1.
                findViewById<TextView>(R.id.tvBuyRmb).visibleOrGone(goods.buyWay != null && goods.buyWay == 1)
                findViewById<TextView>(R.id.tvBuyPlatform).setOnClickListener(this)
                findViewById<TextView>(R.id.tvBuyRmb).setOnClickListener(this)
                findViewById<LinearLayout>(R.id.llConfirm).setOnClickListener(this)
                findViewById<ConstraintLayout>(R.id.clConfirm).setOnClickListener(this)
                findViewById<ImageView>(R.id.ivCollect).setOnClickListener(this)
                findViewById<ImageView>(R.id.ivAdd).setOnClickListener(this)
                findViewById<ImageView>(R.id.ivReduce).setOnClickListener(this)
                findViewById<TextView>(R.id.tvOk).setOnClickListener(this)
                findViewById<ImageView>(R.id.ivShare).setOnClickListener(this)
            }
            val skus = it.sku?.skus
            if (!skus.isNullOrEmpty()) {
                // The first element is the list shown by the spec adapter; the second is the SKU
                // selected by default, which may be null.
                val pair = cacheLazy.parseSkuList(it.sku!!.skus)
                val list: List<ShowSku> = pair.first
                selectedSku = pair.second
                // 加载默认sku
                specAdapterLazy.setList(list)
                specAdapterLazy.setActionListener(object : SpeAdapter.SpecSelectListener {
                    override fun onSpecSelected(
                        pos: Int, key: String, mDialogSpecsValue: DialogSpecsValue
                    ) {
                        // The selector keeps the chosen values across calls. When the result is
                        // null, or the SKU has no image of its own, the logo falls back to the
                        // goods' default image.
                        this@GoodsDetailActivity.selectedSku =
                            cacheLazy.selectSpec(key, mDialogSpecsValue)
                        this@GoodsDetailActivity.selectedSku?.let { sku ->
                            if (!sku.skuImg.isNullOrEmpty()) {
                                ImageHelper.loadRoundImage(
                                    findViewById<ImageView>(R.id.ivConfirmLogo),
                                    this@GoodsDetailActivity.selectedSku!!.skuImg,
                                    10
                                )
                            } else {
                                ImageHelper.loadRoundImage(
                                    findViewById<ImageView>(R.id.ivConfirmLogo),
                                    goods?.defaultImg,
                                    10
                                )
                            }
                        } ?: ImageHelper.loadRoundImage(
                            findViewById<ImageView>(R.id.ivConfirmLogo),
                            goods?.defaultImg,
                            10
                        )
                        // A full refresh lets every spec row re-render from the selector's updated
                        // state, not just the tapped row.
                        specAdapterLazy.notifyDataSetChanged() // 刷新规格列表
                    }
                })
                // Applies the same image fallback to the default SKU as the selection listener
                // does.
                selectedSku?.let { sku ->
                    if (!sku.skuImg.isNullOrEmpty()) {
                        ImageHelper.loadRoundImage(
                            findViewById<ImageView>(R.id.ivConfirmLogo),
                            this@GoodsDetailActivity.selectedSku?.skuImg,
                            10
                        )
                    } else {
                        ImageHelper.loadRoundImage(
                            findViewById<ImageView>(R.id.ivConfirmLogo),
                            goods?.defaultImg,
                            10
                        )
                    }
                } ?: ImageHelper.loadRoundImage(
                    findViewById<ImageView>(R.id.ivConfirmLogo), goods?.defaultImg, 10
                )
            }
        }

        // A false result closes the page.
        mViewModel.collectResult.observe(this) {
            if (!it) {
                finish()
            }
        }
        // The emitted value is ignored; each emission flips the local flag. RESULT_OK tells a
        // caller that started this page for a result that the favourite state changed.
        mViewModel.collectState.observe(this) {
            collected = !collected
            if (collected) {
                findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.ic_collect_on)
            } else {
                findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.ic_collect_off)
            }
            setResult(Activity.RESULT_OK)
        }
        // An observeForever registration is not tied to the lifecycle, which is why onDestroy
        // removes it. The balance is copied into goods only while the page is not resumed, for
        // example while another screen is on top. A missing balance becomes 0.0.
        balanceObserver = Observer<Boolean> {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                goods?.let { gds ->
                    gds.userBalance = appViewModel.userInfo.value?.balance ?: 0.0
                }
                mDatabind.goods = goods
                mDatabind.executePendingBindings()
            }
        }.also {
            appViewModel.userInfoChanged.observeForever(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏设置
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
            transparentStatusBar()
        }.init()
        // Ties the banner to this page's lifecycle events.
        lifecycle.addObserver(findViewById<BannerView>(R.id.bvDetail))
        // Reading goodsIdLazy here throws if the intent has no "EXTRA_STRING" extra.
        mViewModel.getGoodsDetails(goodsIdLazy)
        findViewById<RecyclerView>(R.id.rcvSpe).initRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false),
            specAdapterLazy,
            0f
        )
        // When showBottom is false the bottom bar keeps whatever visibility the layout gives it.
        if (showBottomLazy) {
            findViewById<ConstraintLayout>(R.id.clBottom).visibleOrGone(true)
        }
    }

    /**
     * Request code 1000 is the login screen launched from onClick. After a successful login the
     * new balance is copied into goods and the binding is refreshed at once, so the balance check
     * in tvOk uses it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    goods?.let {
                        it.userBalance = appViewModel.userInfo.value?.balance!!
                    }
                    mDatabind.goods = goods
                    mDatabind.executePendingBindings()
                }
            }
        }
    }

    @ClickDebounce
    override fun onClick(v: View) {
        // Each branch compares the clicked view with a freshly looked-up view, and the first match
        // wins.
        when (v) {
            // Paying with platform currency needs a login before the confirm panel opens; payWay 1
            // marks this path.
            findViewById<TextView>(R.id.tvBuyPlatform) -> {
                if (appViewModel.userInfo.value == null) {
                    startActivityForResult(
                        Intent(this@GoodsDetailActivity, LoginActivity::class.java),
                        1000
                    )
                } else {
                    payWay = 1
                    findViewById<LinearLayout>(R.id.llConfirm).visibleOrGone(true)
                }
            }

            // The RMB path opens the panel without a login check; the login is checked later, when
            // tvOk is tapped.
            findViewById<TextView>(R.id.tvBuyRmb) -> {
                payWay = 0
                findViewById<LinearLayout>(R.id.llConfirm).visibleOrGone(true)
            }

            // Quantity never drops below 1, while ivAdd has no upper limit.
            findViewById<ImageView>(R.id.ivReduce) -> if (quantity > 1) {
                quantity--
                findViewById<TextView?>(R.id.tvNum)?.apply {
                    text = quantity.toString()
                }
            }

            findViewById<ImageView>(R.id.ivAdd) -> {
                quantity++
                findViewById<TextView?>(R.id.tvNum)?.apply {
                    text = quantity.toString()
                }
            }

            // The checks run in order: a SKU is chosen, the user is logged in, then the platform
            // balance is enough.
            findViewById<TextView>(R.id.tvOk) -> {
                if (selectedSku == null) {
                    ToastUtil.show(R.string.store_sku_null_hint, Toast.LENGTH_SHORT)
                } else if (appViewModel.userInfo.value == null) {
                    startActivityForResult(
                        Intent(this@GoodsDetailActivity, LoginActivity::class.java),
                        1000
                    )
                } else {
                    val quantity = quantity
                    // Example: platformPrice 30 and quantity 3 need 90, so a balance of 80 shows
                    // the toast and returns, and the panel stays open. The check is skipped for
                    // RMB, or when goods is null.
                    if (payWay == 1 && goods?.let {
                            it.userBalance < it.platformPrice * quantity
                        } == true) {
                        ToastUtil.show(R.string.store_platform_not_enough, Toast.LENGTH_SHORT)
                        return
                    }
                    // 加入订单列表，并且跳转到确认页面
                    SubmitOrderActivity.start(
                        this@GoodsDetailActivity,
                        selectedSku!!.goodsId,
                        selectedSku!!.skuId,
                        quantity,
                        0,
                        payWay,
                        true
                    )
                    // The panel closes only after the order screen has been launched.
                    findViewById<LinearLayout>(R.id.llConfirm).visibleOrGone(false)
                }
            }

            // Taps on the outer panel close it. clConfirm also has this listener but no branch, so
            // taps on its content fall through and keep the panel open.
            findViewById<LinearLayout>(R.id.llConfirm) -> {
                findViewById<LinearLayout>(R.id.llConfirm).visibleOrGone(false)
            }

            // Requests the opposite of the current state; the icon only changes when collectState
            // emits.
            findViewById<ImageView>(R.id.ivCollect) -> mViewModel.collectGoods(
                goodsIdLazy, !collected
            )

            // Opens a fixed share page in WebViewActivity, passing false under "EXTRA_BOOLEAN".
            findViewById<ImageView>(R.id.ivShare) -> startActivity(
                WebViewActivity::class,
                "EXTRA_URL" to MessageFormat.format(
                    "https://about.shop.example/activity/inviteicon/index.html?type={0}",
                    "2"
                ),
                "EXTRA_BOOLEAN" to false,
            )
        }
    }

    /**
     * Removes the forever observer so it does not outlive the page, clears the selector's
     * selection state and empties the web and banner containers before the base teardown.
     */
    override fun onDestroy() {
        balanceObserver?.let {
            appViewModel.userInfoChanged.removeObserver(it)
        }
        cacheLazy.reset()
        findViewById<FrameLayout>(R.id.flWeb).removeAllViews()
        findViewById<BannerView>(R.id.bvDetail).removeAllViews()
        super.onDestroy()
    }

    private var collected = false
    private var selectedSku: Sku? = null
    /**
     * 0 means RMB and 1 means platform currency; set by the buy buttons and passed on to
     * SubmitOrderActivity.
     */
    private var payWay = 0
    private var goods: Goods? = null
    private var webViewUtil: WebViewUtil? = null
    private var balanceObserver: Observer<Boolean>? = null

    private val goodsIdLazy: String by lazy { intent.getStringExtra("EXTRA_STRING")!! }
    /**
     * The bottom bar is shown by default when the extra is missing.
     */
    private val showBottomLazy: Boolean by lazy { intent.getBooleanExtra("EXTRA_BOOLEAN", true) }
    /**
     * One selector per page; it keeps the selection state between parseSkuList and selectSpec
     * until reset in onDestroy.
     */
    private val cacheLazy by lazy { SkuSelector() }
    /**
     * Kept across openings of the confirm panel and never reset after an order.
     */
    private var quantity = 1

    private val specAdapterLazy by lazy { SpeAdapter() }

    companion object {
        fun start(context: Context, goodsId: String, showBottom: Boolean) {
            context.startActivity(
                Intent(context, GoodsDetailActivity::class.java)
                    .putExtra("EXTRA_STRING", goodsId)
                    .putExtra("EXTRA_BOOLEAN", showBottom)
            )
        }

        /**
         * Uses request code 2001, so the caller receives RESULT_OK after a favourite toggle.
         */
        fun startForResult(context: Activity, goodsId: String, showBottom: Boolean) {
            context.startActivityForResult(
                Intent(context, GoodsDetailActivity::class.java)
                    .putExtra("EXTRA_STRING", goodsId)
                    .putExtra("EXTRA_BOOLEAN", showBottom),
                2001
            )
        }
    }
}
