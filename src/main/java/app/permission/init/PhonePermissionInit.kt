/*
 * Runs after the phone-read permission step: caches true under "permission_read_phone" whatever
 * Boolean is passed in, initializes statistics and starts the next setup task.
 */
package app.permission.init

import app.common.AppSettings
import app.statistics.StatisticsManager
import me.hgj.jetpackmvvm.ext.util.toCache

/**
 *description 读取手机权限
 */
object PhonePermissionInit  : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

        true.toCache("permission_read_phone")
        StatisticsManager.init()
        AppSettings.runNextTask()
    }
}
