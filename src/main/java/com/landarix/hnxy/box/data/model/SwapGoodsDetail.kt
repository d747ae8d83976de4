/*
 * Goods record whose image and market price may be null, unlike id and count.
 */
package com.landarix.hnxy.box.data.model

data class SwapGoodsDetail(var goodsId:String,
                           var goodsDefaultImg: String?,
                           var count: Int,
                           var goodsMarketPrice: Double?)
