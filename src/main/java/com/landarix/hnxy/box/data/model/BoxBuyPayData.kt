/*
 * Holds an order id, its amount due, payment type and payment data.
 */
package com.landarix.hnxy.box.data.model

data class BoxBuyPayData (
        //订单id
        var orderId :String ,
        //应支付金额
        var payAmount :Double ,
        var ghId :String? ,
        var payData :String ,
        //支付方式
        var paymentType :Int
)
