/*
 * Loads the redraw cards in one paged POST and posts the page to redrawCards. redrawResult is
 * passed to request as resultStatus, so the outcome of the call is reported there as well.
 */
package com.landarix.hnxy.box.ui.promotion.viewmodel

import android.util.ArrayMap
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 重抽ViewModel
 */
class DayRedrawViewModel : CommonViewModel() {

    /**
     * 重抽结果
     */
    val redrawResult = UnPeekLiveData<Boolean>()

    /**
     * 重抽卡片列表
     */
    val redrawCards = UnPeekLiveData<PagerResponse<Props>>()

    fun listRedraw() {
        // The query is fixed: page 1 with a page size of 1000, so the whole list comes back in one
        // page. queryType and propsType are sent as given.
        val mapData = ArrayMap<String, Any>()
        mapData["pageIndex"] = 1
        mapData["pageSize"] = 1000
        mapData["queryType"] = 1
        mapData["propsType"] = 2

        request({
            val client = NetWork.restClient("app/props/rollbackCards", GsonUtil.toJson(mapData))
            // The map is sent as a JSON body through postRaw, not as query params.
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<PagerResponse<Props>>>() {}.type)
        }, redrawCards, isBackNull = false, resultStatus = redrawResult)
    }
}
