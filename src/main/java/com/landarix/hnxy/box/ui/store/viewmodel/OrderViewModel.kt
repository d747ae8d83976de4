/*
 * Loads and acts on orders. The paged list reuses one shared params map that holds the status
 * filter and the current page. Each single-order call builds its own map of orderId and orderType
 * and posts it as JSON through fetchNetData. Results reach observers through the UnPeekLiveData
 * fields, and a CountDownTimer pushes the remaining milliseconds into countdown. Call
 * setOrderStatus before fetchPage, because the filter is read from the shared map on every fetch.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.os.CountDownTimer
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Order
import com.landarix.hnxy.box.data.model.WxJump
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class OrderViewModel : BaseRefreshListViewModel<Order>() {
    val orderDetail = UnPeekLiveData<Order>()
    val cancelResult = UnPeekLiveData<Boolean>()
    val deleteResult = UnPeekLiveData<Boolean>()
    val receivedResult = UnPeekLiveData<Boolean>()
    val payTime = UnPeekLiveData<Long>()
    val wxJump = UnPeekLiveData<WxJump>()
    val countdown = UnPeekLiveData<Long>()

    /**
     * Keys persist between fetchPage calls, so a status once set stays in every later list request
     * until it is overwritten.
     */
    private val params: HashMap<String, Any?> = HashMap()
    private var countDownTimer: CountDownTimer? = null

    fun setOrderStatus(orderStatus: Int) {
        // A value of -1 leaves the key untouched, so it does not clear a status that was set
        // earlier.
        if (orderStatus != -1) {
            params["orderStatus"] = orderStatus
        }
    }

    override suspend fun fetchPage(): ApiResponse<PagerResponse<Order>> {
        // page comes from the base class and is written fresh on each fetch, so the map always
        // carries the page being requested.
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        return fetchNetData("app/order/list", params)
    }

    // Posts the params as a raw JSON body and parses the reply into T
    private suspend inline fun <reified T> fetchNetData(path: String, params: HashMap<String, Any?>): T {
        val client = NetWork.restClient(path, GsonUtil.toJson(params))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        // Because T is reified, the TypeToken keeps the full generic type, for example
        // ApiResponse<Order>, so Gson builds typed nested objects.
        return GsonUtil.fromJson(json, object : TypeToken<T>() {}.type)
    }

    fun getOrderDetail(orderId: String, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ fetchNetData<ApiResponse<Order>>("app/order/detail", params) }, orderDetail, isBackNull = false)
    }

    fun getOrderPayTime(orderId: String, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ fetchNetData<ApiResponse<Long>>("app/order/surplusTime", params) }, payTime, isBackNull = false)
    }

    fun getWx(orderId: String, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ fetchNetData<ApiResponse<WxJump>>("app/order/getWxAppletPath", params) }, wxJump, isBackNull = false)
    }

    fun startCountDown(seconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        // Seconds become milliseconds with a one-second tick. For 90 seconds the timer runs for
        // 90000 ms, and countdown receives remaining milliseconds, not seconds.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.value = millisUntilFinished
            }

            override fun onFinish() {
                // A final 0 tells observers that the time has run out.
                countdown.value = 0
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        // The reference is kept after cancelling, and startCountDown cancels and replaces it
        // before starting again.
        countDownTimer?.cancel()
    }

    fun cancelOrder(orderId: String, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ fetchNetData<ApiResponse<Boolean>>("app/order/cancel", params) }, cancelResult)
    }

    fun deleteOrder(orderId: String, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ fetchNetData<ApiResponse<Boolean>>("app/order/delete", params) }, deleteResult)
    }

    fun receivedOrder(orderId: String, orderType: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["orderType"] = orderType
        request({ fetchNetData<ApiResponse<Boolean>>("app/order/received", params) }, receivedResult)
    }
}
