/*
 * Returns the app's channel name, or a fixed default when the lookup gives null.
 */
package app.statistics

import app.channel.ChannelUtils
import com.landarix.hnxy.box.app.MphApplcation

object BrandProvider : () -> String {
    override fun invoke(): String =
        ChannelUtils.getChannel(MphApplcation.instance) ?: "huawei"

}
