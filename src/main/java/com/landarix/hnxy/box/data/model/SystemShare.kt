/*
 * Share content record whose eight String fields are nullable while the two Int counters are not.
 */
package com.landarix.hnxy.box.data.model

/**
 * No defaults are declared, so callers must pass all ten values.
 */
data class SystemShare(var contentImg :String?,
                       var  bgImg: String?, //背景图片
                       var downloadImg: String?,
                       var title: String?,  //标题
                       var content: String?, //内容
                       var link: String?, //连接
                       var data: String?,
                       var shareIcon: String?,  //图标
                       var receivedCount: Int, //领取个数
                       var dayShareCount: Int  //每日分享次数

                      )
