package app.viewmodel.activity

import java.lang.reflect.Type
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * Fetches the activity-receive endpoint and parses the body into BaseResponse<String>.
 */
suspend fun SystemActivityRequest(): BaseResponse<String> {
    val restClient = NetWork.restClient("system/activity/receive/v1.7/3", null)
    // The subject is the constant "get", so only the GET branch ever runs.
    val ripperPayoutData: String = when ("get") {
        "get" -> {
            val service = restClient.service
            val mUrl = restClient.mUrl
            val mParams = restClient.mParams
            // Throws ClassCastException if the service returns anything other than a String.
            service.get(mUrl, mParams) as String
        }
        else -> ""
    }
    val type: Type = ApiResponseType().type
    val baseResponse: BaseResponse<String> = GsonUtil.fromJson<BaseResponse<String>>(ripperPayoutData, type)
    return baseResponse
}
