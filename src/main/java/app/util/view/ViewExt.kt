package app.util.view

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import unnamed.FrameAnimationLoadingCallback
import unnamed.PrimaryLayoutCallback
import unnamed.SecondaryLayoutCallback

/**
 * Sets up a list: layout manager, adapter, [space] dp between items (after each item but the last,
 * along the list's direction; [marginStart] dp before the first) and whether it scrolls nested.
 */
fun RecyclerView.initRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    space: Float = 0f,
    isScroll: Boolean = true,
    marginStart: Float = 0f
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    if (space > 0f || marginStart > 0f) {
        val metrics = resources.displayMetrics
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, metrics).toInt()
        val start = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginStart, metrics).toInt()
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
                val after = if (position < state.itemCount - 1) gap else 0
                val before = if (position == 0) start else 0
                if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
            }
        })
    }
    return this
}

/** Puts this view under LoadSir; a tap on the empty or error state calls [retry]. */
fun View.register(retry: () -> Unit): LoadService<Any> = LoadSir.getDefault().register(this) { retry() }

fun LoadService<*>.showLoading() = showCallback(FrameAnimationLoadingCallback::class.java)

fun LoadService<*>.showEmpty() = showCallback(PrimaryLayoutCallback::class.java)

fun LoadService<*>.showError() = showCallback(SecondaryLayoutCallback::class.java)
