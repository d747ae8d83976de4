/*
 * Bridges pre-login to LoginPage: success opens the auth page, and failure is logged and reported
 * to its listener as -1, the same code as a token failure.
 */
package app.login.ui

import com.rich.oauth.callback.PreLoginCallback
import me.hgj.jetpackmvvm.util.LogUtils

class PreLoginListener(private val page: LoginPage) : PreLoginCallback {
    override fun onPreLoginFailure(errorMsg: String) {
        //预取号失败
        LogUtils.errorInfo("预登录失败：$errorMsg")
        page.listener?.onResult(-1, null, null)
    }

    override fun onPreLoginSuccess() {
        page.showAuthPage()
    }
}
