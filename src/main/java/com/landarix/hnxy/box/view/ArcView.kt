package com.landarix.hnxy.box.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An arc-shaped backdrop.
 */
class ArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) 
