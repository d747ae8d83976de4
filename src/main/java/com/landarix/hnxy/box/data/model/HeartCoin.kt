/*
 * Holds one coin record: owner id, integer value and status, and string-typed times.
 */
package com.landarix.hnxy.box.data.model

data class HeartCoin(
    var id: String,
    var createTime: String,
    var description: String,
    var expiredTime: String,
    var extension: String,
    var userId: String,
    var value: Int,
    var status: Int
)
