/*
 * Logs the auth SDK initialization result, with success and failure both at error level; nothing
 * else reacts to it.
 */
package app.login.ui

import com.rich.oauth.callback.InitCallback
import me.hgj.jetpackmvvm.util.LogUtils

class SdkInitListener : InitCallback {
    override fun onInitFailure(errorMsg: String) {
        LogUtils.errorInfo("auth onInitFailure is $errorMsg")
    }

    override fun onInitSuccess() {
        LogUtils.errorInfo("auth is onInitSuccess")
    }
}
