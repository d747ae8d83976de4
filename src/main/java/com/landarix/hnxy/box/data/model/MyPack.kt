package com.landarix.hnxy.box.data.model

import androidx.annotation.Keep
import com.landarix.hnxy.box.data.base.ReqBaseBean

/**
 * 描述: 我的背包
 */
@Keep
data class MyPack(
    var status: Int?,
    var packType: Int?,
    var pageIndex: Int = 1,
    var pageSize: Int = PAGE_SIZE,
) : ReqBaseBean()
