package com.landarix.hnxy.box.data.model

/**
 * 提单
 */
data class  OrderSubmit(
    var orderType : Int?,
    var  orderId : String,
    var  payAmount :Double,
    var timeOut : Long,
    var balance : Double?,
    var createdTime : String?,
    var isNewGiftGoods : Boolean?,
    var ghId : String?,
    var appletPath : String?
)
