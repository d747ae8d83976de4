/*
 * Holds one backpack gift's goods data, prices, count and its shelf, give and sell flags, and
 * formats the platform price as a whole number for display.
 */
package com.landarix.hnxy.box.data.model

/**
 * 背包中礼物对象
 */
data class PackInfo(
    var goodsId: String,
    var goodsName: String,
    var goodsType: Int,
    var marketPrice: String,
    var platformPrice: Double,
    var total: Int,
    var status: Int,
    var type: Int,
    var giveExpireTime: String?,
    var giveExpireTimeStr: String?,
    var goodsImg: String?,
    var userImg: String?,
    var userName: String?,
    var isShelf: Boolean,
    var isGive: Boolean,
    var isSell: Boolean,
) {

    fun getPlatformPriceStr(): String {
        var result: String = ""
        try {
            // toInt truncates toward zero, so 12.9 becomes "12" and -3.7 becomes "-3"; NaN gives
            // "0".
            result = platformPrice.toInt().toString()
        } catch (e: Exception) {
        }
        return result
    }
}
