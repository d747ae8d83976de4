/*
 * Loads one page of backpack items for the refreshable list, filtered by packType and packStatus.
 * The inherited list logic calls fetchPage, which wraps the filters and the base class's current
 * page in a MyPack body. It posts that body to mine/packs and parses the raw reply into a paged
 * ApiResponse of PackInfo.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.MyPack
import com.landarix.hnxy.box.data.model.PackInfo
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class BackpackViewModel : BaseRefreshListViewModel<PackInfo>() {

    // live data instances that are created but not kept
    init {
        UnPeekLiveData<Any>()
        UnPeekLiveData<Any>()
        UnPeekLiveData<Any>()
        UnPeekLiveData<Any>()
    }


    //类型
    var packType: Int? = null
    //状态
    var packStatus = 2



    override suspend fun fetchPage(): ApiResponse<PagerResponse<PackInfo>> {
        val param = MyPack(
            packType = packType,
            status = packStatus,
            pageIndex = page
        )
        val client = NetWork.restClient(
            "mine/packs",
            GsonUtil.toJson(param)
        )
        val response = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(
            response, object : TypeToken<ApiResponse<PagerResponse<PackInfo>>>() {}.type
        )
    }





}
