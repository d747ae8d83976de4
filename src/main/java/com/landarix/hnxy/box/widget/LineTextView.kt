/*
 * Shows text struck through: at construction the strike-through bit is ORed into the existing
 * paint flags, so flags already set stay on.
 */
package com.landarix.hnxy.box.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text struck through (an original price).
 */
class LineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
