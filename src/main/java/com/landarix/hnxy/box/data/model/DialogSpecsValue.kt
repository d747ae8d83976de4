/*
 * One option value with its selection flags and an optional image.
 */
package com.landarix.hnxy.box.data.model

data class DialogSpecsValue(
    var isCanSelect: Boolean = true,//上一个参数类型选中之后，其它参数是否可以选
    var isSelect: Boolean = false,
    var value: String = "",
    var img: String? = null
)
