package com.landarix.hnxy.box.widget.tagflow

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.LinearLayout

/**
 * Text tags laid out in rows.
 */
class FlowTag2Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun addTag(tag: String) {
        addView(TextView(context).apply { text = tag })
    }
}
