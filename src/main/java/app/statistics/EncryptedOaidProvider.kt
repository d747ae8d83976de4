/*
 * Reads the device OAID and returns it passed through AesEncryptor.encrypt, for use as a lazy
 * initializer.
 */
package app.statistics

import app.common.AesEncryptor
import com.landarix.hnxy.box.app.MphApplcation
import deviceid.DeviceIds

object EncryptedOaidProvider : () -> String {
    override fun invoke(): String = DeviceIds.getOaid(MphApplcation.instance).let {
        AesEncryptor.encrypt(it)
    }
}
