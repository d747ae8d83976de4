/*
 * Shows the detail of one prop card and lets the user use it. The three intent extras are passed
 * to the view model on every resume. Each detail it emits is bound to the layout, its description
 * is loaded into a web view in flWeb, and the use button is wired. That button sends the user to
 * another screen chosen by the card's cardType and type, passing along some of the same extras.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding.PropsItemBinding
import app.ext.request.DialogUtils.showConfirmDialog
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.RedrawActivity
import com.landarix.hnxy.box.ui.box.activity.RegretOrderActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.activity.SearchActivity
import com.landarix.hnxy.box.ui.user.viewmodel.PropsViewModel
import com.landarix.hnxy.box.util.web.WebViewUtil
import me.hgj.jetpackmvvm.util.startActivity

class PropsDetailActivity : BaseActivity<PropsViewModel, PropsItemBinding>() {

    var webViewUtil: WebViewUtil? = null

    /**
     * Falls back to 1 when the launching intent carries no EXTRA_INT.
     */
    private val intExtra: Int by lazy { intent.getIntExtra("EXTRA_INT", 1) }
    val extraString: String? by lazy { intent.getStringExtra("EXTRA_STRING") }
    private val dataExtra: String? by lazy { intent.getStringExtra("EXTRA_DATA") }
    private val dataExtra2: String? by lazy { intent.getStringExtra("EXTRA_DATA_2") }
    override fun getPageTitle() = getString(R.string.user_props_detail)
    override fun createObserver() {
        mViewModel.getDetail().observe(this) {
            // A null detail is skipped, so the bound views and the use button keep whatever state
            // they had.
            showDetail(it ?: return@observe)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.colorAccent)
    }

    override fun layoutId(): Int = R.layout.user_activity_props_detail

    override fun onResume() {
        super.onResume()
        // The fetch sits in onResume, not initView, so coming back from any screen launched below
        // reloads the detail.
        mViewModel.getPropsDetail(intExtra,extraString,dataExtra)
    }

    private fun showDetail(props: Props) {
        mDatabind.props = props
        webViewUtil = WebViewUtil(this)
        webViewUtil?.setWebContent(findViewById<FrameLayout>(R.id.flWeb), props.description)
        // Adding the helper as a lifecycle observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(webViewUtil!!)
        findViewById<TextView>(R.id.tvUse).setOnClickListener {
            when (props.cardType) {
                //商品连接卡
                4 -> {
                    // For a product-link card, type picks the target screen. Types 1 to 3 need a
                    // scopeId and do nothing when it is null. Types -1 and -2 open MainActivity
                    // with EXTRA_INT 1 or 2.
                    when (props.type) {
                        1 -> props.scopeId?.let {
                            BoxDetailNewActivity.launcher.start2(this, it)
                        }
                        2 -> props.scopeId?.let {
                            GoodsDetailActivity.start(this, it, true)
                        }
                        3 -> props.scopeId?.let {
                            SearchActivity.start(this, it, getString(R.string.common_all))
                        }
                        -1 -> startActivity(MainActivity::class, Pair("EXTRA_INT",1))
                        -2 -> startActivity(MainActivity::class, Pair("EXTRA_INT",2))
                    }
                }
                //重抽卡
                7 -> {
                    // Forwards extraString, and dataExtra2 rather than dataExtra, as EXTRA_DATA.
                    // The regret card below does the same.
                    startActivity(RedrawActivity::class,
                        Pair("EXTRA_STRING", extraString),
                        Pair("EXTRA_DATA", dataExtra2)
                    )
                }
                //反悔
                6 -> {
                   startActivity(RegretOrderActivity::class,
                        Pair("EXTRA_STRING", extraString),
                        Pair("EXTRA_DATA", dataExtra2)
                    )
                }

                // Card type 8 only shows a confirm dialog titled with the freight warning. Any
                // cardType not listed leaves the button doing nothing.
                8 -> {
                    val title = getString(R.string.user_coupon_freight_warn)
                    showConfirmDialog(this@PropsDetailActivity, title, negativeButtonText = "")
                }
            }
        }
    }
}
