/*
 * Connects app starts to the OpenInstall SDK and keeps the data it returns. initOpenInstall checks
 * that the manifest holds an app key, initializes the SDK and requests install data with a
 * listener that ignores it. handleIntent passes qualifying deep-link intents to the SDK, and the
 * wake-up callback parses their JSON payload into wakeUpData. getWakeUpData prefers that value and
 * falls back to installData.
 */
package app.common

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.OpenInstallData
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 统一处理 openinstall 初始化及数据缓存逻辑
 */
object OpenInstallStore {

    @JvmField
    var wakeUpData: OpenInstallData? = null


    @JvmField
    var installData: OpenInstallData? = null

    /**
     * Turns each wake-up payload's JSON into wakeUpData, overwriting any earlier value.
     */
    var callback: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            wakeUpData = GsonUtil.fromJson(appData.data, OpenInstallData::class.java)
        }
    }

    var cachedInstallData: OpenInstallData? = null

    fun handleIntent(intent: Intent?) {
        val callback = this.callback
        run {
            var scheme = false
            // 仅处理 host 属于 openinstall 域名的 VIEW 链接
            if (intent != null && intent.data != null && intent.action != null) {
                val data = intent.data
                val action = intent.action
                // Only ACTION_VIEW intents with a non-empty host qualify; all other intents never
                // reach the SDK.
                if (!TextUtils.isEmpty(data!!.host) && action == Intent.ACTION_VIEW) {
                    val backurl: String = "openinstall.io|openlink.cc"
                    val split = backurl.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (host in split) {
                        // This is a suffix match, so a host such as "app.openlink.cc" matches, and
                        // so does "openinstall.io" itself.
                        if (data.host!!.endsWith(host)) {
                            scheme = true
                            break
                        }
                    }
                }
            }
            if (scheme) {
                OpenInstall.getWakeUp(intent, callback)
            }
        }
    }

    fun getWakeUpData(): OpenInstallData? {
        var data = wakeUpData
        if (data == null) {
            data = installData
        }
        return data
    }

    fun getInstallData(): OpenInstallData? {
        return cachedInstallData
    }

    fun initOpenInstall() {
        val context = MphApplcation.getInstance()
        val iniData = Configuration.getDefault()

        // A missing meta-data bundle or entry yields null, which becomes an empty key below and
        // triggers the exception.
        val obj = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get("com.openinstall.APP_KEY")
        val key: String = try {
            obj?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }

        if (TextUtils.isEmpty(key)) {
            throw IllegalArgumentException("请在AndroidManifest.xml中配置OpenInstall提供的AppKey")
        }

        //SDK初始化
        OpenInstall.init(context, iniData)
        val listener: AppInstallAdapter = EmptyOpenInstallListener()

        OpenInstall.getInstall(listener, 10)
    }

    /** Set when a link started the app: its data waits until the start screens have run. */
    var isColdStart = false
        private set

    fun markColdStart() {
        isColdStart = true
    }

    fun clearWakeUpData() {
        // installData is left as it is, so getWakeUpData can still return it after this call.
        cachedInstallData = null
        wakeUpData = null
    }
}
