package com.landarix.hnxy.box.view.frameanimation

/**
 * Options of the frame views: how a frame fits the view and whether the sequence repeats.
 */
object FrameAnimation {
    enum class ScaleType { CENTER_INSIDE, FIT_XY }

    enum class RepeatMode { ONCE, INFINITE }
}
