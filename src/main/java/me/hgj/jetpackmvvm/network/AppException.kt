package me.hgj.jetpackmvvm.network

/**
 * A failed request: the server's state and message, or a client-side code from ExceptionHandle.
 */
class AppException(var errCode: Int, error: String?, var errorLog: String? = "", var throwable: Throwable? = null) :
    Exception(error) {

    var errorMsg: String = error ?: "请求失败，请稍后再试"
}
