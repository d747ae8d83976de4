/*
 * Reports activation (dataType 1), registration (2) and payment (7) events to an upload endpoint
 * as JSON POST requests. Each public method launches a coroutine on one shared IO scope and builds
 * the same parameter map through buildParams with its own dataType. It then posts that map through
 * NetWork.restClient and parses the reply into Oppo with a per-event TypeToken. Device identifiers
 * come from lazy providers that are read only when buildParams first runs, so DeviceIds.init in
 * init must come before any upload. Exceptions are printed and swallowed, and callers get no
 * result back.
 */
package app.statistics

import androidx.collection.ArrayMap
import app.common.AppUtils
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.Oppo
import deviceid.DeviceIds
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import me.hgj.jetpackmvvm.util.GsonUtil

class OppoStatistics : StatisticsApi {

    /**
     * A supervisor job keeps one failed upload coroutine from cancelling the scope or later
     * uploads.
     */
    private val job by lazy(SupervisorJobProvider)
    private val scope by lazy { CoroutineScope(Dispatchers.IO + job) }
    private val encryptedOaid by lazy(EncryptedOaidProvider)
    private val encryptedImei by lazy(EncryptedImeiProvider)
    /**
     * The raw IMEI only decides whether buildParams sends the imei key or the ouId key.
     */
    private val rawImei by lazy(RawImeiProvider)
    override fun init() {
        DeviceIds.init(MphApplcation.instance)
        // DeviceIds.init has already run synchronously by the time this coroutine first touches
        // the lazy identifiers.
        scope.launch {
            try {
                val url = uploadUrl
                val params = GsonUtil.toJson(buildParams(1))
                // restClient pairs the target URL with a JSON body, and postRaw's result is then
                // parsed by Gson.
                val restClient = NetWork.restClient(url, params)
                val result =
                    restClient.service.postRaw(restClient.mUrl, restClient.jsonBody)
                val typeToken: Type = OppoTypeToken().type
                val fromJson = GsonUtil.fromJson<Oppo>(result, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun register(type: String) {
        scope.launch {
            try {
                val url = uploadUrl
                val params = GsonUtil.toJson(buildParams(2))
                val restClient = NetWork.restClient(url, params)
                val result =
                    restClient.service.postRaw(restClient.mUrl, restClient.jsonBody)
                val typeToken: Type = RegisterTypeToken().type
                val fromJson = GsonUtil.fromJson<Oppo>(result, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Sends dataType 7, and the body holds only the common fields from buildParams.
     */
    override fun pay(
        type: String,
        name: String,
        id: String,
        quantity: Int,
        channel: String,
        price: Double
    ) {
        scope.launch {
            try {
                val url = uploadUrl
                val params = GsonUtil.toJson(buildParams(7))
                val restClient = NetWork.restClient(url, params)
                val result =
                    restClient.service.postRaw(restClient.mUrl, restClient.jsonBody)
                val typeToken: Type = PayTypeToken().type
                val fromJson = GsonUtil.fromJson<Oppo>(result, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the shared request body. For example, buildParams(7) on a device with an empty IMEI
     * gives ouId, timestamp, pkg, dataType=7, channel=1, type=0 and ascribeType=0.
     */
    private fun buildParams(dataType: Int): ArrayMap<String, Any?> {
        val params = ArrayMap<String, Any?>()
        // Devices without a readable IMEI are identified by their OAID instead
        if (rawImei.isNullOrEmpty()) {
            params.put("ouId", encryptedOaid)
        } else {
            params.put("imei", encryptedImei)
        }
        // The timestamp is taken per call in epoch milliseconds, so each event carries its own
        // send time.
        params.put("timestamp", System.currentTimeMillis())
        val packageInfo = AppUtils.getInstance(MphApplcation.instance).packageInfo
        // Missing package info sends an empty pkg rather than null.
        params.put("pkg", if (packageInfo != null) packageInfo.packageName else "")
        params.put("dataType", dataType)
        // channel, type and ascribeType stay fixed for every event, and only dataType varies.
        params.put("channel", 1)
        params.put("type", 0)
        params.put("ascribeType", 0)
        return params
    }

    /**
     * uploadUrl is recomputed on every access, so a system property set at runtime applies to the
     * next upload. Otherwise the path is appended to ServiceCreator.baseUrl.
     */
    companion object {
        /** The ad API's upload address (https://api.ads.heytapmobi.com/api/uploadActiveData); here the
         *  system property box.oppoUrl, else the stand-in beside the backend. */
        val uploadUrl: String
            get() = System.getProperty("box.oppoUrl") ?: (ServiceCreator.baseUrl + "api/uploadActiveData")
    }
}
