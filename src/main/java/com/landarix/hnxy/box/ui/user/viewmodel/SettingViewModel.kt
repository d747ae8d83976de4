/*
 * Sends WeChat-binding and account-cancellation requests for the settings screen, and publishes
 * each parsed reply on its own UnPeekLiveData. Both methods put their parameters in a map,
 * serialize it to JSON and post it raw through NetWork.restClient. They decode the reply with a
 * TypeToken, then pass that block and the target LiveData to request.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import android.util.ArrayMap

import com.landarix.hnxy.box.data.model.WxInfo

import me.hgj.jetpackmvvm.ext.request

import com.google.gson.reflect.TypeToken

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class SettingViewModel : BaseViewModel() {

    val wxInfo = UnPeekLiveData<WxInfo>()

    /**
     * 绑定微信
     */
    fun bindWx(code: String) {
        val map = HashMap<String, Any>()
        map["code"] = code
        // Only this call passes isBackNull = false. cancelAccount uses request's default for that
        // flag.
        request<WxInfo>(
            {
                // The map becomes the JSON request body, so the key "code" is the field name the
                // endpoint receives.
                val client = NetWork.restClient("mine/bindweixin", GsonUtil.toJson(map))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<WxInfo>>(json, object : TypeToken<ApiResponse<WxInfo>>() {}.type)
            },
            wxInfo,
            isBackNull = false
        )
    }

    /**
     * 注销
     */
    fun cancelAccount(reason: String) {
        val map = ArrayMap<String, Any>()
        map["logoutReason"] = reason
        request<Boolean>(
            {
                val client = NetWork.restClient("mine/cancellation", GsonUtil.toJson(map))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<Boolean>>(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
            }, cancelResult
        )
    }

    /**
     * Declared after cancelAccount, but it is initialized when the view model is constructed, so
     * it exists before cancelAccount can deliver to it.
     */
    val cancelResult = UnPeekLiveData<Boolean>()


}
