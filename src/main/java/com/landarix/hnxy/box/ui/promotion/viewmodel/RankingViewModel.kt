/*
 * Fetches and submits data for a ranking screen. Four methods each build a REST client for a fixed
 * path, make one HTTP call, and parse the JSON reply with Gson into an ApiResponse of the matching
 * model. Each parsed response goes to the library's request helper together with one of the public
 * UnPeekLiveData fields. The methods share no state and can be called in any order.
 */
package com.landarix.hnxy.box.ui.promotion.viewmodel

import me.hgj.jetpackmvvm.ext.request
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
 * Every public field except loadingLiveData is the target of exactly one method, matched by model
 * type.
 */
class RankingViewModel : BaseViewModel() {

    val myPopularityLiveData: UnPeekLiveData<MyPopularity> = UnPeekLiveData()

    val rankingBoxesLiveData: UnPeekLiveData<List<RankingBox>> = UnPeekLiveData()

    val rankingPopularityLiveData: UnPeekLiveData<List<RankingPopularity>> = UnPeekLiveData()

    /**
     * Only fetchMyPopularity passes this, as resultStatus; the other three methods never touch it.
     */
    val loadingLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val popularityAbsorbLiveData: UnPeekLiveData<PopularityAbsorbp> = UnPeekLiveData()

    /**
     * 领取氧气值
     */
    fun absorbPopularity(unionId: String) {
        // The unionId fills the {0} slot as the last path segment, so "abc" yields
        // "OxygenActivity/pickPoint/abc". Unlike the other three methods, this one sends a POST,
        // with null params.
        request(
                block = {
                    val url = MessageFormat.format("OxygenActivity/pickPoint/{0}", unionId)
                    val client = NetWork.restClient(url, null)
                    val json = client.service.post(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<PopularityAbsorbp>>(
                            json, object : TypeToken<ApiResponse<PopularityAbsorbp>>() {}.type)
                },
                liveData = popularityAbsorbLiveData,
                isBackNull = false
        )
    }

    /**
     * 获取我的排名
     */
    fun fetchMyPopularity() {
        // The anonymous TypeToken subclass keeps the full generic type ApiResponse<MyPopularity>,
        // which erasure would otherwise lose, so Gson can build the nested model.
        request(
                block = {
                    val client = NetWork.restClient("OxygenActivity/oPoints", null)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<MyPopularity>>(
                            json, object : TypeToken<ApiResponse<MyPopularity>>() {}.type)
                },
                liveData = myPopularityLiveData,
                resultStatus = loadingLiveData,
                isBackNull = false
        )
    }

    /**
     * 获取盒子排名列表
     */
    fun listRankingBox() {
        // This is the same GET-and-parse pattern with a list payload. It and listRankingPopularity
        // set isShowDialog = true, which absorbPopularity and fetchMyPopularity leave at its
        // default.
        request(
                block = {
                    val client = NetWork.restClient("OxygenActivity/boxRank", null)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<List<RankingBox>>>(
                            json, object : TypeToken<ApiResponse<List<RankingBox>>>() {}.type)
                },
                liveData = rankingBoxesLiveData,
                isBackNull = false,
                isShowDialog = true
        )
    }

    /**
     * 获取个人排名列表
     */
    fun listRankingPopularity() {
        // This differs from listRankingBox only in the kingRank path, the RankingPopularity
        // element type and the target LiveData.
        request(
                block = {
                    val client = NetWork.restClient("OxygenActivity/kingRank", null)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<List<RankingPopularity>>>(
                            json, object : TypeToken<ApiResponse<List<RankingPopularity>>>() {}.type)
                },
                liveData = rankingPopularityLiveData,
                isBackNull = false,
                isShowDialog = true
        )
    }

}
