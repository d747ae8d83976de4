/*
 * Wraps three POST calls for buying boxes with platform currency: one lists the boxes page by page
 * for the base refresh-list class, one submits a purchase, and one fetches payment parameters for
 * an order. Each call builds a small map, serializes it to JSON, posts it through
 * NetWork.restClient and parses the raw reply with Gson.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class BoxExchangeViewModel : BaseRefreshListViewModel<BoxInfo>() {
    /**
     * Receives the purchase outcome; as an UnPeekLiveData it does not replay an earlier value to
     * an observer that attaches later.
     */
    val submitResult = UnPeekLiveData<OrderSubmit?>()
    val payResult = UnPeekLiveData<PayResult?>()
    /**
     * The reply is not returned; request delivers it to submitResult.
     */
    fun doExchange(price: Int, count: Int, boxId: String) {
        val param = ArrayMap<String, Any>()
        param["price"] = price
        param["count"] = count
        param["boxId"] = boxId
        request({
            val client = NetWork.restClient("box/buyWithPlatformCurrency", GsonUtil.toJson(param))
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            // The anonymous TypeToken subclass keeps the full generic type, so Gson can build an
            // ApiResponse with an OrderSubmit payload despite type erasure.
            GsonUtil.fromJson<ApiResponse<OrderSubmit?>>(json, object : TypeToken<ApiResponse<OrderSubmit?>>() {}.type)
        }, submitResult)
    }

    fun getPayParam(orderType: Int, orderNo: String) {
        val param = HashMap<String, Any>()
        param["orderType"] = orderType
        param["orderNo"] = orderNo
        request({
            val client = NetWork.restClient("pay/payparam", GsonUtil.toJson(param))
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson<ApiResponse<PayResult?>>(json, object : TypeToken<ApiResponse<PayResult?>>() {}.type)
        }, payResult)
    }

    /**
     * Sends the base class's current page together with the shared PAGE_SIZE.
     */
    override suspend fun fetchPage(): ApiResponse<PagerResponse<BoxInfo>> {
        val param = ArrayMap<String, Any?>()
        param["pageIndex"] = page
        param["pageSize"] = PAGE_SIZE
        val client = NetWork.restClient("box/platformCurrencyBoxs", GsonUtil.toJson(param))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<PagerResponse<BoxInfo>>>() {}.type)
    }
}
