/*
 * Pairs an optional Goods with an optional GoodsSku; both default to null.
 */
package com.landarix.hnxy.box.data.model

data class GoodsAndSku(var goods: Goods? = null, var sku: GoodsSku? = null)
