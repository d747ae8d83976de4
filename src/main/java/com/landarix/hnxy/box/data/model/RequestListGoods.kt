/*
 * Carries the paging, sort, price range, category and keyword criteria for a goods list request.
 */
package com.landarix.hnxy.box.data.model

import com.landarix.hnxy.box.data.base.ReqBaseBean

/**
 * Paging starts at page 1, and every filter defaults to null, so only the fields a caller sets
 * carry a value.
 */
data class RequestListGoods(
    var pageIndex: Int = 1,
    var pageSize: Int = PAGE_SIZE,
    var salesSort:Int?=null,
    var priceSort:Int?=null,
    var sorts:com.landarix.hnxy.box.data.model.Sort?=null,
    var minValue:Int?=null,
    var maxValue:Int?=null,
    var goodsParentType:String?=null,
    var goodsType:String?=null,
    var keyword:String?=null,
) : ReqBaseBean()
