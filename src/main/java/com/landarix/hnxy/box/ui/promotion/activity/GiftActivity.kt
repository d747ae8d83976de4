/*
 * Loads a list of gifts into a recycler view, either by redeeming a code or by fetching online
 * gifts, depending on the integer extra. Both view-model results are shown the same way: the list
 * is filled, the window dim rises to 0.5 and clRoot becomes visible. The only clickable view is
 * the close icon, routed through ClickThrottle.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.promotion.adapter.GiftAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.GiftViewModel
import app.ui.binding.ConstraintRecyclerBinding
import app.ext.request.DialogUtils
import app.util.click.ClickThrottle
import app.util.view.initRecyclerView
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible

class GiftActivity : BaseActivity<GiftViewModel, ConstraintRecyclerBinding>(), View.OnClickListener {
    private val mCode by lazy { intent.getStringExtra("EXTRA_STRING") }
    /**
     * An absent EXTRA_INT reads as 0, which selects the code-redeem path.
     */
    private val sourceType by lazy { intent.getIntExtra("EXTRA_INT", 0) }
    private val adapter by lazy { GiftAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Zero dim keeps the background undimmed until one of the result observers sets it.
        window.setDimAmount(0F)
        findViewById<RecyclerView>(R.id.rcvGift).initRecyclerView(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            adapter,
            14F
        )
        if (sourceType == 0) {
            // mCode is passed as read from EXTRA_STRING and is null if that extra is absent.
            mViewModel.useGiftCode(mCode)
        } else {
            mViewModel.listOnline()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)

    }

    override fun layoutId(): Int = R.layout.activity_gift

    override fun createObserver() {
        mViewModel.useGiftResult.observe(this) {
            window.setDimAmount(0.5F)
            adapter.setList(it)
            findViewById<ConstraintLayout>(R.id.clRoot).visibleOrInvisible(true)
        }
        mViewModel.onlineGifts.observe(this) {
            window.setDimAmount(0.5F)
            adapter.setList(it)
            findViewById<ConstraintLayout>(R.id.clRoot).visibleOrInvisible(true)
        }
        // Any false value posted to loading finishes the activity, whether or not a gift list was
        // shown.
        mViewModel.loading.observe(this) {
            if (!it) {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // A click on another view is handled at once; the same view again only after 500 ms
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    /**
     * Views other than ivClose, and a null view, fall through without effect.
     */
    private fun handleClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.ivClose) -> {
                finish()
            }
        }
    }

    override fun showLoading(message: String, cancelable: Boolean) {
        DialogUtils.showLoadingDialog(this, message, cancelable, true)
    }
}
