package com.landarix.hnxy.box.data.model

/**
 * 订单扩展类
 * */
data class BoxOrderExtension(
    var openCount: Int,
    var defaultGoodsImg: String
)
