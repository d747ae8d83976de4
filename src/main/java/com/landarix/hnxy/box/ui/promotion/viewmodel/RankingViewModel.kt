package com.landarix.hnxy.box.ui.promotion.viewmodel

import base.common.core.app.ext.launches
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.MyPopularity
import com.landarix.hnxy.box.data.model.PopularityAbsorbp
import com.landarix.hnxy.box.data.model.RankingBox
import com.landarix.hnxy.box.data.model.RankingPopularity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.text.MessageFormat

/**
 * Each request method fills exactly one LiveData below. Only fetchMyPopularity also drives
 * loadingLiveData.
 */
class RankingViewModel : BaseViewModel() {

    val myPopularityLiveData: UnPeekLiveData<MyPopularity> = UnPeekLiveData()

    val rankingBoxesLiveData: UnPeekLiveData<List<RankingBox>> = UnPeekLiveData()

    val rankingPopularityLiveData: UnPeekLiveData<List<RankingPopularity>> = UnPeekLiveData()

    val loadingLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val popularityAbsorbLiveData: UnPeekLiveData<PopularityAbsorbp> = UnPeekLiveData()

    /**
     * 领取氧气值
     */
    fun absorbPopularity(unionId: String) {
        // This is the only POST here. The unionId goes into the path rather than the params, and
        // the result lands in popularityAbsorbLiveData.
        launches(
                block = {
                    val url = MessageFormat.format("OxygenActivity/pickPoint/{0}", unionId)
                    val client = NetWork.restClient(url, null)
                    val json = client.service.post(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<PopularityAbsorbp>>(
                            json, object : TypeToken<ApiResponse<PopularityAbsorbp>>() {}.type)
                },
                success = popularityAbsorbLiveData
        )
    }

    /**
     * 获取我的排名
     */
    fun fetchMyPopularity() {
        // Unlike the two list requests, this one reports progress through loadingLiveData instead
        // of showLoading. In this class, loadingLiveData reflects only this call.
        launches(
                block = {
                    val client = NetWork.restClient("OxygenActivity/oPoints", null)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<MyPopularity>>(
                            json, object : TypeToken<ApiResponse<MyPopularity>>() {}.type)
                },
                success = myPopularityLiveData,
                loading = loadingLiveData,
                postValueNull = false
        )
    }

    /**
     * 获取盒子排名列表
     */
    fun listRankingBox() {
        // The anonymous TypeToken keeps the List<RankingBox> element type at runtime. With a raw
        // List type, Gson would build untyped maps for the items instead of RankingBox objects.
        launches(
                block = {
                    val client = NetWork.restClient("OxygenActivity/boxRank", null)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<List<RankingBox>>>(
                            json, object : TypeToken<ApiResponse<List<RankingBox>>>() {}.type)
                },
                success = rankingBoxesLiveData,
                postValueNull = false,
                showLoading = true
        )
    }

    /**
     * 获取个人排名列表
     */
    fun listRankingPopularity() {
        // This matches listRankingBox except for the endpoint and the element type.
        launches(
                block = {
                    val client = NetWork.restClient("OxygenActivity/kingRank", null)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<List<RankingPopularity>>>(
                            json, object : TypeToken<ApiResponse<List<RankingPopularity>>>() {}.type)
                },
                success = rankingPopularityLiveData,
                postValueNull = false,
                showLoading = true
        )
    }

}
