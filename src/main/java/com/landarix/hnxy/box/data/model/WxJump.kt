package com.landarix.hnxy.box.data.model

/**
 * A WeChat mini-program page: the program's ghId and the path inside it.
 */
data class WxJump(
    var ghId: String?,
    var appletPath: String?
)
