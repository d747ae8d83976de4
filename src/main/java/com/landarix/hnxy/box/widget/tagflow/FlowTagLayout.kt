package com.landarix.hnxy.box.widget.tagflow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Tags laid out in rows.
 */
class FlowTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) 
