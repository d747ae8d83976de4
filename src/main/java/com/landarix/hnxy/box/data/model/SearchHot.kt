/*
 * Holds one entry that pairs an id with its text content.
 */
package com.landarix.hnxy.box.data.model

data class SearchHot(
    var id:String,
    var content:String,
)
