/*
 * Returns the unencrypted device IMEI, typed as nullable.
 */
package app.statistics

import com.landarix.hnxy.box.app.MphApplcation
import deviceid.DeviceIds

object RawImeiProvider : () -> String? {
    override fun invoke(): String? = DeviceIds.getImei(MphApplcation.instance)

}
