/*
 * Mutable record of an id, an image, an optional name, ghId and link, and five integer fields.
 */
package com.landarix.hnxy.box.data.model

data class Welfare(
    var id: String,
    var name: String?,
    var img: String,
    var ghId: String?,
    var link: String?,
    var activityType: Int,
    var type: Int,
    var linkType: Int,
    var loginType: Int,
    var statusBar : Int
)
