/*
 * Supplies one page of heart coin records to BaseRefreshListViewModel by overriding its fetchPage
 * hook. It reads the inherited page value, posts it with PAGE_SIZE as a JSON body, and parses the
 * reply into a paged ApiResponse.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.HeartCoin
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.util.HashMap

class HeartCoinViewModel : BaseRefreshListViewModel<HeartCoin>() {

    override suspend fun fetchPage(): ApiResponse<PagerResponse<HeartCoin>> {
        val params: MutableMap<String, Any> = HashMap()
        // page comes from the base class at call time. The size is always the shared PAGE_SIZE
        // constant.
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        val client = NetWork.restClient("mine/heartCoinRecord", GsonUtil.toJson(params))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(
            json,
            object : TypeToken<ApiResponse<PagerResponse<HeartCoin>>>() {}.type
        )
    }

}
