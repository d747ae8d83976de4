package com.landarix.hnxy.box.ui.store.viewmodel

import me.hgj.jetpackmvvm.net.NetWork

/** GET [url] without a body, or POST [json] as the request body; the reply is read as [T]. */
suspend inline fun <reified T> requestApi(url: String, json: String? = null): T =
    if (json == null) NetWork.restClient(url, null as Map<String, Any>?).get() else NetWork.restClient(url, json).postRaw()

/** [requestApi] with its failure kept in the result. */
suspend inline fun <reified T> requestApiFlow(url: String, json: String? = null): Result<T> =
    runCatching { requestApi<T>(url, json) }
