/*
 * Lets the user exchange balance for a box and choose a count from 1 to 10. The total is the box
 * price times the count, cut to a whole number. Tapping exchange reads that total back from the
 * screen, compares it with the user's balance and calls doExchange. The submit result updates the
 * shared balance and asks for pay parameters. The pay result opens BoxBuySuccessDialogActivity and
 * closes this screen. A RESULT_OK return for request code 1000 reloads the shown balance.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.utils.ToastUtil
import app.ui.binding.ItemDetailBinding
import app.util.click.ClickThrottle
import app.image2.ImageHelper
import app.kit.common.core.ext.str
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.viewmodel.BoxExchangeViewModel
import kotlinx.android.synthetic.main.activity_box_exchange_submit.*
import me.hgj.jetpackmvvm.util.finish
import me.hgj.jetpackmvvm.util.startActivity

class BoxExchangeSubmitActivity : BaseActivity<BoxExchangeViewModel, ItemDetailBinding>(),
    View.OnClickListener {
    private val boxInfo by lazy {
        intent.getParcelableExtra<BoxInfo>("EXTRA_DATA")
    }

    /**
     * Copied from appViewModel in initView and again after request 1000 returns RESULT_OK; the
     * balance check in handleClick uses this copy.
     */
    private var userInfo: UserInfo? = null

    /**
     * Kept between 1 and 10 by changeNum; it starts at 1, so the first total shown is one box
     * price.
     */
    private var goodsNum = 1
    override fun getPageTitle(): String =
        getString(R.string.title_box_exchange_submit)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.bg_F6F7FB)
        userInfo = appViewModel.userInfo.value
        ImageHelper.loadRoundImageWithPlaceholder(
            ivLogo, boxInfo.thumbnail, 10,
            getDrawable(R.drawable.icon_none_img)
        )
        tvName.text = boxInfo.boxName
        tvNum.text = getString(R.string.store_goods_num).format(goodsNum)
        // The decimal part is dropped, so a price of 9.9 shows as 9.
        tvToalPrice.text = boxInfo.price.toInt().toString()
        tvPlatform.text = userInfo?.balanceStr
        tvExchange.setOnClickListener(this)
        tvMinus.setOnClickListener(this)
        tvAdd.setOnClickListener(this)
    }

    override fun createObserver() {
        mViewModel.submitResult.observe(this) {
            // A null submit result is ignored by returning from the observer lambda.
            onOrderSubmitted(it ?: return@observe)
        }
        mViewModel.payResult.observe(this) {
            onPayResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and results other than RESULT_OK, leave the shown balance
        // unchanged.
        when (requestCode) {
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    userInfo = appViewModel.userInfo.value
                    tvPlatform.text = userInfo?.balanceStr
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // Ignore repeated clicks on the same view within 500 ms
        val clickChecker = ClickThrottle.getInstance()
        if (v != null && clickChecker.lastClickView !== v) {
            handleClick(v)
            clickChecker.lastClickView = v
            clickChecker.lastClickTime = System.currentTimeMillis()
            return
        }
        if (clickChecker.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.tvExchange) -> {
                // The price comes from the text that initView or changeNum last wrote. For
                // example, a price of 9.5 with a count of 3 was shown as 28, so 28 is sent.
                val price = tvToalPrice.str.toInt()
                // balanceStr is parsed as an Int. If userInfo or balanceStr is null, the funds
                // check is skipped and the exchange is still requested.
                val balance = userInfo?.balanceStr?.toInt()
                if (null != balance) {
                    if (price > balance) {
                        ToastUtil.show(R.string.not_sufficient_funds, Toast.LENGTH_SHORT)
                        return
                    }
                    mViewModel.doExchange(price, goodsNum, boxInfo.id)

                } else {
                    mViewModel.doExchange(price, goodsNum, boxInfo.id)
                }
            }

            findViewById<TextView>(R.id.tvMinus) -> {
                changeNum(false)
            }

            findViewById<TextView>(R.id.tvAdd) -> {
                changeNum(true)
            }
        }
    }

    private fun changeNum(isAdd: Boolean) {
        if (isAdd) {
            // Additions stop at 10 and subtractions stop at 1. The labels and the total are
            // redrawn even when the count stays the same.
            if (goodsNum < 10)
                goodsNum += 1
        } else {
            if (goodsNum > 1) goodsNum -= 1
        }
        tvNum.text = getString(R.string.store_goods_num).format(goodsNum)
        tvSelectNum.text = goodsNum.toString()
        // The value is cut after multiplying: 9.5 × 3 = 28.5, which shows as 28.
        tvToalPrice.text = (boxInfo.price * goodsNum).toInt().toString()
    }

    private fun onOrderSubmitted(data: OrderSubmit) {
        ToastUtil.show(R.string.exchange_success, Toast.LENGTH_SHORT)
        // When the order carries a balance, it is written into the shared user info; a null
        // balance leaves that info unchanged.
        data.balance?.toDouble()?.let { balance ->
            appViewModel.userInfo.value?.balance = balance
        }
        // Requests pay parameters with 0 and the new order id; the answer comes back through
        // payResult to onPayResult.
        mViewModel.getPayParam(0, data.orderId)

    }

    private fun onPayResult(data: PayResult?) {
        if (null != data) {
            // A null result does nothing. Otherwise this screen finishes through the jetpackmvvm
            // finish(Intent) helper after starting the success dialog.
            startActivity<BoxBuySuccessDialogActivity>("EXTRA_DATA" to data)
            finish(Intent())
        }

    }

    override fun layoutId(): Int = R.layout.activity_box_exchange_submit
}
