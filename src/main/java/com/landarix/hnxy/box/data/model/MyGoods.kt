/*
 * Holds one item in the user's backpack, with its prices, count, status, optional order, package
 * and expiry details, and reports its platform price as whole-number text.
 */
package com.landarix.hnxy.box.data.model

import androidx.annotation.Keep

/**
 * 描述: 我的背包商品
 */
@Keep
data class MyGoods(
    var goodsId: String,
    var goodsName: String,
    var goodsImg: String?,
    var goodsCover: String?,
    var rmbPrice: Double,
    var platformPrice: Double,
    var count: Int,
    var status: Int,
    var attach: String,
    var isShelf: Int?,
    var receives: MutableList<Receives>?,
    var buttons: ShowBt?,
    var sendExpiredTime: String?,//物品过期时间
    var orderInfo:UnpaidOrderInfo?,
    var refType:Int,
    var expireAccpectTime: String?, //可回收时间
    var isExpiredAccpect: Boolean, //是否过了可回收时间
    var packageId: String?, //包裹id
    var openBoxAwardTag:String?,
) {
    /**
     * Truncates toward zero rather than rounding, so 12.9 gives "12" and -3.7 gives "-3".
     */
    fun getPlatformPriceStr(): String {
        return try {
            (platformPrice.toInt()).toString()
        } catch (e: Exception) {
            ""
        }
    }
}
