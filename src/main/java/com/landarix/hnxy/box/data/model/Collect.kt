/*
 * Goods entry with prices, shelf state and base id; the platform price can be shown without
 * decimals.
 */
package com.landarix.hnxy.box.data.model

data class Collect(
    var id: Int,
    var goodsName: String,
    var defaultImg: String,
    var marketPrice: String,
    var platformPrice: Double, // 商品价
    var isShelf: Boolean, // 是否已上架
    var goodsBaseId: String // 商品id
) {
    /**
     * Truncates toward zero, so 12.9 gives "12", and values beyond Int range clamp to the Int
     * limits.
     */
    fun getPlatformPriceStr(): String {
        var price = ""
        try {
            price = platformPrice.toInt().toString()
        } catch (e: Exception) {
        }
        return price
    }
}
