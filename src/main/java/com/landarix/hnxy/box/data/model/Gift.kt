/*
 * Mutable record of one gift: id, name, type, cover, count, activity-box flag.
 */
package com.landarix.hnxy.box.data.model

data class Gift(
    var giftId: String,
    var giftName: String,
    var giftType: Int,
    var giftCover: String,
    var count: Int,
    var isActivityBox: Boolean
)
