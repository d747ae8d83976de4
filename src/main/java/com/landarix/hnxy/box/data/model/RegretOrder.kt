/*
 * Holds a regret-able blind-box order with its counts, amount paid and status, and formats the
 * paid amount.
 */
package com.landarix.hnxy.box.data.model

data class RegretOrder(
    var orderId: String,//  订单号
    var boxId: String,//    盲盒id
    var boxCover: String,//    盲盒封面
    var boxName: String,//盲盒名称
    var count: Int,//    总次数
    var openCount: Int,//    开启次数
    var payAmount: Double,//    实付
    var openGoodsImg: String,    /*    * 开到商品的封面*/
    var status: Int,//状态
    var payType: Int,//支付类型
) {
    fun getPayAmountStr(): String {
        var s = ""
        try {
            // Truncates the amount, so 12.5 becomes "12".
            s = payAmount.toInt().toString()
        } catch (_: Exception) {
        }
        return s
    }
}
