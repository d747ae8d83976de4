/*
 * Loads props in two ways. fetchPage builds and posts one page of the list when the
 * BaseRefreshListViewModel parent asks for it. getPropsDetail fetches a single record and
 * publishes it to detail. The list request reads queryType at fetch time, so setQueryType must run
 * before the next refresh for a new filter to take effect.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import app.util.view.ViewUtils
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class PropsViewModel : BaseRefreshListViewModel<Props>() {

    private val detail = UnPeekLiveData<Props>()
    private val params = hashMapOf<String, Any?>()
    /**
     * Filter sent with each list page. It starts at 1 and may be set to null, which is then stored
     * in params as a null entry.
     */
    private var queryType: Int? = 1

    fun setQueryType(queryType: Int?) {
        this.queryType = queryType
    }

    fun getDetail(): UnPeekLiveData<Props> = detail

    /**
     * propsType is always sent, while goodsId and id are added only when non-null; for example,
     * type 2 with both null sends only propsType.
     */
    fun getPropsDetail(type: Int, id: String?, goodsId: String?) {
        val map = ArrayMap<String, Any>()
            .apply {
                put("propsType", type)
                goodsId?.let { this.put("goodsId", it) }
                id?.let { this.put("id", it) }
            }

        ViewUtils.request(
            viewModel = this,
            requestApi = {
                // GET with the map as query parameters, then parse the JSON reply
                val client = NetWork.restClient("app/props/detail", map)
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<Props>>(json, object : TypeToken<ApiResponse<Props>>() {}.type)
            },
            liveData = detail,
        )
    }


    override suspend fun fetchPage(): ApiResponse<PagerResponse<Props>> {
        // page comes from the parent. The same map is reused, and all four keys are rewritten on
        // every call, so no value is left over from an earlier page.
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        params["queryType"] = queryType
        // The list always asks with propsType 0, unlike getPropsDetail, which sends the caller's
        // type.
        params["propsType"] = 0
        // POST the parameters as a raw JSON body, then parse the JSON reply
        val client = NetWork.restClient("app/props/rollbackCards", GsonUtil.toJson(params))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson<ApiResponse<PagerResponse<Props>>>(
            json,
            object : TypeToken<ApiResponse<PagerResponse<Props>>>() {}.type
        )
    }


}
