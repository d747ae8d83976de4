/*
 * Lists the user's redraw entries from DayRedrawViewModel in a dialog-style activity. Picking an
 * entry opens RedrawActivity for it and closes this screen, and the share button leads to
 * ShareActivity. The content root is made visible when the list response is handled, and any
 * closeEvent from the view model closes the activity whatever its value.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.databinding.ActivityListDialogBinding
import app.util.view.initRecyclerView as linearManager
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.RedrawActivity
import com.landarix.hnxy.box.ui.common.adapter.DayRedrawAdapter
import com.landarix.hnxy.box.ui.common.viewmodel.DayRedrawViewModel
import app.util.click.ClickDebounce as SingleClick
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_day_redraw.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class DayRedrawActivity : BaseActivity<DayRedrawViewModel, ActivityListDialogBinding>(), View.OnClickListener {
    private val adapter by lazy { DayRedrawAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
            init()
        }
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        rcvRedraw.linearManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter = adapter, space = 12f)
        // Passes the entry's id as "EXTRA_STRING" and its boxId as "EXTRA_DATA", then finishes so
        // this dialog does not stay beneath the redraw screen.
        adapter.setOnItemClickListener { _, _, position ->
            val props = adapter.getItem(position)
            startActivity<RedrawActivity>("EXTRA_STRING" to props.id, "EXTRA_DATA" to props.boxId)
            finish()
        }
        mViewModel.loadRedrawList()
        ivClose.setOnClickListener(this)
        tvShare.setOnClickListener(this)
    }


    override fun createObserver() {
        mViewModel.redrawList().observe(this) { showRedrawList(it) }
        mViewModel.closeEvent().observe(this) { onResultFinish(it) }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v) {
            ivClose -> {
                finish()
            }
            tvShare -> {
                startActivity<ShareActivity>()
                finish()
            }
        }
    }

    /**
     * A null or empty page hides the list, shows the empty text and switches the share button to
     * its alternate hint; a non-empty page does the reverse and fills the adapter. Either way
     * clRoot is made visible afterwards.
     */
    private fun showRedrawList(it: PagerResponse<Props>) {
        if (it.items.isNullOrEmpty()) {
            tvEmpty.visibleOrGone(true)
            rcvRedraw.visibleOrGone(false)
            tvShare.setText(R.string.hint_share2)
        } else {
            tvEmpty.visibleOrGone(false)
            rcvRedraw.visibleOrGone(true)
            tvShare.setText(R.string.hint_share)
            adapter.setList(it.items)
        }
        clRoot.visibleOrGone(true)
    }

    /**
     * Closes on every event and ignores the flag.
     */
    private fun onResultFinish(comleted: Boolean?) {
        finish()
    }

    override fun layoutId() = R.layout.activity_day_redraw
}
