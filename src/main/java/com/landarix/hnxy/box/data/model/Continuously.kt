/*
 * A begin time, an end time and a list of items, each possibly null.
 */
package com.landarix.hnxy.box.data.model

data class Continuously(
    var beginTime: String?,
    var endTime: String?,
    var items: MutableList<ContinuouslyItem>?
)
