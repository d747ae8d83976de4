/*
 * Builds and sends a one-shot conversion report. buildPayload gathers lazily read device
 * identifiers and the current IP into a map. init serialises that map to JSON and posts it from a
 * background coroutine. register and pay accept events but do nothing with them.
 */
package app.statistics

import androidx.collection.ArrayMap
import deviceid.DeviceIds
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.app.MphApplcation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.util.GsonUtil

class DyStatistics : StatisticsApi {

    private val job by lazy { Job() }
    /**
     * The Default dispatcher keeps identifier reads and the network call off the caller's thread,
     * and every launch becomes a child of job.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Default + job) }
    /**
     * Each identifier is read on the first buildPayload call and then cached for this object's
     * lifetime.
     */
    private val oaId by lazy { DeviceIds.getOaid(MphApplcation.instance) }
    private val imei by lazy {

        DeviceIds.getImei(MphApplcation.instance)
    }
    private val androidId by lazy { DeviceIds.getAndroidId(MphApplcation.instance) }

    fun buildPayload(): ArrayMap<String, Any> {

        val eventData = ArrayMap<String, Any>().apply {
            this["eventType"] = 1
            this["imei"] = imei
            this["oaId"] = oaId

            this["androidId"] = androidId
            // true requests an IPv4 address.
            this["ip"] = NetworkUtils.getIPAddress(true)
        }
        return eventData
    }

    // Posts the device identifiers once as a conversion report; failures are only printed.
    override fun init() {
        scope.launch {
            try {
                val map = buildPayload()

                val client = NetWork.restClient("app/conversion/delivery/android", GsonUtil.toJson(map))
                val response: String = client.service.postRaw(
                    client.mUrl,
                    client.jsonBody
                )
                // The parsed Boolean is not used, but a malformed response throws here and ends up
                // in the catch.
                GsonUtil.fromJson<Boolean>(response, object : TypeToken<Boolean>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun register(type: String) {

    }

    override fun pay(
        type: String,
        name: String,
        id: String,
        typeId: Int,
        channel: String,
        money: Double
    ) {
    }
}
