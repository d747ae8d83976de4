/*
 * Mutable data class holding an order id, a Double amount and an integer type.
 */
package com.landarix.hnxy.box.data.model

data class UnpaidOrderInfo(var orderId: String, var amount: Double, var orderType: Int)
