/*
 * Box id and count, with two optional flags defaulting to null.
 */
package com.landarix.hnxy.box.data.model

data class BoxNum(
    var id: String? = "",
    var isAdd: Boolean? = null,
    var num: Int? = 0,
    var redrawUse: Boolean? = null
)
