package app.ext.request

import me.hgj.jetpackmvvm.net.NetWork

/**
 * One request whose type argument is the whole response: a GET without a body, a POST with the
 * JSON body otherwise.
 */
suspend inline fun <reified T> requestApi(url: String, param: String? = null): T =
    if (param == null) NetWork.restClient(url, null as Map<String, Any>?).get()
    else NetWork.restClient(url, param).postRaw()

suspend inline fun <reified T> requestApiFlow(url: String): Result<T> = runCatching { requestApi<T>(url) }
