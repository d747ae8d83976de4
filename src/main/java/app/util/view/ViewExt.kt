package app.util.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import unnamed.FrameAnimationLoadingCallback
import unnamed.EmptyCallback
import unnamed.ErrorCallback

/**
 * Sets up a list: layout manager, adapter, [space] dp between items (after each item but the last,
 * along the list's direction; [marginStart] dp before the first) and whether it scrolls nested.
 * In a grid, [space] goes between rows and [itemSpacing] dp between columns.
 */
fun RecyclerView.initRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    space: Float = 0f,
    isScroll: Boolean = true,
    marginStart: Float = 0f,
    itemSpacing: Float = 0f
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    if (space > 0f || marginStart > 0f || itemSpacing > 0f) {
        val metrics = resources.displayMetrics
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, metrics).toInt()
        val start = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginStart, metrics).toInt()
        val cross = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemSpacing, metrics).toInt()
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val manager = parent.layoutManager
                val horizontal = when (manager) {
                    is LinearLayoutManager -> manager.orientation == RecyclerView.HORIZONTAL
                    is StaggeredGridLayoutManager -> manager.orientation == RecyclerView.HORIZONTAL
                    else -> false
                }
                val spans = when (manager) {
                    is GridLayoutManager -> manager.spanCount
                    is StaggeredGridLayoutManager -> manager.spanCount
                    else -> 1
                }
                val column = when (val lp = view.layoutParams) {
                    is GridLayoutManager.LayoutParams -> lp.spanIndex
                    is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
                    else -> 0
                }
                val after = if (position < state.itemCount - ((state.itemCount - 1) % spans + 1)) gap else 0
                val before = if (position < spans) start else 0
                val crossBefore = column * cross / spans
                val crossAfter = cross - (column + 1) * cross / spans
                if (horizontal) outRect.set(before, crossBefore, after, crossAfter)
                else outRect.set(crossBefore, before, crossAfter, after)
            }
        })
    }
    return this
}

/**
 * Same set-up with a [dividerHeight] dp line in [dividerColor] between the items of a vertical list.
 */
fun RecyclerView.initRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    dividerHeight: Float,
    @ColorInt dividerColor: Int,
    isScroll: Boolean = true
): RecyclerView {
    initRecyclerView(layoutManager, adapter, dividerHeight, isScroll)
    val paint = Paint().apply { color = dividerColor }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
                val top = child.bottom.toFloat()
                val line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, parent.resources.displayMetrics)
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + line, paint)
            }
        }
    })
    return this
}

/** Puts this view under LoadSir; a tap on the empty or error state calls [retry]. */
fun View.register(retry: () -> Unit): LoadService<Any> = LoadSir.getDefault().register(this) { retry() }

fun LoadService<*>.showLoading() = showCallback(FrameAnimationLoadingCallback::class.java)

fun LoadService<*>.showEmpty() = showCallback(EmptyCallback::class.java)

fun LoadService<*>.showError() = showCallback(ErrorCallback::class.java)

/** A lazy value computed once, on first use, on the thread that uses it (UI code only). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** A new fragment of type [F] with [args] as its arguments. */
inline fun <reified F : Fragment> newFragment(vararg args: Pair<String, Any?>): F =
    F::class.java.newInstance().apply { arguments = bundleOf(*args) }
