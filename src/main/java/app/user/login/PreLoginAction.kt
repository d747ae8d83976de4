/*
 * A Boolean callback that ignores its argument. It builds a login page that reports to the
 * activity and starts RichAuth pre-login with a listener wrapping that page. It then closes the
 * auth page and caches true under the read-phone permission key.
 */
package app.user.login

import com.rich.oauth.core.RichAuth
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import app.login.ui.LoginPage
import app.login.ui.PreLoginListener
import me.hgj.jetpackmvvm.ext.util.toCache

class PreLoginAction(
    private val activity: LoginActivity
): ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        val loginPage = LoginPage(activity)
        loginPage.listener = activity
        val preLoginListener = PreLoginListener(loginPage)
        RichAuth.getInstance().preLogin(loginPage.activity, preLoginListener)
        RichAuth.getInstance().closeOauthPage()
        true.toCache("permission_read_phone")
    }
}
