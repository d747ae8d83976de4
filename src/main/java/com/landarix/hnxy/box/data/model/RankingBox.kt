/*
 * Carries one box ranking entry plus a whole-number price string for display.
 */
package com.landarix.hnxy.box.data.model

data class RankingBox(
    var unionId: String,
    var rank: String,
    var boxPrice: Double,
    var boxName: String,
    var boxImg: String,
    var boxId: String,
    var point: String,
    var buyCount: Int,
){
    /**
     * Truncates toward zero, so 9.99 gives "9".
     */
    val boxPriceInt: String
        get() = boxPrice.toInt().toString()
}
