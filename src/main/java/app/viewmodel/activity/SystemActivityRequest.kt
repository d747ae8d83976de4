/*
 * Suspending request that GETs the system activity receive endpoint and parses the JSON reply into
 * a BaseResponse<String>.
 */
package app.viewmodel.activity

import java.lang.reflect.Type
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.util.GsonUtil

suspend fun SystemActivityRequest(): BaseResponse<String> {
    val restClient = NetWork.restClient("system/activity/receive/v1.7/3", null)
    // The subject is the constant "get", so the get branch is always taken.
    val json: String = when ("get") {
        "get" -> {
            restClient.service.get(restClient.mUrl, restClient.mParams)
        }
        else -> ""
    }
    // The Gson type comes from ApiResponseType, not from the declared return type.
    val type: Type = ApiResponseType().type
    return GsonUtil.fromJson<BaseResponse<String>>(json, type)
}
