package com.landarix.hnxy.box.view.frameanimation

import android.content.Context
import android.util.AttributeSet

/**
 * The frame player as the loading state layout names it.
 */
class FrameAnimation2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameAnimationView(context, attrs)
