/*
 * Shows a list of redraw cards fetched through DayRedrawViewModel and lets the user pick one to
 * continue in RedrawActivity. initView sets up the list and the click handlers, then asks the view
 * model for data. createObserver reacts to the result by choosing between the empty label and the
 * list, and only then raises the window dim and reveals clRoot. Close and share clicks pass
 * through the shared ClickThrottle before handleClick dispatches them by comparing the clicked
 * view with views looked up by id.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.RedrawActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.adapter.DayRedrawAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.DayRedrawViewModel
import com.landarix.hnxy.box.widget.YouSheTextView
import app.ui.binding.ConstraintRecyclerBinding
import app.ext.request.DialogUtils
import app.util.click.ClickThrottle
import app.util.view.initRecyclerView
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.startActivity

class DayRedrawActivity : BaseActivity<DayRedrawViewModel, ConstraintRecyclerBinding>(),
    View.OnClickListener {
    private val adapter by lazy { DayRedrawAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // Dim starts at zero, so the screen behind stays undarkened until the first list result
        // arrives and sets it to 0.5.
        window.setDimAmount(0F)
        findViewById<RecyclerView>(R.id.rcvRedraw).initRecyclerView(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            adapter,
            12F
        )
        // The chosen card's id goes as EXTRA_STRING and its boxId as EXTRA_DATA, then this screen
        // finishes so it does not stay under RedrawActivity.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.getItem(position)
            startActivity(
                RedrawActivity::class,
                "EXTRA_STRING" to item.id,
                "EXTRA_DATA" to item.boxId
            )
            finish()
        }
        mViewModel.listRedraw()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<YouSheTextView>(R.id.tvShare).setOnClickListener(this)
    }

    override fun layoutId(): Int = R.layout.activity_day_redraw

    override fun createObserver() {
        mViewModel.redrawCards.observe(this) {
            val list = it.items
            // A null items value is treated like an empty list, so tvEmpty is shown instead of the
            // list.
            if (list.isNullOrEmpty()) {
                findViewById<YouSheTextView>(R.id.tvEmpty).visibleOrGone(true)
                findViewById<RecyclerView>(R.id.rcvRedraw).visibleOrGone(false)
            } else {
                findViewById<YouSheTextView>(R.id.tvEmpty).visibleOrGone(false)
                findViewById<RecyclerView>(R.id.rcvRedraw).visibleOrGone(true)
                adapter.setList(it.items)
            }
            // Dim and clRoot are updated in both branches, so the screen becomes visible even when
            // there are no cards.
            window.setDimAmount(0.5F)
            findViewById<ConstraintLayout>(R.id.clRoot).visibleOrInvisible(true)

        }
        // Any emission of redrawResult closes the screen; its value is not read.
        mViewModel.redrawResult.observe(this) {
            finish()
        }
    }

    override fun showLoading(message: String, cancelable: Boolean) {
        DialogUtils.showLoadingDialog(this, message, cancelable, true)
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

    private fun handleClick(v: View?) {
        // when compares the clicked view with equals against freshly looked-up views; a view
        // matching neither branch, including null, does nothing.
        when (v) {
            findViewById<ImageView>(R.id.ivClose) -> {
                finish()
            }

            findViewById<YouSheTextView>(R.id.tvShare) -> {
                startActivity(
                    WebViewActivity::class,
                    "EXTRA_URL" to "https://about.mystery-box.example/activity/openboxgift/",
                    "EXTRA_BOOLEAN" to false
                )
            }
        }
    }
}
