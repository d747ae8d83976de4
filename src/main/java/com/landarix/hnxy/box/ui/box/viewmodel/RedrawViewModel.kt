/*
 * Loads pages of redraw entries for one redo card by posting the page number, page size and
 * redoCardId as JSON to the redo-box endpoint.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Redraw
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class RedrawViewModel : BaseRefreshListViewModel<Redraw>() {

    /**
     * One map is reused across calls, but all three keys are overwritten before each request, so
     * values from an earlier page never linger.
     */
    val params = ArrayMap<String, Any?>()
    /**
     * Must be set before the first fetch, because the empty default is sent as it is.
     */
    var redoCardId: String = ""

    override suspend fun fetchPage(): ApiResponse<PagerResponse<Redraw>> {
        params["pageIndex"] = page
        params["pageSize"] = PAGE_SIZE
        params["redoCardId"] = redoCardId
        val client = NetWork.restClient("app/props/redoBoxs", GsonUtil.toJson(params))
        return client.service
            .postRaw(client.mUrl, client.jsonBody).run {
                val type = object : TypeToken<ApiResponse<PagerResponse<Redraw>>>() {}.type
                GsonUtil.fromJson(this, type)
            }
    }

}
