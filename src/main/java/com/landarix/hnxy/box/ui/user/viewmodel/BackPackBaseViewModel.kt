/*
 * Sends backpack item actions (gift, cancel gift, sell and spec lookup) to the server and
 * publishes each parsed result on its own UnPeekLiveData for the screen to observe. Each method
 * builds its parameters, serializes them with GsonUtil and sends them through a NetWork rest
 * client inside request. It then parses the raw response string into an ApiResponse of the type
 * held by the target LiveData. The list paging comes from BaseRefreshListViewModel, and the action
 * calls share no state except these four fields.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.GiveData
import com.landarix.hnxy.box.data.model.GoodsSku
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.text.MessageFormat
import java.util.HashMap

abstract class BackPackBaseViewModel<T> : BaseRefreshListViewModel<T>() {
    // 出售收益
    val saleIncome = UnPeekLiveData<Double>()
    //转赠数据
    val giveData = UnPeekLiveData<GiveData>()
    //取消转增
    val cancelGiveResult = UnPeekLiveData<String>()
    // 物品规格列表
    val goodsSku = UnPeekLiveData<GoodsSku>()

    fun goodsCancelGive(packType: Int, goodsId: String, giveNum: Int, giveExpireTime: String?) {
        val param = HashMap<String, Any?>()
        param["packType"] = packType
        param["goodsId"] = goodsId
        param["giveNum"] = giveNum
        // Unlike packageId in the other calls, giveExpireTime is put into the map even when it is
        // null.
        param["giveExpireTime"] = giveExpireTime
        request({
            val client = NetWork.restClient(
                "mine/cancelgive",
                GsonUtil.toJson(param)
            )
            // The body is read as a raw string and parsed by hand, so the TypeToken must match the
            // LiveData's element type; here that is ApiResponse<String> for cancelGiveResult.
            val response = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(
                response, object : TypeToken<ApiResponse<String>>() {}.type
            )
        }, cancelGiveResult)
    }

    fun goodsGive(packType: Int, goodsId: String, giveNum: Int, packageId: String?) {
        val param = HashMap<String, Any?>()
        param["packType"] = packType
        param["goodsId"] = goodsId
        param["giveNum"] = giveNum
        // A null or empty packageId leaves the key out of the map, so the JSON body has no
        // packageId field at all rather than an empty one.
        if (packageId.isNullOrEmpty()) {
            //不传
        } else {
            param["packageId"] = packageId
        }
        request({
            val client = NetWork.restClient(
                "mine/give",
                GsonUtil.toJson(param)
            )
            val response = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(
                response, object : TypeToken<ApiResponse<GiveData>>() {}.type
            )
        }, giveData, isBackNull = false)
    }


    fun goodsSale(packType: Int, goodsId: String, sellNum: Int, packageId: String?) {
        val param = HashMap<String, Any?>()
        param["packType"] = packType
        param["goodsId"] = goodsId
        param["sellNum"] = sellNum
        if (packageId.isNullOrEmpty()) {
            //不传
        } else {
            param["packageId"] = packageId
        }
        request({
            val client = NetWork.restClient(
                "box/packsell",
                GsonUtil.toJson(param)
            )
            val response = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(
                response, object : TypeToken<ApiResponse<Double>>() {}.type
            )
        }, saleIncome, isBackNull = false)
    }

    fun getGoodsSku(goodsId: String) {
        request({
            // MessageFormat puts goodsId into {0}; for example, "42" gives the path
            // "app/GoodsSku/skus/42".
            val path = MessageFormat.format("app/GoodsSku/skus/{0}", goodsId)
            val client = NetWork.restClient(
                path,
                null
            )
            // This is the only GET here; the id travels in the path alone, which is why restClient
            // receives null instead of a JSON body.
            val response = client.service.get(client.mUrl, client.mParams)
            val type = object : TypeToken<ApiResponse<GoodsSku>>() {}.type
            return@request GsonUtil.fromJson(response, type)
        }, goodsSku, true, isBackNull = false)
    }

}
