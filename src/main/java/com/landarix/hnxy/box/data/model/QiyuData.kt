/*
 * Holds a nullable key-value pair with an optional hidden flag and label.
 */
package com.landarix.hnxy.box.data.model

data class QiyuData(var key: String?, var value:String?, var hidden:Boolean? = null,var label:String? = null)
