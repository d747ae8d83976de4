/*
 * Pairs the opened box result with the full goods list; either may be null.
 */
package com.landarix.hnxy.box.data.model

data class OpenDetail(
    var openGoods: OpenBox? = null,
    var allGoods: List<Goods>? = null
)
