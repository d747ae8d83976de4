/*
 * Loads and acts on regret orders over a REST backend. fetchPage supplies pages of RegretOrder to
 * the refresh-list base class, while boxOpenGoods and useRegretCard send one-off requests whose
 * results are published to goodsLiveData and wxJumpLiveData. Each call serializes a parameter map
 * with GsonUtil, posts it raw through NetWork.restClient, and parses the reply with a private
 * TypeToken. Set rollbackId before a page is fetched, because fetchPage reads it on every call.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.MyGoods
import com.landarix.hnxy.box.data.model.RegretOrder
import com.landarix.hnxy.box.data.model.WxJump
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class RegretOrderViewModel : BaseRefreshListViewModel<RegretOrder>() {

    val goodsLiveData = UnPeekLiveData<List<MyGoods>>()
    val wxJumpLiveData = UnPeekLiveData<WxJump>()
    /**
     * Kept across calls and overwritten key by key in fetchPage, so the same three entries are
     * resent with updated values on each fetch.
     */
    val params = ArrayMap<String, Any>()

    /**
     * Sent with each page request and stays an empty string unless a caller assigns it.
     */
    var rollbackId = ""

    /**
     * Opens the goods of a box order; a single uniqueId and a uniqueIds list are only sent when not empty.
     */
    fun boxOpenGoods(orderId: String, newGoodsId: String?, type: Int, uniqueIds: List<String>?) {
        val paramsMap = hashMapOf<String, Any>().apply {
            put("orderId", orderId)
            put("type", type)
            if (!newGoodsId.isNullOrEmpty()) {
                put("uniqueId", newGoodsId)
            }
            if (!uniqueIds.isNullOrEmpty()) {
                put("uniqueIds", uniqueIds)
            }
        }
        request(
            block = {
                val client = NetWork.restClient("app/order/V7/openGoods", GsonUtil.toJson(paramsMap))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<List<MyGoods>>>(json, MyGoodsListTypeToken().type)
            },
            liveData = goodsLiveData
        )
    }

    /**
     * Sends the order id under the key boxOrderId and publishes the parsed WxJump to
     * wxJumpLiveData.
     */
    fun useRegretCard(orderId: String, memberPropId: String) {
        val paramsMap = hashMapOf<String, Any>().apply {
            put("memberPropId", memberPropId)
            put("boxOrderId", orderId)
        }
        request(
            block = {
                val client = NetWork.restClient("app/props/useback", GsonUtil.toJson(paramsMap))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<WxJump>>(json, WxJumpTypeToken().type)
            },
            liveData = wxJumpLiveData,
            isBackNull = false
        )
    }

    override suspend fun fetchPage(): ApiResponse<PagerResponse<RegretOrder>> {
        // page is read from the base class at call time, so the paging position is kept there, not
        // here.
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        params["rollbackId"] = rollbackId
        val client = NetWork.restClient("app/props/rollbackOrders", GsonUtil.toJson(params))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(json, RegretOrderPageTypeToken().type)
    }

    /**
     * Subclassing TypeToken keeps the full generic type, which a plain class literal would lose to
     * erasure.
     */
    private class MyGoodsListTypeToken : TypeToken<ApiResponse<List<MyGoods>>>()

    private class WxJumpTypeToken : TypeToken<ApiResponse<WxJump>>()

    private class RegretOrderPageTypeToken : TypeToken<ApiResponse<PagerResponse<RegretOrder>>>()
}
