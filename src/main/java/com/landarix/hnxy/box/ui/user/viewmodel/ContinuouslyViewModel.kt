/*
 * Fetches one Continuously record with a GET request and publishes it through
 * continuouslyLiveData. listContinuously passes continuouslyRequest to request with isShowDialog
 * set.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.Continuously
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class ContinuouslyViewModel : BaseViewModel() {
    // 获赠详情
    val continuouslyLiveData: UnPeekLiveData<Continuously> = UnPeekLiveData<Continuously>()

    fun listContinuously() {
        request({ continuouslyRequest() }, continuouslyLiveData, isShowDialog = true)
    }

    private suspend fun continuouslyRequest(): BaseResponse<Continuously> {
        // Casting null to Map<String, Any>? selects the map-taking restClient over the JSON-string
        // one used for posts, since a bare null would match both.
        val client = NetWork.restClient("OxygenActivity/bbgsOPoints", null as Map<String, Any>?)
        val json = client.service.get(client.mUrl, client.mParams)
        val type = object : TypeToken<ApiResponse<Continuously>>() {}.type
        return GsonUtil.fromJson(json, type)
    }
}
