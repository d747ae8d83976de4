/*
 * Lays adapter-made tag views left to right and wraps to a new row when the next tag would pass
 * the available width. reload() rebuilds all children when the adapter, its data or the
 * default-select flag changes. It carries each tag's checked state across by position in
 * checkedStates and gives each child a TagClickListener holding this layout, the view and its
 * index. onMeasure and onLayout run the same wrapping walk.
 */
package com.landarix.hnxy.box.widget.tagflow

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.tagflow.OnTagClickListener
import app.ui.tagflow.OnTagSelectedListener
import app.ui.tagflow.TagClickListener

/**
 * Tags laid out in rows; each child comes from [adapter] and is clicked through [TagClickListener]
 * (mode 0 plain click, 1 single choice, 2 multiple choice).
 */
class FlowTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    @JvmField var mode = 0
    @JvmField var checkedStates = SparseBooleanArray()
    @JvmField var selectedPosition = -1
    @JvmField var selectListener: OnTagSelectedListener? = null
    @JvmField var tagClickListener: OnTagClickListener? = null
    @JvmField var adapter: BaseAdapter? = null
    private var defaultSelect = false

    private val observer = object : DataSetObserver() {
        override fun onChanged() = reload()
    }

    fun setAdapter(adapter: BaseAdapter) {
        // Unregisters from the old adapter first, so its data changes no longer reload this
        // layout.
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        reload()
    }

    fun setTagCheckedMode(mode: Int) {
        this.mode = mode
    }

    /** In single-choice mode the first tag starts selected. */
    fun setDefaultSelect(select: Boolean) {
        defaultSelect = select
        reload()
    }

    fun setOnTagSelectListener(listener: OnTagSelectedListener) {
        selectListener = listener
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        tagClickListener = listener
    }

    private fun reload() {
        removeAllViews()
        val a = adapter ?: return
        val keep = SparseBooleanArray()
        for (i in 0 until a.count) {
            val child = a.getView(i, null, this)
            // A tag is checked if its stored state says so. In mode 1, with defaultSelect on and
            // no stored states at all, the first tag is also checked. Example: a fresh
            // single-choice list with empty checkedStates shows tag 0 selected.
            val checked = checkedStates.get(i) || (mode == 1 && defaultSelect && checkedStates.size() == 0 && i == 0)
            // Only positions that are checked or already had an entry are kept. States for
            // positions past a shrunken count are dropped, and the default pick becomes a stored
            // state that persists across later reloads.
            if (checked || checkedStates.indexOfKey(i) >= 0) keep.put(i, checked)
            child.isSelected = checked
            child.setOnClickListener(TagClickListener(this, child, i))
            addView(child)
        }
        checkedStates = keep
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width there is no limit, so every tag stays on one row.
        val limited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test puts a tag wider than the row on a row of its own instead of wrapping
            // before anything is placed. Example: with maxWidth 300 and tags 120 and 200 wide, the
            // second tag starts a new row below the first.
            if (limited && x > 0 && x + w > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            rowHeight = maxOf(rowHeight, h)
            widest = maxOf(widest, x)
        }
        // A limited spec takes its full size even when the tags are narrower; only an unlimited
        // width reports the widest row plus padding.
        val width = if (limited) MeasureSpec.getSize(widthMeasureSpec) else widest + paddingLeft + paddingRight
        setMeasuredDimension(width, resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
