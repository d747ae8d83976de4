/*
 * Carries one popularity ranking entry that joins a user, a box and a goods item, with
 * whole-number price strings.
 */
package com.landarix.hnxy.box.data.model

data class RankingPopularity(
    var unionId: String,
    var rank: String,
    var userName: String,
    var userHeadImg: String,
    var boxPrice: Double,
    var boxName: String,
    var boxId: String,
    var point: String,
    var canPick: Boolean,
    var buyCount: Int,
    var goodsName: String,
    var goodsImg: String,
    var goodsPrice: Double
){
    /**
     * Drops the fraction, so 29.5 gives "29".
     */
    val boxPriceInt: String
        get() = boxPrice.toInt().toString()
    /**
     * Truncates the same way, so a goods price of 0.9 gives "0".
     */
    val goodsPriceInt: String
        get() = goodsPrice.toInt().toString()
}
