/*
 * Holds one reopenable blind-box order with its open counts, prices and single-open ids, and
 * formats the platform price for display.
 */
package com.landarix.hnxy.box.data.model

data class Redraw(
    var orderId: String,//  订单号
    var packageId: String,//  盒柜id
    var boxId: String,//    盲盒id
    var boxCover: String,//    盲盒封面
    var boxName: String,//盲盒名称
    var count: Int,//    总次数
    var openCount: Int,//    开启次数
    var openCover: String,//  上一次开启的封面地址
    var uniqueId: String,//    单独开启用的数据唯一id
    var marketPrice: Double,//  市场价
    var platformPrice: Double,//  平台价
    /**
     *     是否是单独开启
     */
    var queryOpenType: Int,
    /**
     *     支付类型
     */
    var payType: Int,
    var uniqueIds: List<String>?
) {
    fun platformPriceStr(): String {
        var s = ""
        try {
            // toInt truncates toward zero, so 59.9 gives "59" and the fraction is dropped.
            s = platformPrice.toInt().toString()
        } catch (_: Exception) {
        }
        return s
    }
}
