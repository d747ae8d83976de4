package app.channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {

    /** The UMENG_CHANNEL meta-data of the application, or null when it has none. */
    @JvmStatic
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL")
}
