package com.landarix.hnxy.box.data.model

/**
 * The region tree and its version; the client sends the version it has cached.
 */
data class Area(
    var version: Int,
    var areas: List<AreaData>?
)
