/*
 * Dialog-styled box purchase picker. It opens undimmed and fetches the box detail by the id in the
 * intent. When the detail arrives, bindBoxInfo dims the background, reveals the buy panel, shows
 * the saving of each bundle over single buys, and only then wires the four quantity rows. A click
 * is throttled in onClick and routed by navigateByClick, which launches BoxBuyNewActivity with the
 * box and quantity and closes this screen. Any loading signal also closes it.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo
import app.ui.binding.BoxInfoBaseBinding
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.viewmodel.BoxViewModel
import app.util.click.ClickThrottle
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.startActivity
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.Delegates

/**
 *
 * description 开箱弹出界面
 *
 */
class BoxBuyDialogActivity : BaseActivity<BoxViewModel, BoxInfoBaseBinding>(), View.OnClickListener {
    private val boxId by lazy { intent.getStringExtra("EXTRA_STRING") }
    /**
     * Reading this before bindBoxInfo throws; the buy rows get their listeners only after it is
     * set, and the close branch never reads it.
     */
    private var boxInfo: BoxInfo by Delegates.notNull()
    override fun createObserver() {
        mViewModel.boxDetail.observe(this) {
            bindBoxInfo(it)
        }
        // Every emission closes the screen, whether the value is true or false.
        mViewModel.boxDetailLoading.observe(this) {
            onDismissSignal(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Kept undimmed until the detail arrives, then raised to 0.5 in bindBoxInfo.
        window.setDimAmount(0f)
        mViewModel.fetchBoxDetail(boxId)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    private fun bindBoxInfo(it: BoxInfo) {
        window.setDimAmount(0.5f)
        findViewById<ConstraintLayout>(R.id.clBuy).visibleOrInvisible(true)
        mDatabind.boxInfo = it
        boxInfo = it
        // Unit price used for the savings; a positive newUserGiftBoxPrice switches it to
        // newUserGiftBoxSinglePrice.
        var p =
            boxInfo.price
        boxInfo.newUserGiftBoxPrice?.let { v ->
            if (v > 0.0) {
                p = boxInfo.newUserGiftBoxSinglePrice!!
            }
        }

        // Saving is n × unit price − bundle price, rounded to two decimals: p = 10 and threePrice
        // = 27 show 3.00.
        findViewById<TextView>(R.id.tvDiscountedThree).text = String.format(
            getString(R.string.box_discounted_f),
            BigDecimal(3 * p - boxInfo.threePrice).setScale(2, RoundingMode.HALF_UP)
        )
        findViewById<TextView>(R.id.tvDiscountedFive).text = String.format(
            getString(R.string.box_discounted_f),
            BigDecimal(5 * p - boxInfo.fivePrice).setScale(2, RoundingMode.HALF_UP)
        )
        findViewById<TextView>(R.id.tvDiscountedTen).text = String.format(
            getString(R.string.box_discounted_f),
            BigDecimal(10 * p - boxInfo.tenPrice).setScale(2, RoundingMode.HALF_UP)
        )
        findViewById<RelativeLayout>(R.id.rlBuyOne).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlBuyThree).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlBuyFive).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlBuyTen).setOnClickListener(this)
     }

    override fun layoutId(): Int {
        return R.layout.activity_box_buy
    }

    override fun onClick(v: View?) {
        // A click on another view passes at once; repeated clicks on the same view are throttled to 500 ms
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            navigateByClick(v)
            // Records this view and time, so the next click on the same view is measured from now.
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            navigateByClick(v)
        }
    }

    private fun onDismissSignal(b: Boolean) {
        finish()
    }

    private fun navigateByClick(v: View?) {

        // Each buy row passes the box under EXTRA_DATA and the quantity under EXTRA_INT, then
        // finishes so the dialog does not stay behind the next screen.
        if (v == findViewById<RelativeLayout>(R.id.rlBuyOne)) {
            startActivity<BoxBuyNewActivity>(
                "EXTRA_DATA" to boxInfo,
                "EXTRA_INT" to 1
            )
            finish()
        } else if (v == findViewById<RelativeLayout>(R.id.rlBuyThree)) {
            startActivity<BoxBuyNewActivity>(
                "EXTRA_DATA" to boxInfo,
                "EXTRA_INT" to 3
            )
            finish()
        } else if (v == findViewById<RelativeLayout>(R.id.rlBuyFive)) {
            startActivity<BoxBuyNewActivity>("EXTRA_DATA" to boxInfo, "EXTRA_INT" to 5)
            finish()
        } else if (v == findViewById<RelativeLayout>(R.id.rlBuyTen)) {
            startActivity<BoxBuyNewActivity>("EXTRA_DATA" to boxInfo, "EXTRA_INT" to 10)
            finish()
        }else if (v == findViewById<ImageView>(R.id.ivClose)) {
            finish()
        }

    }


}
