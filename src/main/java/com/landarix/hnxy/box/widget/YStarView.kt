/*
 * Shows a row of star images and rebuilds every child from scratch whenever the rating or the star
 * count changes.
 */
package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of level stars.
 */
class YStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var starCount = 5

    /** Stars below the rating show lit. */
    var rating: Float = 0f
        set(value) {
            field = value
            refresh()
        }

    fun setStarCount(count: Int) {
        starCount = count
        refresh()
    }

    private fun refresh() {
        removeAllViews()
        for (i in 0 until starCount) {
            addView(ImageView(context).apply {
                // Star i is lit when i < rating: a rating of 2.5 lights indices 0, 1 and 2, so any
                // fraction rounds up to a whole lit star.
                setImageResource(if (i < rating) android.R.drawable.star_on else android.R.drawable.star_off)
            })
        }
    }
}
