/*
 * A LinearLayoutManager that hands every laid-out child to the item transformer, with its offset
 * from the list centre, after each layout and each scroll step. When scrolling stops, it reports
 * the item that the LinearSnapHelper picks as centred. The idle report needs recyclerView, which
 * attach sets, so nothing is reported until it is set.
 */
package com.landarix.hnxy.box.view.layoutManager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.view.layoutManager.util.ItemTransformer

/**
 * Gallery list that snaps its items to the centre, transforms each item by its distance from the
 * centre and reports the centred item when scrolling stops.
 */
open class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    protected val snapHelper = LinearSnapHelper()
    protected var recyclerView: RecyclerView? = null
    private var transformer: ItemTransformer? = null
    private var listener: OnItemSelectedListener? = null

    /**
     * The layout manager is set before the snap helper attaches. The helper throws if the
     * RecyclerView already has a different fling listener.
     */
    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
    }

    fun setItemTransformer(transformer: ItemTransformer) {
        this.transformer = transformer
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        transformChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        transformChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        transformChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val rv = recyclerView ?: return
            // findSnapView picks the child closest to the centre; with no children, nothing is
            // reported.
            val centre = snapHelper.findSnapView(this) ?: return
            listener?.onItemSelected(rv, centre, getPosition(centre))
        }
    }

    private fun transformChildren() {
        val transformer = transformer ?: return
        val horizontal = orientation == HORIZONTAL
        // Offsets are measured in item sizes. In a 1000 px wide list, a 200 px child spanning
        // 600–800 has its centre at 700 and gets (700 − 500) / 200 = 1, one item right of centre.
        val centre = (if (horizontal) width else height) / 2f
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val size = (if (horizontal) getDecoratedMeasuredWidth(child) else getDecoratedMeasuredHeight(child))
                .takeIf { it > 0 } ?: continue
            val childCentre = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            transformer.transformItem(this, child, (childCentre - centre) / size)
        }
    }
}
