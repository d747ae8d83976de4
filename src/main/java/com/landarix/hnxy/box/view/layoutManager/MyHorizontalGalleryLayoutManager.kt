package com.landarix.hnxy.box.view.layoutManager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.view.layoutManager.util.ItemTransformer
import com.landarix.hnxy.box.view.layoutManager.util.OnScrollListener

/**
 * Horizontal list that snaps its items to the centre, transforms each item by its distance from
 * the centre and reports the centred position when scrolling stops.
 */
class MyHorizontalGalleryLayoutManager private constructor(private val builder: Builder) :
    LinearLayoutManager(null, HORIZONTAL, false) {

    private val snapHelper = LinearSnapHelper()

    class Builder {
        internal var onScrollListener: OnScrollListener? = null
        internal var transformer: ItemTransformer? = null
        internal var canScrollHorizontally = true
        internal var flingEnable = true

        fun setOnScrollListener(listener: OnScrollListener) = apply { onScrollListener = listener }
        fun setViewTransformListener(transformer: ItemTransformer) = apply { this.transformer = transformer }
        fun setCanScrollHorizontally(enable: Boolean) = apply { canScrollHorizontally = enable }
        fun setFlingEnable(enable: Boolean) = apply { flingEnable = enable }
    }

    companion object {
        fun create(block: Builder.() -> Unit = {}): MyHorizontalGalleryLayoutManager =
            MyHorizontalGalleryLayoutManager(Builder().apply(block))
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
        if (!builder.flingEnable) view.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int) = true
        }
    }

    /** Position and view of the centred item (the first visible one before any layout). */
    val currentPosition: Pair<Int, View?>
        get() {
            val centre = snapHelper.findSnapView(this) ?: return Pair(findFirstVisibleItemPosition(), null)
            return Pair(getPosition(centre), centre)
        }

    override fun canScrollHorizontally() = builder.canScrollHorizontally && super.canScrollHorizontally()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        transformChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        transformChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val centre = snapHelper.findSnapView(this) ?: return
            builder.onScrollListener?.onIdle(getPosition(centre))
        }
    }

    private fun transformChildren() {
        val transformer = builder.transformer ?: return
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val childWidth = getDecoratedMeasuredWidth(child).takeIf { it > 0 } ?: continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            transformer.transformItem(this, child, (childCentre - centre) / childWidth)
        }
    }
}
