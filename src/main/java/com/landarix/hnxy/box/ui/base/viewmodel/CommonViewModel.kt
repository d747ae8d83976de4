/*
 * Shared view model for banner loading, opening an enterprise chat link, and sending an SMS
 * verification code with a visible countdown. Each network call builds a client with
 * NetWork.restClient, fetches a raw JSON string, and parses it with GsonUtil into an ApiResponse
 * through a TypeToken, after which request hands the result to a LiveData or to callbacks.
 * getVerCode starts the countdown before it sends the request, and the timer is replaced on each
 * start and cleared by cancelCountDown.
 */
package com.landarix.hnxy.box.ui.base.viewmodel

import android.widget.Toast
import android.os.CountDownTimer
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BannerBean
import com.landarix.hnxy.box.data.model.Wx
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import app.wxlaunch.WxMiniLauncher
import app.utils.ToastUtil
import me.hgj.jetpackmvvm.ext.request
import kotlin.math.roundToInt
import com.google.gson.reflect.TypeToken
import java.text.MessageFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 常用viewmodel
 */
open class CommonViewModel : BaseViewModel() {
    /**
     * Holds the running timer so a new start or cancelCountDown can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    val verCodeSent = UnPeekLiveData<Boolean>()
    val countdownSeconds = UnPeekLiveData<Int>()
    val bannerList = UnPeekLiveData<List<BannerBean>>()
    val loading = UnPeekLiveData<Boolean>()
    /**
     * The type is passed to MessageFormat as a string, so type 1000 yields
     * "app/imgCarousel/All/1000" instead of the grouped "1,000" that a number argument would give.
     */
    fun loadBanner(type: Int) {
        request({
            val client = NetWork.restClient(
                MessageFormat.format("app/imgCarousel/All/{0}", "$type"),
                null as Map<String, Any>?
            )
            val json: String = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<List<BannerBean>>>(
                json,
                object : TypeToken<ApiResponse<List<BannerBean>>>() {}.type
            )
        }, bannerList, isShowDialog = false, resultStatus = loading)
    }

    fun goWx() {
        request({
            val client = NetWork.restClient("system/activity/linkToEnterpriseWechat", null as Map<String, Any>?)
            val json: String = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<Wx>>(json, object : TypeToken<ApiResponse<Wx>>() {}.type)
        }, { wx ->
            if (wx != null) {
                // 2：跳转小程序；3：在网页中打开
                when (wx.type) {
                    2 -> WxMiniLauncher.launchMiniProgram(MphApplcation.instance, wx.ghId, wx.appletPath)
                    // If no activity is current, the link is not opened; other type values are
                    // ignored.
                    3 -> KtxActivityManger.currentActivity?.let {
                        WebViewActivity.start(it, wx.appletPath)
                    }
                }
            }
        }, {
            // Failures are only shown as a short toast and change no LiveData.
            ToastUtil.show(it.errorMsg, Toast.LENGTH_SHORT)
        }, true)
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun getVerCode(text: String?, sendCodeType: Int?) {
        // The countdown starts before and independently of the request, so it runs even if sending
        // fails.
        startCountDown(60000L)
        val map = HashMap<String, Any?>()
        map["tel"] = text
        map["sendCodeType"] = sendCodeType
        request({
            // The map is serialized as the JSON request body, and it may carry null values when
            // text or sendCodeType is null.
            val client = NetWork.restClient("mine/sendphonecode", GsonUtil.toJson(map))
            val json: String = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson<ApiResponse<Boolean>>(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
        }, verCodeSent, isBackNull = false)
    }

    /**
     * Must run on a thread with a Looper, normally the main thread, because the ticks assign
     * countdownSeconds.value directly, which LiveData allows only there.
     */
    fun startCountDown(millis: Long) {
        // Cancelling first keeps only one timer ticking, so repeated calls restart the count
        // instead of interleaving values.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                // The final 0 marks the end of the count for observers.
                countdownSeconds.value = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                // Division by 1000.0 keeps the fraction, e.g. 59400 ms becomes 59.4 before
                // rounding.
                countdownSeconds.value = (millisUntilFinished / 1000.0).roundToInt()
            }
        }
        countDownTimer?.start()
    }
}
