/*
 * One entry of a box opening: the goods obtained, the user who opened it, and two prices.
 */
package com.landarix.hnxy.box.data.model

data class BoxOpenRecordContent(
    var boxId: String,
    var goodsImg: String,
    var goodsName: String,
    var goodsId: String,
    var headImg: String,
    var userId: String,
    var userName: String,
    var marketPrice: Double,
    var singlePrice: Double
)
