/*
 * Handles the two steps of changing the account phone number, each reporting its result through
 * its own LiveData. Each public method packs its arguments into a map and passes a private suspend
 * helper to request. The helper posts the map as JSON, reads the raw reply and parses it with Gson
 * into a Boolean response. The first step's result goes to phoneOneResult and the second's to
 * phoneResult.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class BindPhoneViewModel : CommonViewModel() {
    // 获取验证码
    val codeResult: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()
    val oldCodeResult: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()
    // 更换获取验证码
    val phoneOneResult: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()
    // 更换手机
    val phoneResult: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()

    /**
     * Sends only the code, under the key code; the number itself is sent later by changePhone.
     */
    fun changePhoneOne(code: String) {
        val map = hashMapOf<String, Any>().apply {
            put("code", code)
        }
        request({ changePhoneOneRequest(map) }, phoneOneResult, isBackNull = false)
    }

    /**
     * All three keys, oldCode, tel and code, are always put, even when a value is an empty string.
     */
    fun changePhone(oldCode: String, tel: String, code: String) {
        val map = hashMapOf<String, Any>().apply {
            put("oldCode", oldCode)
            put("tel", tel)
            put("code", code)
        }
        request({ changePhoneRequest(map) }, phoneResult, isBackNull = false)
    }

    private suspend fun changePhoneOneRequest(map: Map<String, Any>): BaseResponse<Boolean> {
        val client = NetWork.restClient("mine/setupphoneone", GsonUtil.toJson(map))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        // An anonymous TypeToken subclass keeps the generic argument Boolean, which type erasure
        // would drop from a plain class reference.
        val type = object : TypeToken<ApiResponse<Boolean>>() {}.type
        return GsonUtil.fromJson(json, type)
    }

    private suspend fun changePhoneRequest(map: Map<String, Any>): BaseResponse<Boolean> {
        val client = NetWork.restClient("mine/setupphone", GsonUtil.toJson(map))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        val type = object : TypeToken<ApiResponse<Boolean>>() {}.type
        return GsonUtil.fromJson(json, type)
    }
}
