/*
 * Loads coupon lists from two endpoints and publishes both results through the single
 * couponLiveData. listCoupon sends a GET to a path built from the type, and listCouponRecommend
 * posts the goods details as a JSON body. Both run through request with no loading dialog and
 * parse the reply into ApiResponse<List<Coupon>>. An error sets the value to null rather than
 * leaving the old list in place.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.Coupon
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.text.MessageFormat

class CouponViewModel : BaseViewModel() {
    /**
     * Both loaders write here, so observers see whichever request finished last. A null value
     * means that request failed.
     */
    val couponLiveData = UnPeekLiveData<List<Coupon>>()

    fun listCoupon(type: Int) {
        request(
            block = { fetchCoupons(type) },
            success = { couponLiveData.value = it },
            error = { couponLiveData.value = null },
            isShowDialog = false
        )
    }

    fun listCouponRecommend(type: Int, goodsId: String, goodsNum: Int, boxBuyType: Int?){
        request(
            block = { fetchRecommends(type, goodsId, goodsNum, boxBuyType) },
            success = { couponLiveData.value = it },
            error = { couponLiveData.value = null },
            isShowDialog = false
        )
    }

    /**
     * For example, type 2 gives the path "app/discount/2/list". toString is used so MessageFormat
     * does not add locale digit grouping, which would turn 1000 into "1,000".
     */
    private suspend fun fetchCoupons(type: Int): ApiResponse<List<Coupon>> {
        val client = NetWork.restClient(
            MessageFormat.format("app/discount/{0}/list", type.toString()),
            null as Map<String, Any>?
        )
        val json = client.service.get(client.mUrl, client.mParams)
        return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<List<Coupon>>>() {}.type)
    }

    private suspend fun fetchRecommends(
        type: Int,
        goodsId: String,
        goodsNum: Int,
        boxBuyType: Int?
    ): ApiResponse<List<Coupon>> {
        val params: MutableMap<String, Any> = ArrayMap()
        params["type"] = type
        params["goodsId"] = goodsId
        params["goodsNum"] = goodsNum
        // A negative buy type means none was chosen
        if (boxBuyType != null && boxBuyType > -1) {
            params["boxBuyType"] = boxBuyType
        }
        // The params map is serialised to JSON and sent as the raw POST body, not as query
        // parameters.
        val client = NetWork.restClient("app/discount/recommends", GsonUtil.toJson(params))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<List<Coupon>>>() {}.type)
    }

}
