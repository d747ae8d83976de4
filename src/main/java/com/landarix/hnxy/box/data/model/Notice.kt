/*
 * Holds one notice with its title fields, content, read flag, publisher and release time.
 */
package com.landarix.hnxy.box.data.model

data class Notice(
    var id: Int,
    var title: String,
    var titleList: String,
    var noticeContent: String,
    var readed: Boolean,      //是否已读
    var publisher: String,      //发布人
    var releaseTime: String   //发布时间
)
