package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The box stock bar.
 */
class MyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) 
