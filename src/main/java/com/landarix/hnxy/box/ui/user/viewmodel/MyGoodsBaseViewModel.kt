/*
 * Checks whether a free-shipping tip should be shown. getPostageRemind sends a GET to
 * mine/hasFreeFreightTip, parses the reply as ApiResponse<Boolean>, and hands it to request, which
 * delivers the outcome into postageRemindResult.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class MyGoodsBaseViewModel : CommonViewModel() {
    val postageRemindResult = UnPeekLiveData<Boolean>()

    /**
     * 查询是否有包邮提示
     */
    fun getPostageRemind() {
        request({
            // Casting null to a nullable map makes the call resolve to the restClient overload
            // that takes a parameter map rather than a JSON string.
            val client = NetWork.restClient("mine/hasFreeFreightTip", null as Map<String, Any>?)
            GsonUtil.fromJson<ApiResponse<Boolean>>(
                client.service.get(client.mUrl, client.mParams),
                object : TypeToken<ApiResponse<Boolean>>() {}.type
            )
        }, postageRemindResult, false, isBackNull = false)
    }
}
