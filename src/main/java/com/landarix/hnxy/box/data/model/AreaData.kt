package com.landarix.hnxy.box.data.model

/**
 * A province, city or county with its code; childs holds the next level.
 */
data class AreaData(
    var code: String,
    var name: String,
    var childs: List<AreaData>
)
