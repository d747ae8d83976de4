/*
 * Loads the list of day privileges and submits the chosen privilege type. Both calls pass through
 * request with a loading dialog shown. Each JSON reply is parsed into an ApiResponse and sent to
 * privileges or selectResult.
 */
package com.landarix.hnxy.box.ui.promotion.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.DayPrivilege
import java.text.MessageFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 特权选择ViewModel
 */
class DayPrivilegeViewModel : BaseViewModel() {
    /**
     * 选择结果
     */
    val selectResult = UnPeekLiveData<Boolean>()

    /**
     * 特权列表
     */
    val privileges = UnPeekLiveData<List<DayPrivilege>?>()

    /**
     * 选择特权
     */
    fun selectPrivilege(privilegeType: Int) {
        request({
            // The type is turned into a string first, so MessageFormat puts in plain digits: 12345
            // stays "12345" and does not become the grouped "12,345".
            val client = NetWork.restClient(
                MessageFormat.format("OxygenActivity/privilege/{0}", privilegeType.toString()),
                null as Map<String, Any>?
            )
            // A POST with no params and no JSON body; the type travels only in the path.
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
        }, selectResult, isShowDialog = true)
    }

    fun listPrivilege(){
        request({
            // The list reply is parsed as a List of DayPrivilege inside the ApiResponse.
            val client = NetWork.restClient("OxygenActivity/privilege/list", null as Map<String, Any>?)
            val json = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<List<DayPrivilege>>>() {}.type)
        }, privileges, isShowDialog = true)
    }
}
