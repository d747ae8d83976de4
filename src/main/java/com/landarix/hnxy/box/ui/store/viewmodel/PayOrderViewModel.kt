/*
 * Backs a payment screen. listPayType fetches the payment methods, orderPay submits the chosen
 * method for an order, and getPayParam fetches payment parameters. Each builds a map, POSTs it as
 * JSON and hands its LiveData to request. A single CountDownTimer field, replaced on each start,
 * feeds countDownSeconds apart from the network calls.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import android.os.CountDownTimer
import com.landarix.hnxy.box.data.model.BuyPayData
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.data.model.PayType
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class PayOrderViewModel : BaseViewModel() {

    private var countDownTimer: CountDownTimer? = null

    val payTypes = UnPeekLiveData<List<PayType>>()
    val buyPayData = UnPeekLiveData<BuyPayData>()
    val payResult = UnPeekLiveData<PayResult>()
    val countDownSeconds = UnPeekLiveData<Long>()

    fun startCountDown(seconds: Long) {
        // Any running timer is stopped first so that two timers never write countDownSeconds at
        // the same time.
        countDownTimer?.cancel()
        countDownTimer = null
        // The total is given in milliseconds with a 1000 ms step; for seconds = 90 the timer runs
        // 90000 ms and ticks about once a second.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            // Publishes the remaining time in milliseconds
            override fun onTick(millisUntilFinished: Long) {
                countDownSeconds.value = millisUntilFinished
            }

            override fun onFinish() {
                // The last onTick value stays above 0, so onFinish posts 0 to mark that the time
                // has run out.
                countDownSeconds.value = 0
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        // Stops the timer but keeps the reference; a later startCountDown cancels it again and
        // replaces it.
        countDownTimer?.cancel()
    }

    fun listPayType(
        payAmount: Double, orderType: Int
    ) {
        val params = HashMap<String, Any>()
        params["deviceType"] = 2
        params["orderType"] = orderType
        params["payAmount"] = payAmount
        request({ NetWork.restClient("pay/paytype/v1.09", GsonUtil.toJson(params)).postRaw<ApiResponse<List<PayType>>>() }, payTypes)
    }

    fun orderPay(
        id: String,
        payId: String,
        orderType: Int,
        orderNo: String,
        paymentType: Int
    ) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["payId"] = payId
        params["deviceType"] = 2
        params["orderType"] = orderType
        params["orderNo"] = orderNo
        params["paymentType"] = paymentType

        request({ NetWork.restClient("pay/orderpay/v1.09", GsonUtil.toJson(params)).postRaw<ApiResponse<BuyPayData>>() }, buyPayData)
    }

    fun getPayParam(orderType: Int, orderNo: String) {
        val params = HashMap<String, Any>()
        params["orderType"] = orderType
        params["orderNo"] = orderNo

        request({ NetWork.restClient("pay/payparam", GsonUtil.toJson(params)).postRaw<ApiResponse<PayResult>>() }, payResult, isShowDialog = true)
    }
}
