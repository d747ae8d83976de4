/*
 * Holds one box record with its prices, count, status, receives and buttons, and offers the
 * selling price as a whole-number string for display.
 */
package com.landarix.hnxy.box.data.model

data class MyBoxs(
        var uniqueId:String?,//商品唯一ID 包厢唯一ID
        var boxId: String,//机器ID
        var boxName: String,//机器名字
        var boxImg: String?,
        var rmbPrice: Double,//成本价格
        var platformPrice: Double,//售卖价格
        var count: Int,
        var status: Int,//状态
        var attach: String,//包裹单号  保险单号
        var isShelf: Int?,
        var receives: MutableList<Receives>?,
        var buttons: ShowBt?,
        var sendExpiredTime: String?,
        var surplusTime: String?,
        var isShow: Int?,
        var unpaidOrderInfo: UnpaidOrderInfo?,
        var thumbnailImg:String?)
{
        //售卖价格取整后的文本
        fun getPlatformPriceStr(): String {

                var result = "";
                try {
                        // toInt truncates toward zero rather than rounding, so 12.9 becomes "12"
                        // and -3.7 becomes "-3"; NaN converts to 0.
                        result = platformPrice.toInt().toString();
                } catch (e: Exception) {

                }
                return result;
        }
}
