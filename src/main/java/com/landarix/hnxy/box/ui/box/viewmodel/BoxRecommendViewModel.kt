/*
 * Loads the paged box list for the recommend screen, filtered by type, price range and sort order.
 * fetchPage is called by the base refresh-list model and also starts the carousel and category
 * requests while their LiveData is still empty. The carousel loads once, alongside the first page.
 * The categories are requested again on any later page while their LiveData stays null.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.BoxClassify
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.FunctionBean
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import app.utils.ToastUtil
import java.text.MessageFormat
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class BoxRecommendViewModel : BaseRefreshListViewModel<BoxInfo>() {

    var typeId: String? = null
    var minPrice: String? = null
    var maxPrice: String? = null
    var sortType: String? = null
    val classifyLiveData = UnPeekLiveData<List<BoxClassify>>()
    val functionLiveData = UnPeekLiveData<FunctionBean>()

    /**
     * Only stores the filters and reloads nothing, so the caller must start a refresh for them to
     * take effect.
     */
    fun setFilters(typeId: String?, minPrice: String?, maxPrice: String?, sortType: String?) {
        this.typeId = typeId
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        this.sortType = sortType
    }

    /**
     * The request is skipped once a carousel result has been posted, so later first-page loads do
     * not fetch it again.
     */
    fun getFunction(type: Int) {
        if (functionLiveData.value == null) {
            request({
                // The number is passed as a string because MessageFormat would otherwise format an
                // Int with locale grouping, for example 1000 as "1,000".
                val url = MessageFormat.format("app/imgCarousel/position/{0}", "$type")
                val client = NetWork.restClient(url, null)
                client.service
                    .get(client.mUrl, client.mParams).run {
                        // This local type shadows the Int parameter and serves as the Gson target
                        // type.
                        val type = object : TypeToken<ApiResponse<FunctionBean>>() {}.type
                        GsonUtil.fromJson(this, type)
                    }
            }, functionLiveData, false, isBackNull = false)
        }
    }

    fun listClassify() {
        request<MutableList<BoxClassify>>({
            val client = NetWork.restClient("box/types", null)
            client.service
                .get(client.mUrl, client.mParams).run {
                    val type = object : TypeToken<ApiResponse<MutableList<BoxClassify>>>() {}.type
                    GsonUtil.fromJson(this, type)
                }
        }, {
            // The "recommend" entry always comes first
            it?.add(0, BoxClassify(null, appContext.getString(R.string.common_recommend)))
            // If the response body is null, null is posted here, and the next fetchPage requests
            // the categories again.
            classifyLiveData.value = it
        }, {
            // On failure the screen still gets a category list holding only the recommend entry.
            val classify = mutableListOf<BoxClassify>()
            classify.add(BoxClassify(null, appContext.getString(R.string.common_recommend)))
            classifyLiveData.value = classify
            ToastUtil.show(it.errorMsg, Toast.LENGTH_SHORT)
        }, true)
    }

    override suspend fun fetchPage(): ApiResponse<PagerResponse<BoxInfo>> {
        if (page == 1) {
            getFunction(1)
        }
        if (classifyLiveData.value == null) {
            listClassify()
        }
        val params = ArrayMap<String, Any?>()
        params["typeId"] = typeId
        params["sortType"] = sortType
        // The price range is sent only when minPrice is set; maxPrice then goes along even if it
        // is null or empty, and a maxPrice on its own is dropped.
        if (!minPrice.isNullOrEmpty()) {
            params["minPrice"] = minPrice
            params["maxPrice"] = maxPrice
        }
        // page comes from the base class and, together with pageSize, tells the server which slice
        // of results to return.
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        val client = NetWork.restClient("box/pages", GsonUtil.toJson(params))
        return client.service
            .postRaw(client.mUrl, client.jsonBody).run {
                val type = object : TypeToken<ApiResponse<PagerResponse<BoxInfo>>>() {}.type
                GsonUtil.fromJson(this, type)
            }
    }

}
