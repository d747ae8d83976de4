/*
 * A clickable text span that, when tapped, opens the in-app web view with the user agreement title
 * and the agreement page address as extras.
 */
package app.binding.ui.box.activity

import android.view.View
import app.common.LinkSpan
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.box.activity.BoxBuyNewActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import me.hgj.jetpackmvvm.util.startActivity

class UserAgreementClickListener(private val activity: BoxBuyNewActivity) : LinkSpan() {

    override fun onClick(widget: View) {
        activity.startActivity(
            WebViewActivity::class,
            "EXTRA_STRING" to activity.getString(R.string.user_agreement_title),
            "EXTRA_URL" to "https://about.example/#/userAgreement"
        )
    }
}
