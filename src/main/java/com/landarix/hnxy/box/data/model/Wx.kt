/*
 * Mutable data class holding a ghId, an appletPath string and an integer type.
 */
package com.landarix.hnxy.box.data.model

data class Wx(
    var ghId: String,
    var appletPath:String,
    var type:Int
)
