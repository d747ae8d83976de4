/*
 * Base for list screens: initView first registers a load-state service and refresh and load-more
 * listeners, lazyLoadData then triggers the first load, and every listData emission is handed to
 * loadListData with the subclass's adapter, refresh layout and recycler view. The view model's
 * loadData receives true on initial load, retry and pull-to-refresh, and false on load-more.
 */
package app.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.view.loadListData
import app.util.view.register
import app.util.view.showLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel

/**
@Description:     列表Fragment
 */
abstract class BaseListFragment<VM : BaseRefreshListViewModel<T>, DB : ViewDataBinding, T> :
    BaseMvvmFragment<VM, DB>() {

     /**
      * Set in initLoadAndRefresh; loadData and the listData observer need it, so initView must
      * have run before either.
      */
     lateinit var mLoadsir: LoadService<Any>

     /**
      * Passed to loadListData on every emission; subclasses override it to change the empty-state
      * text.
      */
     open var emptyMessage = ""

    @CallSuper
    override fun createObserver() {

        mViewModel.listData.observe(viewLifecycleOwner) {
            loadListData(
                it, getAdapter(), mLoadsir, getRefreshLayout(),
                emptyMessage = emptyMessage, recyclerView = getRecyclerView()
            )
        }

    }




    /**
     * 初始化ui
     */
    @CallSuper
    override fun initView(savedInstanceState: Bundle?) {
        initLoadAndRefresh()
        initWidget(savedInstanceState)
    }

    override fun lazyLoadData() {
        loadData()
    }

    private fun initLoadAndRefresh() {
        // 优先使用状态容器，没有则使用刷新布局承载加载状态
        mLoadsir = (getStatusContainer() ?: getRefreshLayout()).register {
            loadData()
            onRetry()
        }
        getRefreshLayout().run {
            setOnRefreshListener {
                onRefresh(it)

            }
            setOnLoadMoreListener {
                onLoadMore(it)

            }
        }
    }

    open fun loadData() {
        // Shows the loading state before requesting, unlike onRefresh and onLoadMore, which call
        // the view model directly.
        mLoadsir.showLoading()
        mViewModel.loadData(true)
    }

    open fun onRetry() {}

    private fun onRefresh(it: RefreshLayout) {
        mViewModel.loadData(true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        mViewModel.loadData(false)
    }

    abstract fun initWidget(savedInstanceState: Bundle?)

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    abstract fun getRecyclerView(): RecyclerView


    open fun getStatusContainer(): ViewGroup? {
        return null
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    abstract fun getRefreshLayout(): SmartRefreshLayout

}
