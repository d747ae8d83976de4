/*
 * Sends two gift requests to the server, redeeming a code and fetching the daily online gifts, and
 * hands each returned list to its own live data, while both calls report progress through the one
 * shared loading flag.
 */
package com.landarix.hnxy.box.ui.promotion.viewmodel

import com.landarix.hnxy.box.data.model.Gift
import me.hgj.jetpackmvvm.ext.request
import java.text.MessageFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse

class GiftViewModel : BaseViewModel() {

    val useGiftResult = UnPeekLiveData<List<Gift>>()
    val loading = UnPeekLiveData<Boolean>()

    val onlineGifts = UnPeekLiveData<List<Gift>>()

    fun useGiftCode(code: String) {
        request({
            // MessageFormat puts the code into the {0} slot as given, so "ABC" yields
            // app/gifCode/use/ABC.
            val url = MessageFormat.format("app/gifCode/use/{0}", code)
            NetWork.restClient(url, null).get<ApiResponse<List<Gift>>>()
        }, useGiftResult, resultStatus = loading)
    }

    fun listOnline() {
        request(
            { NetWork.restClient("system/activity/dailyonline", null).get<ApiResponse<List<Gift>>>() },
            onlineGifts,
            resultStatus = loading
        )
    }
}
