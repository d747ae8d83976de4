/*
 * Loads notices from the server. fetchPage supplies one page of the notice list to the
 * refreshable-list base class, and getNoticeDetail fetches a single notice by id into
 * noticeLiveData. Both calls go through NetWork.restClient, read the raw response string and parse
 * it with Gson.
 */
package com.landarix.hnxy.box.ui.common.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Notice
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.text.MessageFormat

class NoticeViewModel : BaseRefreshListViewModel<Notice>() {
    /**
     * The map is reused across calls; each fetch overwrites pageIndex and pageSize, so it always
     * holds the current page.
     */
    private var params = hashMapOf<String, Any>()

    override suspend fun fetchPage(): ApiResponse<PagerResponse<Notice>> {
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        val client = NetWork.restClient("mine/sysnoticepagedlist", GsonUtil.toJson(params))
        val value = client.service.postRaw(client.mUrl, client.jsonBody)
        // The TypeToken keeps the nested generic type, which a plain class literal would lose to
        // erasure.
        return GsonUtil.fromJson(value, object : TypeToken<ApiResponse<PagerResponse<Notice>>>() {}.type)
    }

    /**
     * 公告详情
     */
    val noticeLiveData = UnPeekLiveData<Notice>()

    fun getNoticeDetail(id: Int) {
        request({
            // The id is turned into a string first because MessageFormat would otherwise format a
            // number with grouping, for example 12345 as 12,345.
            val url = MessageFormat.format("mine/byidnoticeinfo/{0}", id.toString())
            val client = NetWork.restClient(url, null as Map<String, Any>?)
            val value = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson(value, object : TypeToken<ApiResponse<Notice>>() {}.type)
        }, noticeLiveData, isBackNull = false)
    }

}
