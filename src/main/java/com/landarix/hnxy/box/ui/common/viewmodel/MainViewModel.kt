/*
 * Tracks network connectivity. After registerNetworkListener, NetworkUtils calls back into this
 * ViewModel, and each connection to a known network type posts true to connectedLiveData.
 * unregisterNetworkListener stops the callbacks.
 */
package com.landarix.hnxy.box.ui.common.viewmodel

import com.blankj.utilcode.util.NetworkUtils
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class MainViewModel : CommonViewModel(), NetworkUtils.OnNetworkStatusChangedListener {
    // 全局链接状态
    val statusLiveData = UnPeekLiveData<Int>()

    val connectedLiveData = UnPeekLiveData<Boolean>()

    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // A null, NETWORK_NO or NETWORK_UNKNOWN type is ignored, so only a real network sets the
        // flag, and nothing here posts false.
        if (networkType != null && networkType != NetworkUtils.NetworkType.NETWORK_NO && networkType != NetworkUtils.NetworkType.NETWORK_UNKNOWN) {
            connectedLiveData.value = true
        }
    }

    /**
     * 注册网络监听
     */
    fun registerNetworkListener() {
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    /**
     * 反注册网络监听
     */
    fun unregisterNetworkListener() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

}
