/*
 * Loads the user's collection list page by page and sends collection changes for a single item.
 * fetchPage overrides the base list loader: it posts the current page index and PAGE_SIZE as JSON
 * and parses the reply into a paged Collect response. setCollect logs an analytics event, then
 * hands collectRequest to request, whose Boolean result goes to collectLiveData.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Collect
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class CollectViewModel : BaseRefreshListViewModel<Collect>() {
    // 收藏
    val collectLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()

    override suspend fun fetchPage(): ApiResponse<PagerResponse<Collect>> {
        val map = hashMapOf<String, Any>().apply {
            // page is inherited state read at call time, so the index sent depends on when the
            // base class advances or resets it.
            put("pageIndex", page)
            put("pageSize", PAGE_SIZE)
        }
        val client = NetWork.restClient("app/collection/list", GsonUtil.toJson(map))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        val type = object : TypeToken<ApiResponse<PagerResponse<Collect>>>() {}.type
        return GsonUtil.fromJson(json, type)
    }

    fun setCollect(goodsId: String) {
        val map = hashMapOf<String, Any>().apply {
            put("goodsId", goodsId)
            // isCollect is fixed to false; no call in this class sends true.
            put("isCollect", false)
        }
        // The event is recorded before the request starts, so it is logged even if the request
        // later fails.
        MobclickAgent.onEvent(MphApplcation.configureCrashHandler(), "10037")
        request({ collectRequest(map = map) }, collectLiveData, true)
    }

    private suspend fun collectRequest(map: Map<String, Any>): BaseResponse<Boolean> {
        val client = NetWork.restClient("app/collection/collect", GsonUtil.toJson(map))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        val type = object : TypeToken<ApiResponse<Boolean>>() {}.type
        return GsonUtil.fromJson(json, type)
    }
}
