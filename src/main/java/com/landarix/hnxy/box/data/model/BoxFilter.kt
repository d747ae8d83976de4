/*
 * Filter option with optional value and name, an icon, unselected by default.
 */
package com.landarix.hnxy.box.data.model

data class BoxFilter (
        var value :String? ,
        var name :String? ,
        var icon :Int ,
        var isSelect :Boolean = false
)
