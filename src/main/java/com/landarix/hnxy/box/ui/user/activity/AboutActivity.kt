/*
 * Shows the about screen: the app name gets a title font, and the agreement and privacy links each
 * open WebViewActivity. The click listeners are attached in initView, and onClick tells the two
 * links apart by comparing the clicked view with each looked-up view.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.binding.StatBinding
import app.common.FontHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.startActivity

class AboutActivity : BaseActivity<BaseViewModel, StatBinding>(), View.OnClickListener {
    override fun getPageTitle(): String = getString(R.string.txt_app_about)

    // Reuses the cached title font, otherwise loads it from the assets
    private val typeface: Typeface by lazy {
        // The lazy block runs once per activity instance, and the font loaded from assets is not
        // stored back into FontHolder.
        FontHolder.typeface ?: Typeface.createFromAsset(
            MphApplcation.instance.getAssets(),
            "fonts/YouSheBiaoTiHei-2.ttf"
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvAppName).typeface = typeface
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPrivacy).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Clicks are matched by view identity, so any other view passed in is ignored. Both links
        // pass the same two extras, the page title and the URL.
        if (view == findViewById<TextView>(R.id.tvAgreement)) {
            startActivity(
                WebViewActivity::class,
                "EXTRA_STRING" to getString(R.string.title_login_agreement),
                "EXTRA_URL" to "https://legal.example/#/userAgreement"
            )
        } else if (view == findViewById<TextView>(R.id.tvPrivacy)) {
            startActivity(
                WebViewActivity::class,
                "EXTRA_STRING" to getString(R.string.title_login_privacy),
                "EXTRA_URL" to "https://legal.example/#/privacyPolicy"
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_about
}
