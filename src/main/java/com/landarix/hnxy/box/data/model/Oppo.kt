/*
 * Holds a single integer field, ret, which has no default.
 */
package com.landarix.hnxy.box.data.model

data class Oppo(
    var ret: Int
)
