/*
 * Drives a daily coupon screen: it loads the day's coupon, submits a receive request and runs a
 * countdown that publishes the remaining time as text. Each network call builds a rest client,
 * sends either a JSON body or query params, and parses the reply into an ApiResponse. That block
 * is handed to request together with the LiveData that gets the result. The countdown lives in the
 * single countDownTimer field, which each startCountdown replaces.
 */
package com.landarix.hnxy.box.ui.promotion.viewmodel

import android.os.CountDownTimer
import android.util.ArrayMap
import app.common.TimeFormatter
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.DayCoupon
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 每日领券ViewModel
 */
class DailyGiftViewModel : BaseViewModel() {
    /**
     * 领取结果
     */
    val receiveResult = UnPeekLiveData<Boolean>()

    /**
     * 可领优惠券
     */
    val dayCoupons = UnPeekLiveData<DayCoupon?>()

    /**
     * 倒计时文本
     */
    val countdownText = UnPeekLiveData<String>()

    /**
     * 倒计时计时器
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * receiveId and the ids list go into one map that Gson serializes as the JSON body, so ids is
     * sent as a JSON array.
     */
    fun receiveDailyGift(receiveId: String, ids: MutableList<String>) {
        val mapParams = ArrayMap<String, Any>()
        mapParams["receiveId"] = receiveId
        mapParams["ids"] = ids

        request({
            val client = NetWork.restClient("system/coupons/receive", GsonUtil.toJson(mapParams))
            // This is a POST with the raw JSON body (postRaw), unlike the GET in listDayCoupons.
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
        }, receiveResult, isBackNull = false)
    }

    fun listDayCoupons(){
        request({
            val client = NetWork.restClient("system/coupons/day", null as Map<String, Any>?)
            val json = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<DayCoupon>>() {}.type)
        }, dayCoupons)
    }

    /**
     * 开始倒计时
     * @param nextSeconds 下次可领取券的时间(秒)
     */
    fun startCountdown(nextSeconds: Long?) {
        // A null nextSeconds does nothing, and any running timer keeps going.
        nextSeconds?.let { seconds ->
            // 取消之前的倒计时
            countDownTimer?.cancel()
            // The old timer is cancelled before it is replaced, so two timers never write
            // countdownText at once.
            countDownTimer = null

            // 创建新的倒计时
            countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
                // currentMillis is the time left until the finish.
                override fun onTick(currentMillis: Long) {
                    // 格式化显示时间
                    val formatTime = TimeFormatter.formatDuration(currentMillis)
                    countdownText.value = formatTime
                }

                override fun onFinish() {
                    // A fixed zero text is set because the last tick may not show zero.
                    countdownText.value = "00:00:00"
                }
            }

            countDownTimer?.start()
        }
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        // This only stops the timer and leaves the field set. A later startCountdown cancels it
        // again and replaces it.
        countDownTimer?.cancel()
    }
}
