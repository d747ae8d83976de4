/*
 * Groups a list of DialogSpecsValue entries under one string key.
 */
package com.landarix.hnxy.box.data.model

data class ShowSku (
    val key:String,
    val valueList:List<DialogSpecsValue>
)
