/*
 * A clickable text span. When tapped, it opens the web view screen with the user agreement string
 * as its text extra and a fixed user agreement address as its URL extra.
 */
package app.user.login

import android.view.View
import app.common.LinkSpan
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import me.hgj.jetpackmvvm.util.startActivity

class UserAgreementLink(
    val activity: LoginActivity
): LinkSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(
            WebViewActivity::class,
            "EXTRA_STRING" to activity.getString(R.string.user_agreement),
            "EXTRA_URL" to "https://about.shop.example/#/userAgreement",
        )
    }
}
