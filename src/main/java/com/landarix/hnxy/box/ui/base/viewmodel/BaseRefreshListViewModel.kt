/*
 * Pages through a list endpoint that subclasses supply, and publishes each page's outcome as a
 * list UI state. fetchPage takes no arguments, so the page counter is the state it shares with
 * loadData. loadData resets the counter on refresh, runs fetchPage through request, and routes the
 * result to a local success or error handler that posts both listData and errorCode.
 */
package com.landarix.hnxy.box.ui.base.viewmodel

import com.landarix.hnxy.box.data.base.ListDataUiState
import com.landarix.hnxy.box.data.base.PagerResponse
import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.data.ApiResponse

/**
 * 列表数据基类
 */
abstract class BaseRefreshListViewModel<T> : BaseViewModel() {
    /**
     * One-based page counter that only a successful load advances, so a failed load leaves it on
     * the same page; after a refresh and two successful loads it is 3.
     */
    var page = 1
    val listData = MutableLiveData<ListDataUiState<T>>()
    val errorCode = UnPeekLiveData<Int>()

    abstract suspend fun fetchPage(): ApiResponse<PagerResponse<T>>

    fun loadData(isRefresh: Boolean, showLoading: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        fun callSuccess(res: PagerResponse<T>) {
            // The increment happens before posting, so the page number is already advanced when
            // observers see the new items.
            page++
            listData.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isEmpty = res.isEmpty(),
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh && res.isEmpty(),
                    hasMore = res.hasMore(),
                    listData = res.items
                )
            )
            // Posting 0 after success lets an observer of errorCode tell success apart from the
            // last failure code.
            errorCode.postValue(0)
        }

        // A failure carries an empty list and no hasMore or empty flags, so observers must check
        // isSuccess before using the items.
        fun callError(errorMsg: String, errCode: Int) {
            listData.postValue(
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = errorMsg,
                    errCode = errCode,
                    listData = ArrayList()
                )
            )
            errorCode.postValue(errCode)
        }
        request({
            fetchPage()
        }, {
            callSuccess(it)
        }, {
            // 错误码 10086 时不更新列表状态
            if (it.errCode != 10086) {
                // Any other code both replaces the list state and is posted to errorCode.
                callError(it.errorMsg,it.errCode)
            }
        }, isShowDialog = showLoading)
    }
}
