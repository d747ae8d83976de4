/*
 * Fetches every goods type with a GET to app/goodsType/all. The call is handed to request together
 * with goodsClassifies, which receives the list for observers.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import com.landarix.hnxy.box.data.model.GoodsClassify
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse

class GoodsClassifyViewModel : BaseViewModel() {
    val goodsClassifies = UnPeekLiveData<List<GoodsClassify>>()

    fun listAll() {
        request({ NetWork.restClient("app/goodsType/all", null).get<ApiResponse<List<GoodsClassify>>>() }, goodsClassifies)
    }
}
