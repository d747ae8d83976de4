/*
 * One entry: an int value plus description, extension and creation-time strings.
 */
package com.landarix.hnxy.box.data.model

data class ContinuouslyItem(
    var value: Int,
    var description: String?,
    var extension: String?,
    var createTime: String?
)
