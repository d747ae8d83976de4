/*
 * Loads the list of welfare activities with one GET to a fixed path. It parses the reply with Gson
 * into an ApiResponse of Welfare models and hands it to the request helper, with welfaresLiveData
 * as the target.
 */
package com.landarix.hnxy.box.ui.promotion.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.Welfare
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class WelfareViewModel : CommonViewModel() {

    val welfaresLiveData: UnPeekLiveData<List<Welfare>> = UnPeekLiveData()

    init {
        // LiveData that is created but never kept
        UnPeekLiveData<Any>()
    }

    /**
     * Passes isShowDialog = true and isBackNull = false. The TypeToken subclass keeps the
     * List<Welfare> element type for Gson despite erasure.
     */
    fun listWelfares() {
        request(
            block = {
                val client = NetWork.restClient("system/activitys", null)
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<List<Welfare>>>(
                    json, object : TypeToken<ApiResponse<List<Welfare>>>() {}.type)
            },
            liveData = welfaresLiveData,
            isBackNull = false,
            isShowDialog = true
        )
    }

}
