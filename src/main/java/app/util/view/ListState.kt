package app.util.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.base.ListDataUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.util.ToastUtils
import unnamed.EmptyCallback

/**
 * Shows a loaded page: a first page replaces the list, a later one extends it; an empty first page
 * shows the empty state ([emptyMessage] when given), a failed first page the error state, a failed
 * later page a toast. Ends the refresh or load-more and allows more only while the pager has more.
 */
fun <T> loadListData(
    state: ListDataUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>?,
    refreshLayout: SmartRefreshLayout,
    emptyMessage: String = "",
    recyclerView: RecyclerView? = null
) {
    refreshLayout.finishRefresh()
    refreshLayout.finishLoadMore()
    when {
        !state.isSuccess && state.isRefresh -> loadService?.showError()
        !state.isSuccess -> ToastUtils.showShort(state.errMessage)
        state.isFirstEmpty -> {
            adapter.setList(null)
            if (emptyMessage.isNotEmpty()) loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<TextView>(R.id.tvEmpty)?.text = emptyMessage
            }
            loadService?.showEmpty()
        }
        state.isRefresh -> {
            adapter.setList(state.listData)
            recyclerView?.scrollToPosition(0)
            loadService?.showSuccess()
        }
        else -> adapter.addData(state.listData)
    }
    if (state.isSuccess) refreshLayout.setEnableLoadMore(state.hasMore)
}
