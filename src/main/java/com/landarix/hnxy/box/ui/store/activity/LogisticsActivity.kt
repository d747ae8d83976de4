/*
 * Shows a shipment's courier, tracking number, delivery address and step-by-step progress. The
 * tracking number and a type read from the intent go to the view model's listProcess in initView.
 * The logisticsResult observer then fills the header texts and the progress list. It also wires a
 * button that copies the shown tracking number to the clipboard.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.widget.Toast
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.view.initRecyclerView
import app.ui.binding.RecyclerTextBinding
import app.utils.ToastUtil
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Logistics
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.store.adapter.LogisticsProcessAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.LogisticsViewModel
import kotlinx.android.synthetic.main.activity_logistics.*

class LogisticsActivity : BaseActivity<LogisticsViewModel, RecyclerTextBinding>() {
    private val expressNo by lazy {
        intent.getStringExtra("EXTRA_STRING")
    }
    private val logisticsType by lazy {
        // Falls back to 1 when the intent has no such extra.
        intent.getIntExtra("EXTRA_INT", 1)
    }
    private val processAdapter by lazy { LogisticsProcessAdapter() }

    override fun getPageTitle(): String = getString(R.string.logistics_detail)

    override fun createObserver() {
        mViewModel.run {
            logisticsResult.observe(this@LogisticsActivity) { bindLogistics(it) }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_logistics
    }

    override fun initView(savedInstanceState: Bundle?) {
        rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondPrimary))
        setStatusBarColor(R.color.colorSecondPrimary)
        // expressNo may be null if the intent lacks the string extra.
        mViewModel.listProcess(expressNo, logisticsType)
    }

    private fun bindLogistics(logistics: Logistics) {
        with(logistics) {
            tvCourier.text = expressName
            tvCourierNum.text = expressNo
            // The label, area and detaileAddress are joined with no separator, and one space comes
            // before the phone number.
            tvShippingAddress.text = "${getString(R.string.shipping_address)}$area$detaileAddress $phoneNumber"
            // This runs on every result, and addData appends expressItems to whatever the adapter
            // already holds.
            rcvProcess.initRecyclerView(LinearLayoutManager(this@LogisticsActivity), processAdapter, 0f)
            processAdapter.addData(expressItems)
        }
        //复制快递号
        tvCopy.setOnClickListener { copyExpressNo(it) }
    }

    /**
     * 复制快递号
     */
    private fun copyExpressNo(clickView: View) {
        // Copies the number as displayed, so the clipboard matches what was bound from the result.
        val expressNo = tvCourierNum.text.toString()
        expressNo?.let {
            val cm = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Plain-text clip; "label" is only the clip's description label.
            val myClip = ClipData.newPlainText("label", it)
            cm.setPrimaryClip(myClip)
            ToastUtil.showSuccess(R.string.copy_successfully, Toast.LENGTH_SHORT)
        }
    }
}
