/*
 * Pairs a display name with an id that may be null.
 */
package com.landarix.hnxy.box.data.model

data class BoxClassify (
        var id :String? ,
        var name :String
)
