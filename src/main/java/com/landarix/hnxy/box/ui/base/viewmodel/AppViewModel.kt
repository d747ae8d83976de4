/*
 * Keeps app-wide session state in LiveData, such as the token, user info, box counts, open records
 * and flags, and exposes the same objects again under several alias names. At construction it
 * restores the token and user info from MMKV, then registers forever-observers on the main thread
 * that write later changes back to MMKV. Network loads go through the BaseViewModel request
 * helper: box open records feed filterRecords, which selects one record to show, and area data is
 * cached together with its version. A 401 posted to statusCodeLiveData logs the user out, clears
 * push accounts and opens the login screen.
 */
package com.landarix.hnxy.box.ui.base.viewmodel

import android.content.Intent

import com.google.gson.reflect.TypeToken
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.Area
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.data.model.BoxOpenRecord
import com.landarix.hnxy.box.data.model.BoxOpenRecordContent
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.user.activity.LoginActivity

import app.viewmodel.activity.DayRedrawNavigator
import app.viewmodel.activity.ShowErrorToast
import app.viewmodel.activity.SystemActivityRequest
import app.push.contract.PushHolder
import app.push.callback.DefaultPushListener
import app.utils.GsonUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.text.MessageFormat

import androidx.arch.core.executor.ArchTaskExecutor

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toCache
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class AppViewModel : BaseViewModel() {

    val userInfoLiveData = UnPeekLiveData<UserInfo?>()
    var loginStateLiveData = MutableLiveData<Boolean>()
    val tokenLiveData = MutableLiveData<String?>()
    val statusCodeLiveData = MutableLiveData<Int>()
    val wxCodeLiveData = UnPeekLiveData<String>()
    val boxNumLiveData = MutableLiveData<BoxNum>()
    val cityLiveData = UnPeekLiveData<String>()
    val priceRatioLiveData = MutableLiveData<Double>()
    var switchLiveData = UnPeekLiveData<Boolean>()
    val boxOpenRecordsLiveData = UnPeekLiveData<List<BoxOpenRecordContent>?>()
    val selectedRecordLiveData = UnPeekLiveData<BoxOpenRecordContent?>()
    /**
     * Lazy list of box ids already selected by filterRecords. Nothing removes entries, so each box
     * id is selected at most once per instance of this view model.
     */
    val shownBoxIds = lazy { ArrayList<String>() }
    val boxBuffLiveData = UnPeekLiveData<Double?>()
    val removedBoxId = UnPeekLiveData<String?>()
    val balanceChanged = UnPeekLiveData<Boolean>()

    // The names callers use for the members above
    val userInfo get() = userInfoLiveData
    val userInfoDataState get() = userInfoLiveData
    val userInfoChanged get() = balanceChanged
    /**
     * Builds a new MutableLiveData on every read, holding the user id at that moment, so an
     * observer of the returned object does not see later user info changes.
     */
    val userId: LiveData<String?> get() = MutableLiveData(userInfoLiveData.value?.userId)
    val userIdLiveData get() = userId
    val boxNum get() = boxNumLiveData
    val boxNumChange get() = boxNumLiveData
    val boxBuff get() = boxBuffLiveData
    val refreshBalanceLiveData get() = balanceChanged
    val userInfoRefresh get() = balanceChanged
    val refreshUserInfo get() = balanceChanged
    val loginStateChanged get() = loginStateLiveData
    val wxCode get() = wxCodeLiveData
    val orderPayResult get() = switchLiveData
    fun payCallback() = switchLiveData
    fun goWx() = removedBoxId
    val openRecord get() = selectedRecordLiveData
    val appConfig get() = boxOpenRecordsLiveData
    fun loadAppConfig() = loadBoxOpenRecords()
    fun loadAreaData() = loadAreas()
    fun clearUserInfo() = logout()
    fun loginOut() = logout()

    init {
        val userToken = MMKV.defaultMMKV().decodeString("key_userToken")
        if (userToken != null) {
            tokenLiveData.postValue(userToken)
        }
        val userInfoJson = MMKV.defaultMMKV().decodeString("key_userInfo")
        if (userInfoJson != null) {
            val userInfo: UserInfo? =
                GsonUtils.fromJson(userInfoJson, UserInfo::class.java)
            userInfoLiveData.postValue(userInfo)
        }
        // observeForever has to be called on the main thread, so registration is posted there
        // instead of running directly in init.
        ArchTaskExecutor.getInstance().postToMainThread {
            registerObservers(this)
        }
    }

    /**
     * Posts an empty JSON object to the open-record endpoint and stores only the boxOpens list.
     * Errors are ignored and no dialog is shown, so a failed load leaves the previous list in
     * place.
     */
    fun loadBoxOpenRecords() {
        request(
            block = {
                val map = HashMap<String, Any>()
                val client = NetWork.restClient("box/openrecord", GsonUtil.toJson(map))
                val result = client.service.postRaw(client.mUrl, client.jsonBody)
                GsonUtil.fromJson<ApiResponse<BoxOpenRecord>>(
                    result,
                    object : TypeToken<ApiResponse<BoxOpenRecord>>() {}.type
                )
            },
            success = { data ->
                boxOpenRecordsLiveData.value = data?.boxOpens
            },
            error = {},
            isShowDialog = false
        )
    }

    fun loadAreas() {
        // MMKV returns 0 when no area version is stored yet, so the first load requests version 0.
        val version = MMKV.defaultMMKV().decodeInt("area_version")
        request(
            block = {
                val client = NetWork.restClient(
                    MessageFormat.format(
                        "app/cityCode/all/{0}",
                        *arrayOf(version)
                    ),
                    null as Map<String, Any>?
                )
                val result = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<Area>>(
                    result,
                    object : TypeToken<ApiResponse<Area>>() {}.type
                )
            },
            success = AreaSaver
        )
    }

    /**
     * Picks the first record whose marketPrice divided by singlePrice is at least 5 and whose box
     * id has not been shown yet. For example, 50 over 10 gives 5 and qualifies, while 40 over 10
     * does not. The break limits each call to one selection, and when nothing qualifies,
     * selectedRecordLiveData is left unchanged.
     */
    fun filterRecords() {
        boxOpenRecordsLiveData.value?.let { records ->
            for (record in records.filter { it.marketPrice / it.singlePrice >= 5 }) {
                if (!shownBoxIds.value.contains(record.boxId)) {
                    selectedRecordLiveData.value = record
                    shownBoxIds.value.add(record.boxId)
                    break
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The cache observers skip null values, so clearing the LiveData alone would leave the stored
     * entries behind. That is why both MMKV keys are removed explicitly here.
     */
    fun logout() {
        if (tokenLiveData.value != null) {
            tokenLiveData.value = null
        }
        if (userInfoLiveData.value != null) {
            userInfoLiveData.value = null
        }
        MMKV.defaultMMKV().remove("key_userInfo")
        MMKV.defaultMMKV().remove("key_userToken")
    }

    /**
     * Does nothing without a token. The refresh flag is only passed to the error handler.
     */
    fun refreshUserData(refresh: Boolean = true) {
        if (tokenLiveData.value != null) {
            request(
                block = ::SystemActivityRequest,
                success = DayRedrawNavigator(this)::openDayRedraw,
                error = ShowErrorToast(refresh)::invoke,
                isShowDialog = false
            )
        }
    }

    /**
     * Writes the version and the area list only when the response has at least one area. An empty
     * or null response keeps the cached version, so the next loadAreas sends the old version
     * again.
     */
    private object AreaSaver : (Area?) -> Unit {
        override fun invoke(data: Area?) {
            cacheArea(data)
        }

        private fun cacheArea(data: Area?) {
            if (!data?.areas.isNullOrEmpty()) {
                data?.version?.toCache("area_version")
                GsonUtils.toJson(data?.areas, true)
                    .toCache("area_data")
            }
        }
    }

    companion object {

        /**
         * 注册感兴趣的LiveData，如果用户信息或token被其他地方修改，缓存的内容也可以被更新
         */
        private fun registerObservers(viewModel: AppViewModel) {
            viewModel.userInfoLiveData.observeForever(Observer<UserInfo?> { userInfo -> saveUserInfo(userInfo) })
            viewModel.tokenLiveData.observeForever(Observer<String?> { token -> saveToken(token) })
            viewModel.statusCodeLiveData.observeForever(Observer<Int?> { statusCode ->
                val currentActivity = KtxActivityManger.getCurrentActivity()
                // Acts only on 401, only when there is a current activity, and only while no
                // LoginActivity is already in the stack, so repeated 401s do not open several
                // login screens.
                if (statusCode == 401 && currentActivity != null && !KtxActivityManger.isExistsInStack(
                        LoginActivity::class.java
                    )
                ) { // 检查activity是否可用
                    // Read before logout, because logout sets userInfoLiveData to null.
                    val userId = viewModel.userInfoLiveData.value?.userId
                    // 清理用户数据和通知等
                    viewModel.logout()
                    MMKV.defaultMMKV().remove("key_userInfo")
                    MMKV.defaultMMKV().remove("key_userToken")
                    Unicorn.logout()
                    // Push accounts are cleared only when a user id was known and the listener is
                    // a DefaultPushListener. Any exception is swallowed so the redirect to login
                    // still happens.
                    userId?.let {
                        try {
                            PushHolder.listener?.let {
                                if (it is DefaultPushListener) {
                                    // XGListener 特殊处理
                                    XGPushManager.clearAccounts(MphApplcation.getContext())
                                }
                            }
                        } catch (e: Exception) {
                            // 忽略推送解绑异常
                        }
                    }
                    if (currentActivity != null) {
                        val intent = Intent(currentActivity, LoginActivity::class.java)
                        // Opens login with request code 1000.
                        currentActivity!!.startActivityForResult(intent, 1000);
                    }
                }
            })
        }

        /**
         * Null values are not written, so clearing user info keeps the stored JSON until logout
         * removes the key.
         */
        private fun saveUserInfo(userInfo: UserInfo?) {
            if (userInfo != null) {
                userInfo.toJson()?.toCache("key_userInfo")
            }
        }

        /**
         * As with user info, a null token leaves the cached token in place. Only logout removes
         * the key.
         */
        private fun saveToken(token: String?) {
            if (token != null) {
                token.toCache(
                    "key_userToken"
                )
            }
        }
    }
}
