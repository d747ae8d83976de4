package deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Device identifiers for statistics and login. Android 10+ gives apps no IMEI, and the OAID comes from
 * the vendor's identifier service, which this build has none of: both are empty then.
 */
object DeviceIds {
    private var androidId: String? = null

    fun init(context: Context) {
        getAndroidId(context)
    }

    fun getImei(context: Context): String = ""

    fun getOaid(context: Context): String = ""

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String = androidId
        ?: (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "").also { androidId = it }
}
