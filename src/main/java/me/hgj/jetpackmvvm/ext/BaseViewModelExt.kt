/*
 * Launches a request in viewModelScope, so it is cancelled when the view model is cleared, and
 * hands the response block and callbacks to RequestCoroutine. The second overload turns a LiveData
 * target into success and error lambdas and delegates to the first.
 */
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import app.ext.request.ErrorHandleLambda
import app.ext.request.RequestCoroutine
import app.ext.request.SetDataLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 过滤服务器结果，失败抛异常
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // Passes the flag, this view model, the message, the block and both callbacks in that order;
    // the returned Job lets a caller cancel the request.
    RequestCoroutine(isShowDialog, this@request, loadingMessage, block, success, error)
}

/**
 * Success sets liveData; a failure toasts (isShowErrorMsg), sets it to null (isBackNull) and
 * resultStatus to false.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    liveData: UnPeekLiveData<T>,
    isShowDialog: Boolean = false,
    isShowErrorMsg: Boolean = true,
    isBackNull: Boolean = true,
    resultStatus: UnPeekLiveData<Boolean>? = null,
    loadingMessage: String = "请求网络中..."
): Job = request(
    block,
    SetDataLambda(liveData as UnPeekLiveData<Any>) as (T) -> Unit,
    ErrorHandleLambda(isShowErrorMsg, isBackNull, liveData, resultStatus),
    isShowDialog,
    loadingMessage
)
