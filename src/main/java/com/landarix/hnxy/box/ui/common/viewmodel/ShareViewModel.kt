/*
 * Fetches share content for a given share type. getShareContent posts the type as JSON to
 * system/share and parses the raw reply with Gson. It passes this work to request, which delivers
 * the result to shareLiveData.
 */
package com.landarix.hnxy.box.ui.common.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.SystemShare
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class ShareViewModel : BaseViewModel() {
    /**
     * 分享内容
     */
    val shareLiveData = UnPeekLiveData<SystemShare>()

    fun getShareContent(type: Int) {
        // A fresh map is built on each call, so separate calls with different types never share
        // parameters.
        val params = hashMapOf<String, Any>()
        params["shareType"] = type
        request({
            val client = NetWork.restClient("system/share", GsonUtil.toJson(params))
            val value = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(
                value,
                object : TypeToken<ApiResponse<SystemShare>>() {}.type
            )
        }, shareLiveData)
    }
}
