/*
 * Lays items out in a horizontal grid whose span count is the row count, so a page of columns
 * columns holds rows × columns consecutive items. It stretches each item to one column's share of
 * the width. It tells the listener the page count after layout, each scroll step, and the page
 * reached when scrolling stops.
 */
package com.landarix.hnxy.box.view.layoutManager

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal grid of rows × columns per page: each item is a column's width of the list.
 */
class PagerGridLayoutManager(rows: Int, private val columns: Int) :
    GridLayoutManager(null, rows, HORIZONTAL, false) {

    private val pageSize = rows * columns
    private var listener: PagerChangedListener? = null
    private var pagerCount = -1

    interface PagerChangedListener {
        fun onPagerCountChanged(count: Int)
        fun onPagerChanging()
        fun onPagerIndexSelected(position: Int, pagerCount: Int)
    }

    fun setPagerChangedListener(listener: PagerChangedListener?) {
        this.listener = listener
    }

    override fun addView(child: View, index: Int) {
        // Before the first measure, width is 0 and the item keeps its own width.
        if (width > 0) child.layoutParams.width = (width - paddingLeft - paddingRight) / columns
        super.addView(child, index)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // This rounds up: 2 rows × 4 columns with 17 items gives (17 + 7) / 8 = 3 pages.
        // pagerCount starts at -1, so the first layout always reports, even a count of 0.
        val count = (state.itemCount + pageSize - 1) / pageSize
        if (count != pagerCount) {
            pagerCount = count
            listener?.onPagerCountChanged(count)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        listener?.onPagerChanging()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE && pagerCount > 0) {
            // The first visible item decides the page: position 9 with 8 items per page is page 1.
            listener?.onPagerIndexSelected(findFirstVisibleItemPosition() / pageSize, pagerCount)
        }
    }
}
