package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of level stars.
 */
class YStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) 
