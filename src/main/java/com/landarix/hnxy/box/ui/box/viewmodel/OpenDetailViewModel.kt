/*
 * Opens a box on the server, then loads that box's goods catalogue and publishes both together for
 * the screen. getOPenAndAllGoods picks one of four open requests by openType. Only when that
 * request succeeds does it fetch the goods list as one large page. The two results are merged into
 * an OpenDetail and sent to openDetailLiveData, and a failure code goes to statusCodeLiveData
 * instead. boxRedrawCancel is separate: it posts a cancel request and hands its Boolean response
 * to redrawLiveData through the framework's request helper.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.OpenBox
import com.landarix.hnxy.box.data.model.OpenDetail
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import app.utils.ToastUtil
import java.text.MessageFormat
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.GsonUtil

class OpenDetailViewModel : CommonViewModel() {

    /**
     * Set only after both the open call and the goods call succeed.
     */
    var openDetailLiveData: UnPeekLiveData<OpenDetail> = UnPeekLiveData()
    /**
     * Holds the response code of whichever call failed, or 1006 when an exception was thrown, so
     * observers learn of a failure without receiving a value.
     */
    val statusCodeLiveData = UnPeekLiveData<Int>()
    val redrawLiveData = UnPeekLiveData<Boolean>()
    fun getOPenAndAllGoods(
        boxId: String? = null,
        openType: Int,
        openNum: Int = 1,
        dataId: String? = null,
        propId: String? = null,
        orderNo: String? = null
    ) {
        // Runs in viewModelScope, so the work stops when the view model is cleared, and the show
        // and dismiss of the loading dialog bracket the whole flow.
        viewModelScope.launch {
            loadingChange.showDialog.postValue("")
            // Any thrown error, including a JSON parse failure, goes to the onFailure branch below
            // instead of crashing the coroutine.
            runCatching {
                // 0：虚拟开箱，2：按订单号开箱，3：补抽，其他：普通开箱
                val response: ApiResponse<OpenBox> = when (openType) {
                    // A virtual open of openNum items; for example, boxId B1 and openNum 3 give
                    // the path box/B1/open/3/virtual/v1.0.6.
                    0 -> {
                        val client = NetWork.restClient(
                            MessageFormat.format("box/{0}/open/{1}/virtual/v1.0.6", boxId, "$openNum"),
                            null as Map<String, Any>?
                        )
                        val json = client.service.get(client.mUrl, client.mParams)
                        GsonUtil.fromJson(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
                    }
                    // Opening by order number uses only orderNo and ignores boxId and openNum.
                    2 -> {
                        val client = NetWork.restClient(
                            MessageFormat.format("box/open/{0}/v1.0.6", orderNo),
                            null as Map<String, Any>?
                        )
                        val json = client.service.get(client.mUrl, client.mParams)
                        GsonUtil.fromJson(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
                    }
                    // The redraw always asks for one item through total = 1. propId and boxOrderNo
                    // are added only when given, so those keys are absent otherwise.
                    3 -> {
                        val map = ArrayMap<String, Any?>()
                        map["dataId"] = dataId
                        map["boxId"] = boxId
                        map["total"] = 1
                        if (propId != null) {
                            map["propId"] = propId
                        }
                        if (!orderNo.isNullOrEmpty()) {
                            map["boxOrderNo"] = orderNo
                        }
                        val client = NetWork.restClient("box/box/repumping", GsonUtil.toJson(map))
                        val json = client.service.postRaw(client.mUrl, client.jsonBody)
                        GsonUtil.fromJson(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
                    }
                    else -> {
                        // Every other openType, 1 included, takes the normal open path.
                        val client = NetWork.restClient(
                            MessageFormat.format("box/{0}/open/{1}/v1.0.6", boxId, "$openNum"),
                            null as Map<String, Any>?
                        )
                        val json = client.service.get(client.mUrl, client.mParams)
                        GsonUtil.fromJson(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
                    }
                }
                // The catalogue is requested only after a successful open, with pageIndex 1 and
                // pageSize 10000 so that a single page covers the box's goods.
                if (response.isSucces) {
                    val map = ArrayMap<String, Any?>()
                    map["pageIndex"] = 1
                    map["pageSize"] = 10000
                    map["boxId"] = boxId
                    val client = NetWork.restClient("box/goodsDetail", GsonUtil.toJson(map))
                    val json = client.service.postRaw(client.mUrl, client.jsonBody)
                    val pagerResponse: ApiResponse<PagerResponse<Goods>> = GsonUtil.fromJson(
                        json, object : TypeToken<ApiResponse<PagerResponse<Goods>>>() {}.type
                    )
                    if (pagerResponse.isSucces) {
                        loadingChange.dismissDialog.postValue(false)
                        val openDetail = OpenDetail()
                        openDetail.allGoods = pagerResponse.data?.items

                        // Each opened item gets its full image as its thumbnail, and the catalogue
                        // list is shuffled. While that list holds more than 20 entries, entries
                        // sharing the opened item's goodsId are removed. For example, 25 entries
                        // with the goodsId appearing twice leave 23.
                        response.data?.openDatas?.forEach { goods ->
                            goods.goodsThumbnailImg = goods.goodsImg
                            pagerResponse.data?.items?.let {
                                it.shuffle()
                                if (it.size > 20) it.removeAll {
                                    it.goodsId == goods.goodsId
                                }
                            }
                        }

                        openDetail.openGoods = response.data
                        // Uses value rather than postValue, which depends on viewModelScope
                        // running on the main dispatcher.
                        openDetailLiveData.value = openDetail
                    } else {
                        statusCodeLiveData.value = pagerResponse.responseCode
                        loadingChange.dismissDialog.postValue(false)
                        ToastUtil.show(pagerResponse.responseMsg)
                    }
                } else {
                    statusCodeLiveData.value = response.responseCode
                    loadingChange.dismissDialog.postValue(false)
                    // A 401 is also pushed to the app-wide AppViewModel so a shared observer can
                    // react. Only codes other than 401 and 1005 show the server message as a
                    // toast.
                    if (response.responseCode == 401) {
                        // Throws when the application is not a BaseApp. runCatching then catches
                        // it and reports it like any other thrown error.
                        val baseApp = Ktx.app as? BaseApp
                            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
                        baseApp.getAppViewModelProvider()
                            .get(AppViewModel::class.java).statusCodeLiveData.value = 401
                    } else if (response.responseCode != 1005) {
                        ToastUtil.show(response.responseMsg)
                    }
                }
            }.onFailure {
                ToastUtil.show(ExceptionHandle.handleException(it).errorMsg)
                // 1006 is the code this method reports for every thrown error, after
                // ExceptionHandle has turned the error into the toast text.
                statusCodeLiveData.value = 1006
                loadingChange.dismissDialog.postValue(false)
            }
        }
    }

    /**
     * 取消补充抽赏机会
     */
    fun boxRedrawCancel(
        boxId: String,
        dataId: String?,
        boxOrderNo: String?
    ) {
        // Sends the same dataId, boxId and total fields as the redraw open, plus boxOrderNo even
        // when it is null.
        val map = ArrayMap<String, Any?>()
        map["dataId"] = dataId
        map["boxOrderNo"] = boxOrderNo
        map["boxId"] = boxId
        map["total"] = 1
        // The block returns the parsed ApiResponse<Boolean>, and request passes its outcome on to
        // redrawLiveData.
        request({
            val client = NetWork.restClient("box/box/cancelboxrepumping", GsonUtil.toJson(map))
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            val result: ApiResponse<Boolean> =
                GsonUtil.fromJson(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
            result
        }, redrawLiveData)
    }

}
