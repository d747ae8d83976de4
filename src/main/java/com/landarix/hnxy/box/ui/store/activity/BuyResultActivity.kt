/*
 * Shows the result screen after a purchase or exchange, driven entirely by intent extras that
 * start() writes and the lazy properties read back. When the screen is set up, it first hands any
 * non-empty mini-program data to WxMiniLauncher, then picks the success message and type label
 * from the integer mode and puts the passed string in the time field. Tapping the order field
 * replaces this screen with OrderActivity.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.binding.StoreActivityBuyResultBindingBase
import app.wxlaunch.WxMiniLauncher
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.startActivity

/**
 * 购买的结果界面
 *
 */
class BuyResultActivity : BaseActivity<BaseViewModel, StoreActivityBuyResultBindingBase>() {

    companion object {
        /**
         * 启动方法
         */
        fun start(
            context: Context,
            extraInt: Int,
            extraString: String?,
            extraData: String? = null,
            extraData2: String? = null
        ) {
            // The extra keys written here must match the ones the lazy properties read below;
            // extraData and extraData2 default to null, so a caller that omits them skips the
            // launcher call.
            context.startActivity(Intent(context, BuyResultActivity::class.java).apply {
                putExtra("EXTRA_INT", extraInt)
                putExtra("EXTRA_STRING", extraString)
                putExtra("EXTRA_DATA", extraData)
                putExtra("EXTRA_DATA_2", extraData2)
            })
        }
    }

    /**
     * Defaults to 0 when absent, which falls into the else branch and shows the balance type
     * label.
     */
    private val extraInt by lazy { intent.getIntExtra("EXTRA_INT", 0) }

    private val extraString by lazy { intent.getStringExtra("EXTRA_STRING") }

    private val extraData by lazy { intent.getStringExtra("EXTRA_DATA") }

    private val extraData2 by lazy { intent.getStringExtra("EXTRA_DATA_2") }

    override fun layoutId() = R.layout.activity_buy_result

    override fun getPageTitle(): String = getString(R.string.activity_pay_success_title)

    override fun initView(savedInstanceState: Bundle?) {
        //支付成功 如果有跳转数据 则调起
        if (!extraData.isNullOrEmpty())
            // Runs before any label is filled; orEmpty only satisfies the non-null parameter,
            // since the check above already excludes null and empty.
            WxMiniLauncher.launchMiniProgram(this, extraData.orEmpty(), extraData2)
        // Mode 2 shows the exchange success text and exchange-mall label; 1 shows the downfill
        // type; any other value, including the default 0, shows the balance type.
        when (extraInt) {
            2 -> {
                findViewById<TextView>(R.id.tvSuccess).text =
                    getString(R.string.change_pay_success_message)
                findViewById<TextView>(R.id.tvType).text = getString(R.string.convert_mall)
            }
            else -> {
                findViewById<TextView>(R.id.tvSuccess).text =
                    getString(R.string.str_pay_success)
                if (extraInt == 1) {
                    findViewById<TextView>(R.id.tvType).text =
                        getString(R.string.downfill_type)
                } else {
                    findViewById<TextView>(R.id.tvType).text =
                        getString(R.string.balance_type)
                }
            }
        }
        // A missing extra gives null, which leaves the time field empty.
        findViewById<TextView>(R.id.tvTime).text = extraString
        findViewById<TextView>(R.id.tvOrder).setOnClickListener {
            onOrderClick(it)
        }
    }

    /**
     * 订单
     */
    private fun onOrderClick(view: View) {
        // Opens the order list with EXTRA_INT 1 and finishes, so back navigation does not return
        // to this result screen.
        startActivity(OrderActivity::class, "EXTRA_INT" to 1)
        finish()
    }

}
