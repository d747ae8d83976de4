/*
 * Sends three password requests (validCode, setLoginPwd and setForgetPwd), each as a JSON POST
 * whose Boolean reply request delivers to that method's own UnPeekLiveData, read through the
 * matching getter. Each call builds a fresh map from its arguments. Apart from the three result
 * holders, the class keeps nothing between calls, so nothing here links a code check to a later
 * password reset.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import android.util.ArrayMap
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class SetPwdViewModel : CommonViewModel() {

    /**
     * Receives the reply of setLoginPwd; observers read it through getLoginPwdResult.
     */
    private val loginPwdResult = UnPeekLiveData<Boolean>()

    /**
     * Receives the reply of validCode, while forgetPwdResult below receives the reply of
     * setForgetPwd.
     */
    private val validCodeResult = UnPeekLiveData<Boolean>()
    private val forgetPwdResult = UnPeekLiveData<Boolean>()

    fun validCode(code: String) {
        val map = ArrayMap<String, Any>().apply {
            put("code", code)
        }
        request(
            {
                // POST the map as a raw JSON body, then parse the JSON reply
                val client = NetWork.restClient("mine/forgotpwd/validcode", GsonUtil.toJson(map))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<Boolean>>(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
            },
            validCodeResult,
            isBackNull = false
        )
    }

    fun setLoginPwd(oldPwd: String, newPwd: String?) {
        // Typed Any? unlike the other two maps, so a null newPwd is accepted and kept as a null
        // entry before the map is turned into JSON.
        val map = ArrayMap<String, Any?>().apply {
            put("oldPwd", oldPwd)
            put("newPwd", newPwd)
        }

        request(
            {
                val client = NetWork.restClient("mine/updatepwd", GsonUtil.toJson(map))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<Boolean>>(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
            },
            loginPwdResult,
            isBackNull = false
        )
    }


    fun getForgetPwdResult(): UnPeekLiveData<Boolean> = forgetPwdResult


    fun getLoginPwdResult(): UnPeekLiveData<Boolean> = loginPwdResult

    fun getValidCodeResult(): UnPeekLiveData<Boolean> = validCodeResult

    /**
     * Sends the code again together with the new password. Nothing in this class checks that an
     * earlier validCode call succeeded, so the reset request stands on its own.
     */
    fun setForgetPwd(code: String, newPwd: String) {
        val map = ArrayMap<String, Any>().apply {
            put("code", code)
            put("newPwd", newPwd)
        }
        request(
            {
                val client = NetWork.restClient("mine/forgotpwd/setup", GsonUtil.toJson(map))
                val json = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<Boolean>>(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
            },
            forgetPwdResult,
            isBackNull = false
        )
    }
}
