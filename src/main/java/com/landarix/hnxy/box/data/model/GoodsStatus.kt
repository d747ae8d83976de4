/*
 * Pairs an integer status value with a name.
 */
package com.landarix.hnxy.box.data.model

data class GoodsStatus(
    var value: Int,
    var name: String
)
