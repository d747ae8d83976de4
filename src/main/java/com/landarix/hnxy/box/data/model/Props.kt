/*
 * Plain data class of fifteen properties without Parcelable support, where only expiredTime,
 * value, type and scopeId may be null.
 */
package com.landarix.hnxy.box.data.model

data class Props(
    var id: String,
    var coverImg: String,
    var name: String,
    var scope: String,
    var expiredTime: String?,
    var description: String,
    var status: Int,
    var goodsId: String,
    var propsType: Int,
    var isExpired: Boolean,
    var value: Double?,
    var type: Int?,
    var scopeId: String?,
    var boxId: String,
    var cardType: Int,
)
