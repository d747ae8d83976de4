/*
 * Mutable give record; only rootUrl and otherId accept null.
 */
package com.landarix.hnxy.box.data.model

data class GiveData(
    var rootUrl: String?,
    var otherId: String?,
    var giveUrl: String,
    var imageUrl: String,
    var title: String,
    var description: String
)
