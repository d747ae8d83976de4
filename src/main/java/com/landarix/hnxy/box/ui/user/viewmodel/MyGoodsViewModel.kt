/*
 * Supplies pages of MyGoods items to the shared paging base class. It posts pageIndex, pageSize
 * and two level filters as JSON to mine/goods and parses the raw reply with Gson. The filters
 * start at 1 and 0 and change only through setLevelTypes, which affects later fetches.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.MyGoods
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class MyGoodsViewModel : BackPackBaseViewModel<MyGoods>() {
    private var level1Type = 1
    private var level2Type = 0

    fun setLevelTypes(level1Type: Int, level2Type: Int) {
        this.level1Type = level1Type
        this.level2Type = level2Type
    }

    /**
     * This has the same request shape as the box list, but level1Type defaults to 1, so a fetch
     * before setLevelTypes sends level1Type 1 and level2Type 0.
     */
    override suspend fun fetchPage(): ApiResponse<PagerResponse<MyGoods>> {
        val paramsMap: MutableMap<String, Any> = ArrayMap()
        paramsMap["pageIndex"] = page
        paramsMap["pageSize"] = PAGE_SIZE
        paramsMap["level1Type"] = level1Type
        paramsMap["level2Type"] = level2Type
        val client = NetWork.restClient("mine/goods", GsonUtil.toJson(paramsMap))
        return GsonUtil.fromJson(
            client.service.postRaw(client.mUrl, client.jsonBody),
            object : TypeToken<ApiResponse<PagerResponse<MyGoods>>>() {}.type
        )
    }

}
