/*
 * Loads the swap-goods list in one request and publishes the decoded page on goodsList. listGoods
 * posts fixed paging parameters as raw JSON and parses the reply as an ApiResponse wrapping a
 * PagerResponse.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import android.util.ArrayMap

import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.SwapGoods

import me.hgj.jetpackmvvm.ext.request

import com.google.gson.reflect.TypeToken

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class SwapViewModel : BaseViewModel() {

    val goodsList = UnPeekLiveData<PagerResponse<SwapGoods>>()

    fun listGoods() {
        val map = ArrayMap<String, Any>()
        map["pageIndex"] = 1
        // pageIndex 1 with pageSize 10000 asks for up to 10000 items in one page. No page counter
        // is kept, so each call reloads that same first page.
        map["pageSize"] = 10000

        request<PagerResponse<SwapGoods>>(
            {
                val client = NetWork.restClient("app/goods/swap/list", GsonUtil.toJson(map))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                // The anonymous TypeToken subclass keeps the full nested generic type, which a
                // plain class literal would lose.
                GsonUtil.fromJson<ApiResponse<PagerResponse<SwapGoods>>>(
                    json,
                    object : TypeToken<ApiResponse<PagerResponse<SwapGoods>>>() {}.type
                )
            }, goodsList
        )
    }
}
