/*
 * Asks the server for an order's express information by POSTing a JSON body. The call is handed to
 * request with logisticsResult as the LiveData that receives the Logistics result.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import com.landarix.hnxy.box.data.model.Logistics
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class LogisticsViewModel : BaseViewModel() {

    val logisticsResult = UnPeekLiveData<Logistics>()

    /**
     * orderId may be null and is put into the map as it is. GsonUtil turns the map into the JSON
     * body sent with the POST.
     */
    fun listProcess(orderId: String?, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ NetWork.restClient("app/order/expressInfo", GsonUtil.toJson(params)).postRaw<ApiResponse<Logistics>>() }, logisticsResult, isBackNull = false)
    }
}
