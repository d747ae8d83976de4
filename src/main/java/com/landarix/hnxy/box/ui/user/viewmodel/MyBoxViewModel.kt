/*
 * Backs a paged list of MyBoxs items and two order actions. Each call builds a parameter map,
 * posts it as JSON, and parses the raw reply with Gson into an ApiResponse. setLevelTypes stores
 * the two filter values that fetchPage reads, so a new filter only takes effect on the next page
 * fetch. cancelOrder and getOrderPayTime pass their parsed reply to request, which routes the
 * outcome into cancelOrderResult and orderPayTimeResult.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.MyBoxs
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class MyBoxViewModel : BackPackBaseViewModel<MyBoxs>() {
    /**
     * These defaults of 2 and 0 are sent until setLevelTypes replaces them, and they stay in force
     * for every later page.
     */
    private var level1Type = 2
    private var level2Type = 0
    val cancelOrderResult = UnPeekLiveData<Boolean>()
    val orderPayTimeResult = UnPeekLiveData<Long>()

    fun setLevelTypes(level1Type: Int, level2Type: Int) {
        this.level1Type = level1Type
        this.level2Type = level2Type
    }

    /**
     * 取消下单接口
     */
    fun cancelOrder(orderId: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["orderId"] = orderId
        // orderType is fixed at 0 here and in getOrderPayTime, so both calls target the same kind
        // of order.
        paramsMap["orderType"] = 0
        request({
            val client = NetWork.restClient("app/order/cancel", GsonUtil.toJson(paramsMap))
            GsonUtil.fromJson<ApiResponse<Boolean>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<Boolean>>() {}.type
            )
        }, cancelOrderResult)
    }

    /**
     * 请求订单的支付剩余时间
     */
    fun getOrderPayTime(orderId: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["orderId"] = orderId
        paramsMap["orderType"] = 0
        request({
            val client = NetWork.restClient("app/order/surplusTime", GsonUtil.toJson(paramsMap))
            GsonUtil.fromJson<ApiResponse<Long>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<Long>>() {}.type
            )
        }, orderPayTimeResult, isBackNull = false)
    }

    /**
     * Overrides the base class's page fetch, posting the inherited page counter as pageIndex along
     * with the shared PAGE_SIZE. Before setLevelTypes is called, it sends level1Type 2 and
     * level2Type 0.
     */
    override suspend fun fetchPage(): ApiResponse<PagerResponse<MyBoxs>> {
        val paramsMap: MutableMap<String, Any> = ArrayMap()
        paramsMap["pageIndex"] = page
        paramsMap["pageSize"] = PAGE_SIZE
        paramsMap["level1Type"] = level1Type
        paramsMap["level2Type"] = level2Type
        val client = NetWork.restClient("mine/boxs", GsonUtil.toJson(paramsMap))
        return GsonUtil.fromJson(
            client.service.postRaw(client.mUrl, client.jsonBody),
            object : TypeToken<ApiResponse<PagerResponse<MyBoxs>>>() {}.type
        )
    }

}
