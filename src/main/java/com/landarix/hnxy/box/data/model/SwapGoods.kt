/*
 * Mutable goods record with price, stock count and cover; check defaults to false and selectNum to
 * 1 when omitted.
 */
package com.landarix.hnxy.box.data.model

data class SwapGoods(var goodsId: String,
                     var goodsName: String,
                     var marketPrice: Double,
                     var count: Int,
                     var goodsCover: String,
                     var check: Boolean = false,
                     var selectNum: Int = 1)
