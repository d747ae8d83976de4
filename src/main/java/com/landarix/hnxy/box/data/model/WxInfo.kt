/*
 * A nickname and a head image URL, either of them possibly null.
 */
package com.landarix.hnxy.box.data.model

data class WxInfo(
    var nickName: String?,
    var headImgurl: String?
)
