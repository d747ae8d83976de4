/*
 * Holds the type, code and dt strings, each defaulting to empty.
 */
package com.landarix.hnxy.box.data.model

data class OpenInstallData(
    var type: String = "",
    var code: String = "",
    var dt: String = "",
)
