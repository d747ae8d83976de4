/*
 * Lists coupons that can be applied to one goods item and returns the one the user taps. initView
 * preselects a coupon id from the intent, shows the loading state and asks CouponViewModel for
 * recommendations. The observer in createObserver turns the LiveData result into the error, empty
 * or success state and fills the adapter. Tapping a row finishes the activity with that item under
 * EXTRA_DATA, and onRetry repeats the same request with the same intent values.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.adapter.CouponSelectAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.CouponViewModel
import app.ui.binding.RecyclerBaseBinding
import app.util.view.initRecyclerView
import app.util.view.showError
import app.util.view.showEmpty
import app.util.view.showLoading
import me.hgj.jetpackmvvm.util.finish

class CouponSelectListActivity : BaseActivity<CouponViewModel, RecyclerBaseBinding>() {
    /**
     * Intent values are read lazily on first use in initView; the integer ones fall back to 1, 1
     * and -1 when absent.
     */
    private val extraInt by lazy { intent.getIntExtra("EXTRA_INT", 1) }
    private val couponId by lazy { intent.getStringExtra("EXTRA_TITLE") }
    private val goodsId by lazy { intent.getStringExtra("EXTRA_STRING") }
    private val extraData2 by lazy { intent.getIntExtra("EXTRA_DATA_2", 1) }
    private val extraData by lazy { intent.getIntExtra("EXTRA_DATA", -1) }
    private val adapter by lazy { CouponSelectAdapter() }


    override fun getPageTitle(): String {
        return getString(R.string.user_coupon_select_title)
    }

    override fun getLoadSirTargetView(): View {
        return findViewById<RecyclerView>(R.id.rcvCoupon)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.colorAccent)
        findViewById<RecyclerView>(R.id.rcvCoupon).initRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter, 14f)
        // Requires EXTRA_TITLE in the intent; the non-null assertion throws before any request is
        // made if it is missing.
        adapter.setSelectedId(couponId!!)
        adapter.setOnItemClickListener { _, _, position ->
            finish("EXTRA_DATA" to adapter.getItem(position))
        }
        // Loading is shown before the request so the observer always has a state to replace with
        // error, empty or success.
        loadService?.showLoading()
        mViewModel.listCouponRecommend(extraInt, goodsId!!, extraData2, extraData)
    }

    override fun onRetry() {
        mViewModel.listCouponRecommend(extraInt, goodsId!!, extraData2, extraData)
    }

    override fun createObserver() {
        mViewModel.couponLiveData.observe(this) {
            // A null list marks a failed request, which is kept apart from an empty result.
            if (it == null) {
                loadService?.showError()
            } else {
                if (it.isEmpty()) {
                    loadService?.showEmpty()
                } else {
                    loadService?.showSuccess()
                    adapter.setList(it)
                }
            }
        }

    }

    override fun layoutId(): Int {
        return R.layout.user_activity_coupon_select
    }

}
