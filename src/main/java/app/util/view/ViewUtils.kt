/*
 * Gathers list set-up, LoadSir state switches, a lazy helper, keyboard and screen queries and a
 * ViewModel request behind one object, so callers can use plain calls. Each function forwards
 * straight to an extension from the same package or to a library call, and the object keeps no
 * state of its own.
 */
package app.util.view

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.kit.common.core.ext.str
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request as vmRequest
import me.hgj.jetpackmvvm.network.BaseResponse

/** View helpers called as members (the same helpers as the extensions in ViewExt.kt). */
object ViewUtils {

    /**
     * With only the layout manager and adapter given, the extension's spacing values are all zero,
     * so no item decoration is added and nested scrolling stays on.
     */
    fun init(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) =
        recyclerView.initRecyclerView(layoutManager, adapter)

    /**
     * Same call as init under another name.
     */
    fun initRecyclerView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) =
        recyclerView.initRecyclerView(layoutManager, adapter)

    /**
     * marginStart stays 0 and nested scrolling stays on; spacing is added only when space or
     * itemSpacing is above 0.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        adapter: RecyclerView.Adapter<*>,
        space: Float = 0f,
        itemSpacing: Float = 0f
    ) = recyclerView.initRecyclerView(layoutManager, adapter, space, itemSpacing = itemSpacing)

    fun showEmpty(loadService: LoadService<*>) = loadService.showEmpty()

    /**
     * showSuccess swaps the LoadSir state back to the wrapped content.
     */
    fun showContent(loadService: LoadService<*>) = loadService.showSuccess()

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = app.util.view.lazyValue(initializer)

    /** The trimmed text of the view. */
    fun textOf(view: TextView): String = view.str

    fun hideSoftInput(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    /** [viewModel]'s request: the result goes to [liveData]; a failure sets [error] to false. */
    fun <T> request(
        viewModel: BaseViewModel,
        requestApi: suspend () -> BaseResponse<T>,
        liveData: UnPeekLiveData<T>,
        isShowDialog: Boolean = false,
        error: UnPeekLiveData<Boolean>? = null
    ) = viewModel.vmRequest(requestApi, liveData, isShowDialog, resultStatus = error)
}
