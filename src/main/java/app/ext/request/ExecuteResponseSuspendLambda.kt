/*
 * Unwraps a BaseResponse inside a coroutine. A failed response is thrown as an AppException
 * carrying its code, with the response message used for both message fields. Otherwise success
 * receives the response data.
 */
package app.ext.request

import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun <T> CoroutineScope.executeResponseBody(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    if (!response.isSucces()) {
        throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
    }
    success(response.getResponseData())
}
