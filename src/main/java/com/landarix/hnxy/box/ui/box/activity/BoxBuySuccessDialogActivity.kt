/*
 * Shows the result of a box purchase in a full-window view and binds the received PayResult to the
 * layout. On start it posts the bought goods id and count to the shared appViewModel.boxNum, so
 * observers elsewhere in the app get the purchase. The open button starts OpenDetailActivity with
 * the goods id, count, order number and the value 2. The close button starts MyBoxActivity. Both
 * buttons close this screen.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import app.ui.binding.PayResultBinding
import app.util.click.ClickThrottle
import com.gyf.immersionbar.ImmersionBar
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.activity.MyBoxActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.startActivity

class BoxBuySuccessDialogActivity :
    BaseActivity<BaseViewModel, PayResultBinding>(),
    View.OnClickListener {
    /**
     * Read once from the "EXTRA_DATA" extra on first access, so the binding, the posted BoxNum and
     * both click targets all use the same object.
     */
    private val payResult by lazy {
        intent.getParcelableExtra<PayResult>("EXTRA_DATA")
    }

    override fun layoutId() = R.layout.activity_box_buy_success

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            init()
        }
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        mDatabind.payResult = payResult
        // postValue can be called from any thread and hands the value to observers later on the
        // main thread; the second BoxNum argument is always true here.
        appViewModel.boxNum.postValue(
            BoxNum(
                payResult.goodsId,
                true,
                payResult.goodsNum
            )
        )
        findViewById<ImageView>(R.id.ivOpen).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ignore repeated clicks on the same view within 500 ms
        val clickChecker = ClickThrottle.getInstance()
        // A click on a view other than the last one recorded runs at once and records that view
        // and the time. A second click on the same view, or a null view, goes through the 500 ms
        // interval check instead.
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
            // The when compares v with the views looked up by id, so only ivOpen and ivClose do
            // anything. Both branches finish this activity after starting the next screen.
            findViewById<ImageView>(R.id.ivOpen) -> {
                startActivity<OpenDetailActivity>(
                    "EXTRA_STRING" to payResult.goodsId,
                    "EXTRA_INT" to payResult.goodsNum,
                    "EXTRA_DATA" to 2,
                    "EXTRA_TITLE" to payResult.orderNo
                )
                finish()
            }

            findViewById<ImageView>(R.id.ivClose) -> {
                startActivity<MyBoxActivity>(
                    "EXTRA_INT" to 0
                )
                finish()
            }
        }
    }
}
