/*
 * Holds one order record and turns its Double amounts into display strings. When payType is 1
 * (star coins, per the field comment), the pay and total amounts are shown as whole numbers.
 * Otherwise the pay amount keeps Kotlin's Double text and the total is rounded to two decimals.
 */
package com.landarix.hnxy.box.data.model

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Equality, hashCode and copy use every constructor property, and all of them are var, so changing
 * a field alters the hashCode of an order already stored in a hash-based set or map.
 */
data class Order(
    var id: String,//这个不是订单号
    var orderId: String,//这个才是订单号
    var goodsId: String,//商品id
    var goodsItemType: Int,//商品类型
    var goodsName: String,//商品名
    var goodsDefaultImg: String,//商品图片地址
    var payType: Int,//0人民币,1星币
    var goodsNum: Int,//数量
    var totalAmount: Double,//金额
    var status: Int,
    var skuTitle: String,//抽尾标签
    var createTime: String,//创建时间
    var payFinishTime: String?,// 支付完成时间
    var userRemarks: String,//用户备注
    var freightAmount: Double,//运费
    var payAmount: Double,//付款金额
    var platformPrice: Double,// 盲盒市场中价
    var marketPrice: Double,
    var discountAmount: Double,//优惠金额
    var discountName: String?,//优惠名称
    var userName: String? = "",//用户名
    var phoneNumber: String? = "",//手机号
    var area: String? = "",//地区
    var detaileAddress: String? = "",//详细地址
    var accountFormat: String?,
    var accountValue: String?,
    var orderType: Int,
    var surplusPayTime: Long,//超时取消剩余时间
    var boxOrderExtension: BoxOrderExtension?,
    var goodsStatus: Int?,//盲盒状态
    var diffAmount: Double?,//差价
    var heartDiscount: Double?,// 爱心优惠券
    var canPay: Boolean,//是否可以支付
    var swapGoodsDetail: List<SwapGoodsDetail>?,
    var freeFreightAmount: Double?,
    var firstLotteryDiscountAmount: Double?,//一发入魂优惠
) {

    fun getPayAmountStr(): String {
        return if (payType == 1) {
            var amount = ""
            try {
                // toInt truncates toward zero, so 12.9 star coins display as "12".
                amount = payAmount.toInt().toString()
            } catch (e: Exception) {
            }
            amount
        } else {
            "$payAmount"
        }
    }

    /**
     * Truncates the price for every payType, so 99.99 displays as "99".
     */
    fun getPlatformPriceStr(): String {
        val price = try {
            platformPrice.toInt().toString()
        } catch (e: Exception) {
            ""
        }
        return price
    }

    fun getTotalAmountStr(): String {
        return if (payType == 1) {
            var amount = ""
            try {
                amount = totalAmount.toInt().toString()
            } catch (e: Exception) {
            }
            amount
        } else {
            // Rounds half up to two places, so 10.0 becomes "10.00" and 3.456 becomes "3.46".
            val decimal = BigDecimal(totalAmount).setScale(2, RoundingMode.HALF_UP)
            decimal.toString()
        }
    }

}
