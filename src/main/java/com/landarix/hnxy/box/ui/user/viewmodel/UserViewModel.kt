/*
 * Handles account actions for the user screens: binding or rebinding WeChat, fetching the user
 * profile, and a multi-step login. The WeChat calls go through the framework request helper and
 * publish to wxInfoLiveData. getUserInfo writes its result straight into the app-wide
 * AppViewModel. loginNew runs its own coroutine. It shows a loading dialog and posts the
 * credentials along with device identifiers and any install invite data. It then stores the
 * returned token in AppViewModel before fetching the profile, which it shares with the chat and
 * push services. Finally it dismisses the dialog and reports the outcome through loginStatus.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.android.tpush.XGPushManager
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.data.model.UserLogin
import com.landarix.hnxy.box.data.model.WxInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import app.common.OpenInstallStore
import app.chat.userinfo.QiyuUserSync
import app.push.contract.PushHolder
import app.push.callback.PushNoopCallback
import app.statistics.StatisticsManager
import app.register.tips.RegisterTipService
import deviceid.DeviceIds
import app.utils.ToastUtil
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.GsonUtil

class UserViewModel : CommonViewModel() {

    /**
     * 登录结果
     * 1成功，失败时为接口返回码，请求异常时为-1
     */
    val loginStatus = UnPeekLiveData<Int>()

    /**
     * 设备标识，登录时上传
     */
    private val oaId: String by lazy { DeviceIds.getOaid(MphApplcation.instance()) }
    /**
     * Like oaId, each identifier is read on first use, which happens inside loginNew, and is then
     * cached for the life of this ViewModel.
     */
    private val imei: String by lazy { DeviceIds.getImei(MphApplcation.instance()) }
    private val androidId: String by lazy { DeviceIds.getAndroidId(MphApplcation.instance()) }

    //绑定/换绑微信返回的WxInfo
    val wxInfoLiveData = UnPeekLiveData<WxInfo?>()

    /**
     * 换绑微信
     */
    fun changeWx(code: String) {
        //请求体
        val wxMap = HashMap<String, Any?>()
        // The body holds only the authorization code; this method differs from bindWx only in its
        // endpoint.
        wxMap["code"] = code
        // Both WeChat calls publish to the same wxInfoLiveData, so an observer cannot tell which
        // one produced a value.
        request(
            {
                NetWork.restClient("mine/changbindwx", GsonUtil.toJson(wxMap))
                    .request<ApiResponse<WxInfo>>("postRaw")
            },
            wxInfoLiveData,
            isBackNull = false
        )
    }

    /**
     * 绑定微信
     */
    fun bindWx(code: String) {
        //请求体
        val wxMap = HashMap<String, Any?>()
        wxMap["code"] = code
        request(
            {
                NetWork.restClient("mine/bindweixin", GsonUtil.toJson(wxMap))
                    .request<ApiResponse<WxInfo>>("postRaw")
            },
            wxInfoLiveData,
            isBackNull = false
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        request(
            {
                // The explicit null cast selects the restClient overload that takes a parameter
                // map, so the GET carries no query parameters.
                NetWork.restClient("mine/userinfo", null as Map<String, Any>?).request<ApiResponse<UserInfo>>("get")
            },
            {
                (Ktx.app as? BaseApp
                    ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"))
                    .getAppViewModelProvider().get(AppViewModel::class.java).userInfoLiveData.value = it
            },
            {
                // On failure the user only sees a toast, and the shared userInfoLiveData keeps
                // whatever value it held before.
                ToastUtil.show(it.errorMsg, Toast.LENGTH_SHORT)
            },
            false
        )
    }

    /**
     * 登录，成功后获取用户信息
     */
    fun loginNew(loginType:Int,tel: String?=null,code: String?=null,thirdData: String?=null,thirdOtherData: String?=null,password: String?=null,dialogMsg: String = "登录中,请稍候") {
        viewModelScope.launch {
            try {
                // The dialog is shown before anything can fail, and each of the four exit paths
                // below (both error branches, success and the catch) posts dismissDialog.
                loadingChange.showDialog.postValue(dialogMsg)
                val inviteInfo = OpenInstallStore.getInstallData()
                val map: HashMap<String, Any?> = HashMap<String, Any?>()
                map["loginType"] = loginType
                map["tel"] = tel
                map["code"] = code
                map["thirdData"] = thirdData
                map["thirdOtherData"] = thirdOtherData
                map["password"] = password
                map["imei"] = imei
                map["oaId"] = oaId
                map["androidId"] = androidId
                // The true argument asks NetworkUtils for the IPv4 form of the device address.
                map["ip"] = NetworkUtils.getIPAddress(true)


                // Invite fields are added only when install data exists; otherwise these keys are
                // never put into the map.
                if (inviteInfo != null) {
                    map["inviteId"] = inviteInfo.code
                    map["inviteType"] = inviteInfo.type
                    map["shareTime"] = inviteInfo.dt
                }
                val bodyParams: String = GsonUtil.toJson(map)
                val loginResponse  = NetWork.restClient("mine/new/login/v1.0.4", bodyParams).request<ApiResponse<UserLogin>>("postRaw")

                // A successful response with null data skips token storage but still goes on to
                // the profile request.
                if (loginResponse.isSucces()) {
                    loginResponse.data?.let {
                        (Ktx.app as? BaseApp
                            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"))
                            .getAppViewModelProvider().get(
                                AppViewModel::class.java
                            ).tokenLiveData.value = it.token
                        // The login type is recorded as text, so loginType 2 is sent as "2". The
                        // register tip is scheduled only while some Activity is current.
                        if (it.isNewUser) {
                            //统计注册用户
                            StatisticsManager.register(loginType.toString())
                            //当前有Activity时安排注册提示
                            if (KtxActivityManger.currentActivity != null) {
                                RegisterTipService.scheduleRegisterTip()
                            }
                        }
                    }

                    // This request is issued after the token has been written to AppViewModel.
                    val userInfo  = NetWork.restClient("mine/userinfo", null as Map<String, Any>?).request<ApiResponse<UserInfo>>("get")
                    if (userInfo.isSucces()) {
                        (Ktx.app as? BaseApp
                            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"))
                            .getAppViewModelProvider().get(AppViewModel::class.java).userInfoLiveData.value = userInfo.data

                        // userInfo.data may be null here, and it is passed on as is.
                        QiyuUserSync.syncUserInfo(userInfo.data)

                        // 登录成功后绑定推送账号
                        val uid = userInfo.data?.userId
                        // Push binding needs a user id and a registered PushHolder listener. Any
                        // exception it throws is swallowed so that a push failure cannot stop the
                        // login from completing.
                        if (uid != null) {
                            try {
                                if (PushHolder.listener != null) {
                                    XGPushManager.upsertAccounts(
                                        MphApplcation.instance(),
                                        ArrayList<XGPushManager.AccountInfo>().apply {
                                            add(XGPushManager.AccountInfo(XGPushManager.AccountType.CUSTOM.value, uid))
                                        },
                                        PushNoopCallback()
                                    )
                                }
                            } catch (e: Exception) { }
                        }

                        loadingChange.dismissDialog.postValue(false)
                        // viewModelScope runs on the main thread, so the value can be set
                        // directly. 1 is the only value that means full success.
                        loginStatus.value = 1
                        RegisterTipService.sendHideBoxLink()

                    } else {
                        ToastUtil.show(userInfo.getResponseMsg(), Toast.LENGTH_SHORT)
                        loadingChange.dismissDialog.postValue(false)
                        // The login itself succeeded and the token is already stored, yet
                        // observers receive the profile request's error code rather than 1.
                        loginStatus.value = userInfo.getResponseCode()
                    }

                }else{
                    ToastUtil.show(loginResponse.getResponseMsg(), Toast.LENGTH_SHORT)
                    loadingChange.dismissDialog.postValue(false)
                    // The server's own code is passed through, so any value other than 1 or -1
                    // comes from the login endpoint or the profile request.
                    loginStatus.value = loginResponse.getResponseCode()
                }

            } catch (e: Throwable) {
                // Everything thrown in the block lands here and becomes -1. That includes network
                // failures and the NullPointerException raised when the Application is not a
                // BaseApp.
                val exception = ExceptionHandle.handleException(e)
                ToastUtil.show(exception.errorMsg, Toast.LENGTH_SHORT)
                loadingChange.dismissDialog.postValue(false)
                loginStatus.value = -1
            }
        }




    }
}
