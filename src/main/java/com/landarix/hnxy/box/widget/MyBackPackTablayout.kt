package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The backpack's tab row.
 */
class MyBackPackTablayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) 
