/*
 * Holds the state for a box detail screen: the chosen box and optional level, the box info with
 * its levels, a one-time list of more boxes, and paged goods. setBoxAndLevel must run before
 * loadDetail or fetchPage, since both send boxId and fetchPage also sends levelId. loadDetail
 * fetches win rates and user count in parallel and merges them into one BoxInfo, while the base
 * list class pulls goods pages through fetchPage.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.BoxLevel
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.GsonUtil

class BoxDetailViewModel : BaseRefreshListViewModel<Goods>() {
    /**
     * Empty until setBoxAndLevel runs; every request below sends it as boxId.
     */
    private var boxId: String = ""
    /**
     * Readable from outside but set only through setBoxAndLevel, and sent as levelId on each goods
     * page request.
     */
    var levelId: String? = ""
        private set

    val boxInfo = UnPeekLiveData<BoxInfo>()
    /**
     * Set to false only when the user-count request fails in loadDetail.
     */
    val loading = UnPeekLiveData<Boolean>()
    val moreBoxes = UnPeekLiveData<List<BoxInfo>>()

    fun setBoxAndLevel(boxId: String, levelId: String?) {
        this.boxId = boxId
        this.levelId = levelId
    }

    // 加载更多宝盒
    fun loadMoreBox() {
        // Fetches once: after moreBoxes holds a list, later calls send nothing.
        if (moreBoxes.value == null) {
            request({
                // This request carries no parameters.
                val client = NetWork.restClient("box/moreBox", null as Map<String, Any>?)
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<List<BoxInfo>>>(json, BoxInfoListTypeToken().type)
            }, moreBoxes, false, false)
        }
    }

    /**
     * 加载详细信息
     */
    fun loadDetail() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently; runCatching
            // turns a thrown error into a failed Result instead of cancelling the launch.
            val boxLevelResult = async {
                runCatching {
                    val params = ArrayMap<String, Any>()
                    params["boxId"] = boxId
                    val client = NetWork.restClient("box/winRate", params)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<List<BoxLevel>>>(json, BoxLevelListTypeToken().type)
                }
            }
            val boxInfoResult = async {
                runCatching {
                    val params = ArrayMap<String, Any>()
                    params["boxId"] = boxId
                    val client = NetWork.restClient("box/userCount", params)
                    val json = client.service.get(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<BoxInfo>>(json, BoxInfoTypeToken().type)
                }
            }
            // A failed win-rate request is not fatal: getOrNull yields null and the box is still
            // shown, with levels null.
            val boxLevelResponse = boxLevelResult.await()
            // A failed user-count request shows the mapped error message, clears loading and ends
            // the coroutine without updating boxInfo.
            boxInfoResult.await().getOrElse {
                ToastUtils.showShort(ExceptionHandle.handleException(it).errorMsg)
                loading.value = false
                return@launch
            }?.data?.let {
                @Suppress("UNCHECKED_CAST")
                val boxLevel = (boxLevelResponse.getOrNull()?.data as MutableList<BoxLevel>?)
                    ?.apply {
                        // 在列表首位插入“全部”等级
                        add(
                            0,
                            BoxLevel(
                                null,
                                name = MphApplcation.instance.getString(R.string.common_all_level),
                                rate = 100.0,
                                localIcon = R.drawable.svg_box_level_all,
                                localFocusIcon = R.drawable.svg_box_level_all_black,
                            )
                        )
                    }
                // Example: the server returns levels A and B, so levels becomes [All, A, B], with
                // All at index 0 carrying a null id and rate 100.0.
                it.levels = boxLevel
                // Copies boxId into id; a response without boxId throws here.
                it.id = it.boxId!!
                boxInfo.value = it
            }
        }
    }

    /**
     * Called by the base list class, which supplies page; each request asks for 20 goods.
     */
    override suspend fun fetchPage(): ApiResponse<PagerResponse<Goods>> {
        val params = ArrayMap<String, Any?>()
        params["pageIndex"] = page
        params["pageSize"] = 20
        params["boxId"] = boxId
        params["levelId"] = levelId
        // Unlike the other requests, the parameters are serialized to JSON and posted as the
        // request body.
        val client = NetWork.restClient("box/goodsDetail", GsonUtil.toJson(params))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson(json, GoodsPageTypeToken().type)
    }
}
