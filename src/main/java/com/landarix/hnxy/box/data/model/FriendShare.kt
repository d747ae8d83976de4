/*
 * Groups the title, content text, link and icon used for a share.
 */
package com.landarix.hnxy.box.data.model

data class FriendShare (
    var title: String?,
    var content: String?,
    var contentLink: String?,
    var shareIcon: String?
)
