/*
 * Keeps the search screen's state: the keyword, a recent-search list stored in MMKV as JSON under
 * "cache_search_history", and a hot-keyword list fetched from the server. loadSearchHistory should
 * run before addSearchHistory, because adding to an empty value starts a fresh list, and saving it
 * overwrites any stored history. Each history change is written to storage first and then
 * published through searchHistory.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.request
import com.landarix.hnxy.box.data.model.SearchHot
import java.util.LinkedList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.util.toCache
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class SearchViewModel : BaseViewModel() {

    //搜索历史记录
    val searchHistory = UnPeekLiveData<LinkedList<String>?>()

    //搜索关键词
    val keyword = UnPeekLiveData<String>()

    fun setKeyword(content: String) {
        keyword.value = content
    }

    //热门搜索列表
    val hotSearchList : UnPeekLiveData<List<SearchHot>?> = UnPeekLiveData()

    /**
     * 清除历史搜索数据
     */
    fun clearSearchHistory() {
        searchHistory.value?.clear()
        MMKV.defaultMMKV().remove("cache_search_history")
    }

    /**
     * 加载历史数据
     */
    fun loadSearchHistory() {
        // A missing key leaves cacheSearch null, so observers receive null rather than an empty
        // list.
        val historyStr = MMKV.defaultMMKV().decodeString("cache_search_history")
        var cacheSearch :LinkedList<String>? = null
        historyStr?.let {
            cacheSearch = GsonUtil.fromJson(it,
                object : TypeToken<LinkedList<String>>(){}.type)
        }

        searchHistory.value = cacheSearch
    }

    /**
     * 获取热门搜索
     */
    fun listSearchHot(){
        // The JSON reply is parsed into ApiResponse and passed with hotSearchList to request,
        // which publishes the result there.
        request({
            val client = NetWork.restClient("app/goods/hotkeywords/list", null)
            val result = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<List<SearchHot>>>(result,
                object : TypeToken<ApiResponse<List<SearchHot>>>(){}.type)
        }, hotSearchList)
    }

    /**
     * 添加搜索关键词到历史搜索
     * @param search String
     */
    fun addSearchHistory(search: String) {
        // Newest entries sit at the front, and a repeated term moves to the front instead of being
        // added twice. At ten entries a new term drops the oldest: with a..j stored, adding k
        // gives k,a..i.
        val cacheSearch = searchHistory.value ?: LinkedList()
        if (cacheSearch.size >= 10) {
            if (cacheSearch.contains(search)) {
                cacheSearch.remove(search)
                cacheSearch.addFirst(search)
            } else {
                cacheSearch.removeLast()
                cacheSearch.addFirst(search)
            }
        } else {
            if (cacheSearch.contains(search)) {
                cacheSearch.remove(search)
                cacheSearch.addFirst(search)
            } else {
                cacheSearch.addFirst(search)
            }
        }
        val saveStr = GsonUtil.toJson(cacheSearch)
        saveStr.toCache("cache_search_history")
        //更新Ui
        searchHistory.value = cacheSearch
    }
}
