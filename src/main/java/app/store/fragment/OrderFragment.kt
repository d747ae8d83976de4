/*
 * Shows one tab of store orders as a list and turns taps on each row's buttons into order actions.
 * A child click records the row index in clickedPosition, then calls the OrderViewModel, often
 * after a confirm dialog. The result comes back through the LiveData observers set in
 * createObserver, which change the adapter row at that same index. listType, read from the
 * arguments, decides whether a finished action restyles the row (listType 0) or removes it. When
 * the list becomes empty, the empty state is shown, and a recommendation banner from the
 * activity-scoped CommonViewModel may appear.
 */
package app.store.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseListFragment
import app.ui.binding.BannerRefreshBindingBase
import app.ext.request.DialogUtils
import app.util.click.ClickDebounce
import app.wxlaunch.WxMiniLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Order
import com.landarix.hnxy.box.data.model.WxJump
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import com.landarix.hnxy.box.ui.store.activity.LogisticsActivity
import com.landarix.hnxy.box.ui.store.activity.OrderDetailActivity
import com.landarix.hnxy.box.ui.store.activity.PayOrderActivity
import com.landarix.hnxy.box.ui.store.activity.SwapOrderDetailActivity
import com.landarix.hnxy.box.ui.store.adapter.OrderAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.OrderViewModel
import app.util.view.ViewUtils
import kotlinx.android.synthetic.main.view_order.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras
import me.hgj.jetpackmvvm.util.startActivity

class OrderFragment : BaseListFragment<OrderViewModel,BannerRefreshBindingBase,Order>(), OnItemChildClickListener {
    /**
     * Scoped to the host activity, so it shares the same CommonViewModel instance, and its
     * bannerList, with the activity and any other fragment that asks for it there.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(mActivity).get(CommonViewModel::class.java)
    }
    private val orderAdapter by lazy {
        OrderAdapter(arrayListOf())
    }

    override fun getAdapter(): BaseQuickAdapter<Order, *> =
        orderAdapter
    override fun getRecyclerView(): RecyclerView =
        rcvOrder
    override fun getStatusContainer(): ViewGroup? =
        flLoad
    override fun getRefreshLayout(): SmartRefreshLayout =
        srlOrder
    /**
     * Stays -1 until initArguments runs. Only the value 0 makes actions change a row in place
     * rather than remove it.
     */
    private var listType = -1
    /**
     * Written on every child click and read later by the result observers, so it only points at
     * the right order if the list has not been reordered or reloaded in between.
     */
    private var clickedPosition = 0

    override fun onRetry() {

    }

    override fun createObserver() {
        super.createObserver()
        // Each view model result has its own handler. They all act on clickedPosition rather than
        // on the order the result belongs to.
        mViewModel.cancelResult.observe(this) { onOrderStatusUpdated(it) }
        mViewModel.payTime.observe(this) { startPayOrder(it) }
        mViewModel.deleteResult.observe(this) { onOrderRemoved(it) }
        mViewModel.receivedResult.observe(this) { onOrderReceived(it) }
        // Runs after every list load so the recommendation block is checked again against the new
        // item count.
        mViewModel.listData.observe(this) { onRecommendRefresh(it.listData.size) }
        mViewModel.wxJump.observe(this){openWxMiniProgram(it)}
    }

    override fun layoutId(): Int {
        return R.layout.view_order
    }

    /**
     *  处理点击事件
     */
    @ClickDebounce
    override fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before any dialog or request, because the observers that handle the result need
        // this index.
        clickedPosition = position
        val order = orderAdapter.getItem(position)
        when (view.id) {
            R.id.tvActionFirst -> {
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.store_order_cancel_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    positiveAction = {
                        mViewModel.cancelOrder(order.id,order.orderType)
                    }
                )
            }
            R.id.tvDelete -> {
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.store_order_delete_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    positiveAction = {
                        mViewModel.deleteOrder(order.id,order.orderType)
                    }
                )
            }
            R.id.tvAction -> {
                // Orders of type 3 open the swap detail screen through a GhostFragment, so the
                // list can react to the result. Other types open the regular detail screen without
                // waiting for a result.
                if (order.orderType == 3) {
                    // Returns from the whole click handler, so a type 3 order with no id does
                    // nothing.
                    val id = order.id ?: return
                    activity?.let {
                        val intent = Intent(it, SwapOrderDetailActivity::class.java).putExtras(
                            "EXTRA_STRING" to id)
                        val fragmentManager = it.supportFragmentManager
                        val fragment = GhostFragment()
                        fragment.init(
                            ++ActivityMessenger.sRequestCode, intent
                        ) {
                            // Only a non-null result triggers a full reload of the list.
                            if (it != null) {
                                mViewModel.loadData(true)
                            }
                            // The ghost fragment removes itself once the result is delivered, so
                            // repeated launches do not pile up.
                            fragmentManager.beginTransaction().remove(fragment).commit()
                        }
                        fragmentManager.beginTransaction()
                            .add(fragment, GhostFragment::class.java.simpleName).commit()
                    }

                } else {
                    OrderDetailActivity.start(requireContext(),order.id,order.orderType)
                }
            }
            R.id.tvCancel -> {
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.store_order_confirm_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    positiveAction = {
                        mViewModel.receivedOrder(order.id,order.orderType)
                    }
                )
            }
            R.id.tvActionSecond -> {
                // Only asks for the pay time here. The pay screen opens later, in startPayOrder,
                // when payTime emits.
                mViewModel.getOrderPayTime(order.id,order.orderType)
            }
            R.id.tvTrack -> {
                startActivity(LogisticsActivity::class, "EXTRA_STRING" to order.id, "EXTRA_INT" to order.orderType)
            }
            R.id.ivAvatar -> {
                mViewModel.getWx(order.id,order.orderType)
            }
        }
    }

    /**
     * initArguments runs first, so the view model has its order status before the list is wired
     * up.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        // 初始化额外参数
        initArguments()
        // 初始化recyclerView
        ViewUtils.init(
            rcvOrder,
            LinearLayoutManager(activity),
            orderAdapter
        )
        // 根据ID添加点击事件
        orderAdapter.addChildClickViewIds(
            R.id.tvActionFirst,
            R.id.tvDelete,
            R.id.tvCancel,
            R.id.tvActionSecond,
            R.id.tvTrack,
            R.id.ivAvatar,
            R.id.tvAction,
        )
        orderAdapter.setOnItemChildClickListener(this)
    }

    /**
     * 处理额外参数
     */
    private fun initArguments() {
        arguments?.let {
            // If the arguments bundle lacks this key, getInt returns 0, which selects the in-place
            // update mode.
            listType = it.getInt("EXTRA_INT")
            mViewModel.setOrderStatus(listType)
        }
    }

    /**
     *  订单状态修改
     */
    private fun onOrderStatusUpdated(suc: Boolean?) {
        // In the list with listType 0, a cancelled order stays and shows status 3. For example,
        // cancelling row 2 sets data[2].status to 3 and redraws every row. In any other list, the
        // row is removed instead.
        if (listType == 0) {
            // 修改状态
            orderAdapter.data[clickedPosition].status = 3
            orderAdapter.notifyDataSetChanged()
        } else {
            // 移除当前item
            orderAdapter.removeAt(clickedPosition)
        }
        // Runs after the row is removed, so cancelling the last remaining order shows the empty
        // state and may show recommendations.
        if (orderAdapter.itemCount < 1) {
            ViewUtils.showEmpty(mLoadsir)
            updateRecommendVisibility()
        }
    }

    /**
     *  支付订单
     */
    private fun startPayOrder(payTime: Long) {
        // A pay time of 0 or less opens nothing.
        if (payTime > 0L) {
            val order = orderAdapter.getItem(clickedPosition)
            activity?.let {
                val intent = Intent(it, PayOrderActivity::class.java)
                    .putExtras(
                        "EXTRA_DOUBLE" to order.payAmount,
                        "EXTRA_LONG" to payTime,
                        "EXTRA_INT" to order.orderType,
                        "EXTRA_DATA" to order.id
                    )
                val fragmentManager = it.supportFragmentManager
                val fragment = GhostFragment()
                fragment.init(
                    ++ActivityMessenger.sRequestCode, intent
                ) {
                    // Unlike the swap flow, this reloads the list whatever the pay screen returns,
                    // even a null result.
                    mViewModel.loadData(true)
                    fragmentManager.beginTransaction().remove(fragment).commit()
                }
                fragmentManager.beginTransaction()
                    .add(fragment, GhostFragment::class.java.simpleName).commit()
            }
        }
    }

    /**
     * 刷新 推荐
     */
    private fun onRecommendRefresh(count: Int?) {
        updateRecommendVisibility()
    }

    /**
     * 跳转小程序
     */
    private fun openWxMiniProgram(jump: WxJump) {
        WxMiniLauncher.launchMiniProgram(requireContext(),jump.ghId,jump.appletPath)
    }

    /**
     * 删除订单
     */
    private fun onOrderRemoved(suc: Boolean?) {
        // The row is always removed, whatever the value of suc.
        orderAdapter.removeAt(clickedPosition)
        if (orderAdapter.itemCount < 1) {
            ViewUtils.showEmpty(mLoadsir)
            updateRecommendVisibility()
        }
    }

    /**
     * 收货
     */
    private fun onOrderReceived(suc: Boolean?) {
        if (listType == 0) {
            // 修改状态
            orderAdapter.data[clickedPosition].status = 7
            orderAdapter.notifyDataSetChanged()
        } else {
            // 移除当前item
            orderAdapter.removeAt(clickedPosition)
        }
        if (orderAdapter.itemCount < 1) ViewUtils.showEmpty(mLoadsir)
        // Called even when rows remain; it then only hides the recommendation block.
        updateRecommendVisibility()
    }

    /**
     * 更新推荐商品的可见性
     */
    private fun updateRecommendVisibility() {
        // Shows recommendations only when there are no orders and the shared banner list is
        // non-null and non-empty. For example, 0 items and 2 banners shows it, while 1 item hides
        // it.
        if (orderAdapter.itemCount < 1 && parentViewModel.bannerList.value != null && parentViewModel.bannerList.value!!.isNotEmpty()) {
            llRecommend.visibleOrGone(true)
            bvOrder.bind(
                lifecycle,
                parentViewModel.bannerList.value,
                false,
                true,
                true
            )
        } else
            llRecommend.visibleOrGone(false)
    }
}
