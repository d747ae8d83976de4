/*
 * Shows the goods obtained from opening a box in a two-column grid. Launcher.start packs an order
 * id, an optional big box id, a number and an optional id list into intent extras. The lazy fields
 * read those extras back. initView and onRetry pass all four to the view model's boxOpenGoods
 * request. The observer turns the resulting list into an error, empty or filled page.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.view.initRecyclerView
import app.util.view.showEmpty
import app.util.view.showError
import app.ui.binding.RecyclerBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.adapter.OpenGoodsAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.RegretOrderViewModel
import kotlinx.android.synthetic.main.activity_box_open_goods.*

/**开箱结果*/
class BoxOpenGoodsActivity : BaseActivity<RegretOrderViewModel, RecyclerBinding>() {
    // A single adapter instance is shared by the grid set up in initView and by the observer that
    // fills it.
    private val adapter by lazy { OpenGoodsAdapter() }
    // Read on first use. When the activity is opened through Launcher.start, this extra always
    // holds the non-null order id.
    private val orderId by lazy { intent.getStringExtra("EXTRA_STRING") }
    private val extraData by lazy { intent.getStringExtra("EXTRA_DATA") }
    // The default of 0 matches the default number in start, so both launch paths pass the same
    // value.
    private val extraInt by lazy { intent.getIntExtra("EXTRA_INT", 0) }
    // Null when start was called without ids.
    private val extraDataList by lazy { intent.getStringArrayListExtra("EXTRA_DATA_2") }

    override fun layoutId(): Int = R.layout.activity_box_open_goods

    // page title string resource
    override fun getPageTitle(): String = getString(R.string.box_open_result_title)

    override fun initView(savedInstanceState: Bundle?) {
        rcvGoods.initRecyclerView(GridLayoutManager(this, 2), adapter, 10f)

        // The same four extras are sent again by onRetry, so a retry repeats exactly this request.
        mViewModel.boxOpenGoods(orderId!!, extraData, extraInt, extraDataList)
    }

    override fun onRetry() {
        mViewModel.boxOpenGoods(orderId!!, extraData, extraInt, extraDataList)
    }

    // Loading, empty and error states cover only the goods grid.
    override fun getLoadSirTargetView(): View? {
        return rcvGoods
    }

    override fun createObserver() {
        mViewModel.goodsLiveData.observe(this) {
            // A null list means the load failed, while an empty list means it succeeded with no
            // goods.
            if (it == null) {
                loadService?.showError()
            } else if (it.isEmpty()) {
                loadService?.showEmpty()
            } else {
                loadService?.showSuccess()
                // Each successful result replaces the adapter contents rather than appending to
                // them.
                adapter.setList(it)
            }
        }
    }

    companion object Launcher {
        /**
         * The extra keys used here must match the lazy reads above, or those fields fall back to
         * null or 0.
         */
        fun start(
            context: Context,
            orderId: String,
            bigBoxId: String? = null,
            number: Int = 0,
            ids: ArrayList<String>? = null,
        ) {
            context.startActivity(
                Intent(context, BoxOpenGoodsActivity::class.java)
                    .putExtra("EXTRA_STRING", orderId)
                    .putExtra("EXTRA_DATA", bigBoxId)
                    .putExtra("EXTRA_INT", number)
                    .putExtra("EXTRA_DATA_2", ids)
            )
        }
    }
}
