/*
 * Shows a refreshable list of coupons for one page number, loaded through the view model and drawn
 * when its live data emits. lazyLoadData sets up the loading wrapper and sends the first request,
 * and pull-to-refresh repeats that same request. Each result switches the wrapper to error, empty
 * or content. Tapping a coupon's task view opens a screen chosen by the coupon's card type and
 * type.
 */
package app.box.props

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseMvvmFragment
import app.ext.request.DialogUtils.showConfirmDialog
import app.util.view.register
import app.util.view.initRecyclerView
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import app.ui.binding.RelativeRefreshBinding
import app.util.click.ClickDebounce
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.activity.SearchActivity
import com.landarix.hnxy.box.ui.user.adapter.CouponAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.CouponViewModel
import me.hgj.jetpackmvvm.util.startActivity

class CouponFragment: BaseMvvmFragment<CouponViewModel, RelativeRefreshBinding>(), OnItemChildClickListener{
    private lateinit var loadService: LoadService<Any>
    private val adapter by lazy { CouponAdapter() }
    /**
     * Every load requests this page. It starts at 1 and changes only from the fragment argument,
     * never on refresh.
     */
    private var pageNum: Int = 1
    /**
     * Emissions go to showCoupons, which needs loadService to have been assigned by lazyLoadData
     * first.
     */
    override fun createObserver() {
        mViewModel.couponLiveData.observe(this, Observer {
            showCoupons(it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        readPageArgument()
        requireView().findViewById<RecyclerView>(R.id.rcvCoupon).initRecyclerView(
            LinearLayoutManager(activity),
            adapter,
            14f
        )
        // Only taps on the task view inside an item reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.tvTask)
        adapter.setOnItemChildClickListener(this)

        // Load-more is off, so the list is only reloaded and never extended.
        requireView().findViewById<SmartRefreshLayout>(R.id.sflCoupon).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.sflCoupon).setOnRefreshListener { onRefresh() }
    }

    private fun readPageArgument() {
        // A missing bundle or key gives -1, which keeps the default. For example, no arguments
        // leave pageNum at 1, while an argument of 3 sets it to 3.
        val pageNum = arguments?.getInt("EXTRA_INT", -1)?:-1
        if (pageNum != -1) {
            this.pageNum = pageNum
        }
    }

    private fun onRefresh() {
        mViewModel.listCoupon(pageNum)
    }

    override fun lazyLoadData() {
        val  refresh =  requireView().findViewById<SmartRefreshLayout>(R.id.sflCoupon)
        // The callback registered here asks for the same page again.
        loadService = refresh.register {
            mViewModel.listCoupon(pageNum)
        }
        loadService.showLoading()
        mViewModel.listCoupon(pageNum)
    }

    @ClickDebounce
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val coupon = this.adapter.getItem(position)
        // Card type 0 routes by coupon type. Any other card type only shows a confirmation dialog
        // whose negative button text is empty.
        if (coupon.cardType == 0) {
            when (coupon.type) {
                -2 -> {
                    startActivity(MainActivity::class, "EXTRA_INT" to 2)
                    activity?.finish()
                }
                -1 -> {
                    startActivity(MainActivity::class, "EXTRA_INT" to 1)
                    activity?.finish()
                }
                1 -> {
                    coupon.scopeId?.let {
                        BoxDetailNewActivity.start(requireContext(), it)
                    }
                }
                2 -> {
                    coupon.scopeId?.let {
                        GoodsDetailActivity.start(requireContext(), it, true)
                    }
                }
                3 -> {
                    coupon.scopeId?.let {
                        SearchActivity.start(requireContext(), it, getString(R.string.common_all))
                    }
                }
            }
        } else {
            showConfirmDialog(this@CouponFragment, getString(R.string.user_coupon_freight_warn), negativeButtonText = "")
        }
    }

    private fun showCoupons(coupons: List<Coupon>?) {
        // The refresh indicator is finished on every result, so a failed or empty reload also
        // stops it.
        requireView().findViewById<SmartRefreshLayout>(R.id.sflCoupon).finishRefresh()
        // A null list counts as a failed load, which is handled apart from an empty one.
        if (coupons == null) {
            loadService.showError()
        } else if (coupons.isEmpty()) {
            loadService.showEmpty()
        } else {
            loadService.showSuccess()
            adapter.setList(coupons)
        }
    }

    override fun layoutId(): Int {
        return R.layout.flm_relative_refresh
    }
}
