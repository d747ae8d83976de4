package app.statistics

import app.common.Encryptor
import com.landarix.hnxy.box.app.MphApplcation
import deviceid.DeviceIds

/**
 * Encrypts the device IMEI before it goes into request parameters.
 */
object EncryptedImeiProvider : () -> String {
    override fun invoke(): String = DeviceIds.getIMEI(MphApplcation.instance).let {
        Encryptor.encrypt(it)
    }
}
