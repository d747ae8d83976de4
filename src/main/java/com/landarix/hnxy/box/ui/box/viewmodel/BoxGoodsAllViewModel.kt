/*
 * Loads the goods of one box a page at a time for the shared refresh-list base class. It sends the
 * page index, PAGE_SIZE and boxId to box/goodsDetail and parses the paged reply with Gson.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class BoxGoodsAllViewModel : BaseRefreshListViewModel<Goods>() {
    /**
     * Starts empty and is read each time a page is fetched, so set it before the first load.
     */
    var boxId = ""

    init {
        // Created but never kept by this view model
        UnPeekLiveData<Any>()
    }

    override suspend fun fetchPage(): ApiResponse<PagerResponse<Goods>> {
        val param = ArrayMap<String, Any>()
        param["pageIndex"] = page
        param["pageSize"] = PAGE_SIZE
        param["boxId"] = boxId
        val client = NetWork.restClient("box/goodsDetail", GsonUtil.toJson(param))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<PagerResponse<Goods>>>() {}.type)
    }

}
