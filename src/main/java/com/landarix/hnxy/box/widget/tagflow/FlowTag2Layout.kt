package com.landarix.hnxy.box.widget.tagflow

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.LinearLayout

/**
 * Text tags laid out in rows; a tap tells the listener the tag's index.
 */
class FlowTag2Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var tagClickListener: ((Int) -> Unit)? = null

    fun addTag(tag: String) {
        val index = childCount
        addView(TextView(context).apply {
            text = tag
            setOnClickListener { tagClickListener?.invoke(index) }
        })
    }

    fun setTags(tags: List<String>) {
        clearTags()
        tags.forEach { addTag(it) }
    }

    fun clearTags() {
        removeAllViews()
    }

    fun setTagClickListener(listener: (Int) -> Unit) {
        tagClickListener = listener
    }

    /** Shows this one tag in place of any earlier ones. */
    fun setTagContent(tag: String?) {
        removeAllViews()
        if (!tag.isNullOrEmpty()) addTag(tag)
    }
}
