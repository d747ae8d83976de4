package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Turns any failure into an AppException: the server's own errors pass through, the rest get a
 * client-side code (1001 parse, 1002 network, 1006 timeout, 1000 anything else).
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is JsonParseException -> AppException(1001, "解析错误，请稍后再试", e.message, e)
        is SocketTimeoutException -> AppException(1006, "网络连接超时，请稍后重试", e.message, e)
        is HttpException, is IOException -> AppException(1002, "网络连接错误，请稍后重试", e.message, e)
        else -> AppException(1000, "请求失败，请稍后再试", e?.message, e)
    }
}
