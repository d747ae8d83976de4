/*
 * Adds dividers between items of a RecyclerView that uses a LinearLayoutManager, taking all
 * settings from a Builder at construction. getItemOffsets reserves a gap after each qualifying
 * item, below it when vertical or to its right when horizontal, and onDraw paints the divider
 * drawable into that gap. Both use the same skip test. An item is skipped when skipLast applies to
 * it, when its own view type is in skipTypes or nextSkipTypes, or when the item after it has a
 * type in nextSkipTypes. Other layout managers, a missing adapter or an empty adapter get no gap
 * and no drawing.
 */
package app.decor.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.collection.ArraySet

/**
 * Item divider.
 */
class DividerDecoration(builder: Builder) : RecyclerView.ItemDecoration() {

    private val disabled: Boolean
    private val skipLast: Boolean
    private val divider: Drawable
    private val dividerSize: Int
    private val startPadding: Int
    private val endPadding: Int
    /**
     * View types whose items get no divider after them.
     */
    private val skipTypes: ArraySet<Int>
    /**
     * View types that suppress the divider after their own items and also after the item just
     * before them.
     */
    private val nextSkipTypes: ArraySet<Int>

    init {
        disabled = builder.disabled
        skipLast = builder.skipLast
        divider = builder.divider
        dividerSize = builder.dividerSize
        startPadding = builder.startPadding
        endPadding = builder.endPadding
        // These are the builder's own set instances, not copies, so later changes to the builder's
        // sets reach this decoration.
        skipTypes = builder.skipTypes
        nextSkipTypes = builder.nextSkipTypes
    }

    /** Check if the last item in adapter. */
    private fun isLastItem(childAdapterPosition: Int, adapterItemCount: Int): Boolean {
        // With count 5, position 4 is the last item. A count of 0 never matches, even for position
        // -1.
        return adapterItemCount > 0 && childAdapterPosition == adapterItemCount - 1
    }

    /**
     * Checks the view type of the following position. The final item has no follower, so it
     * returns false. With no adapter the type is -1.
     */
    private fun isNextItemSpecial(childAdapterPosition: Int, adapterItemCount: Int, parent: RecyclerView): Boolean {
        return if (childAdapterPosition + 1 < adapterItemCount) {
            val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition + 1) ?: -1
            itemViewType in nextSkipTypes
        } else false
    }

    /**
     * Example: nextSkipTypes {2} and types [0,2,0]. Item 0 is skipped because the item after it is
     * type 2. Item 1 is skipped because it is type 2 itself. Item 2 keeps its divider unless
     * skipLast applies.
     */
    private fun isSpecialItemType(childAdapterPosition: Int, parent: RecyclerView): Boolean {
        val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition) ?: -1
        return itemViewType in nextSkipTypes || itemViewType in skipTypes
    }

    /**
     * A ColorDrawable reports no intrinsic size, so its thickness comes from dividerSize. Any
     * other drawable uses its own height when vertical or its width when horizontal. The default
     * transparent ColorDrawable with size 0 leaves no gap.
     */
    private fun getDividerSize(layoutManager: LinearLayoutManager): Int {
        return if (layoutManager.orientation == RecyclerView.VERTICAL) {
            if (divider is ColorDrawable) dividerSize else divider.intrinsicHeight
        } else {
            if (divider is ColorDrawable) dividerSize else divider.intrinsicWidth
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires RecyclerView layout params on the child
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Cleared first so every early return below leaves no offset.
        outRect.set(0, 0, 0, 0)
        val adapterItemCount: Int = parent.adapter?.itemCount ?: 0
        if (disabled || adapterItemCount == 0) {
            return
        }
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Views being removed, or not bound to an adapter position, get no gap.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        val size: Int = getDividerSize(layoutManager)
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            if ((skipLast && isLastItem(childAdapterPosition, adapterItemCount))
                || isNextItemSpecial(childAdapterPosition, adapterItemCount, parent)
                || isSpecialItemType(childAdapterPosition, parent)
            ) {
                outRect.setEmpty()
            } else {
                outRect.set(0, 0, 0, size);
            }
        } else {
            if ((skipLast && isLastItem(childAdapterPosition, adapterItemCount))
                || isNextItemSpecial(childAdapterPosition, adapterItemCount, parent)
                || isSpecialItemType(childAdapterPosition, parent)
            ) {
                outRect.setEmpty()
            } else {
                outRect.set(0, 0, size, 0)
            }
        }

    }

    /**
     * Draws only for the children currently attached, repeating the skip test for each child so
     * the drawing lines up with the offsets.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapterItemCount: Int = parent.adapter?.itemCount ?: 0
        if (disabled || adapterItemCount == 0) {
            return
        }
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        val size: Int
        var childAdapterPosition: Int
        var params: RecyclerView.LayoutParams
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            // Vertical dividers span the parent's width inside its padding, further inset by
            // startPadding on the left and endPadding on the right.
            left = parent.paddingLeft + startPadding
            right = parent.width - parent.paddingRight - endPadding
            size = getDividerSize(layoutManager)

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                childAdapterPosition = parent.getChildAdapterPosition(child)
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    continue
                }

                if ((skipLast && isLastItem(childAdapterPosition, adapterItemCount))
                    || isNextItemSpecial(childAdapterPosition, adapterItemCount, parent)
                    || isSpecialItemType(childAdapterPosition, parent)
                ) {
                    continue
                }

                params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the child's bottom margin. For example, bottom 200,
                // margin 8 and size 2 give bounds from 208 to 210.
                top = child.bottom + params.bottomMargin
                bottom = top + size
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        } else {
            // Horizontal dividers run down the parent's height, with startPadding added at the top
            // and endPadding at the bottom.
            top = parent.paddingTop + startPadding
            bottom = parent.height - parent.paddingBottom - endPadding
            size = getDividerSize(layoutManager)

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                childAdapterPosition = parent.getChildAdapterPosition(child)
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    continue
                }

                if ((skipLast && isLastItem(childAdapterPosition, adapterItemCount))
                    || isNextItemSpecial(childAdapterPosition, adapterItemCount, parent)
                    || isSpecialItemType(childAdapterPosition, parent)
                ) {
                    continue
                }

                params = child.layoutParams as RecyclerView.LayoutParams
                left = child.right + params.rightMargin
                right = left + size
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * Defaults give an enabled decoration with an invisible, zero-size divider and no skipped
     * types.
     */
    class Builder {
        internal var disabled: Boolean = false
        internal var skipLast: Boolean = false
        internal var divider: Drawable = ColorDrawable(Color.TRANSPARENT)
        internal var dividerSize: Int = 0
        internal var startPadding: Int = 0
        internal var endPadding: Int = 0
        internal val skipTypes: ArraySet<Int> = ArraySet(1)
        internal val nextSkipTypes: ArraySet<Int> = ArraySet(1)
    }
}
