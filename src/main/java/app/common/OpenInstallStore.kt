package app.common

import android.content.Intent
import android.text.TextUtils
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.OpenInstallData
import ads.identifier.u0

/**
 * 统一处理 openinstall 初始化及数据缓存逻辑
 */
object OpenInstallStore {

    @JvmField
    var wakeUpData: OpenInstallData? = null


    @JvmField
    var installData: OpenInstallData? = null

    var callback: e.k.a.c.c = object : e.k.a.c.c() {}

    var cachedInstallData: OpenInstallData? = null

    fun handleIntent(intent: Intent?) {
        val callback = this.callback
        if (e.k.a.b.a()) {
            var scheme = false
            // 仅处理 host 属于 openinstall 域名的 VIEW 链接
            if (intent != null && intent.data != null && intent.action != null) {
                val data = intent.data
                val action = intent.action
                if (!TextUtils.isEmpty(data!!.host) && action == Intent.ACTION_VIEW) {
                    val backurl: String = if (TextUtils.isEmpty(u0.c)) "openinstall.io|openlink.cc" else u0.c
                    val split = backurl.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (host in split) {
                        if (data.host.endsWith(host)) {
                            scheme = true
                            break
                        }
                    }
                }
            }
            if (scheme) {
                e.k.a.b.a_4.a(intent, callback)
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
        val iniData = e.k.a.a.a()

        val obj = e.y.c.a.k.c.a(context, "com.openinstall.APP_KEY")
        val key: String = try {
            obj?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }

        if (TextUtils.isEmpty(key)) {
            throw IllegalArgumentException("请在AndroidManifest.xml中配置OpenInstall提供的AppKey")
        }

        //SDK初始化
        e.k.a.b.a(context, key, iniData)
        val listener: e.k.a.c.a = EmptyOpenInstallListener()

        if (e.k.a.b.a()) {
            e.k.a.b.a_4.a(false, 10, listener)
        } else {
            listener.a(null, null)
        }
    }

    fun clearWakeUpData() {
        cachedInstallData = null
    }
}
