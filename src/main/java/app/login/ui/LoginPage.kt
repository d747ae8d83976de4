/*
 * Shows the RichAuth one-tap phone-number login page and reports its outcome through listener.
 * showAuthPage inflates a custom content layout and fills in the carrier notice. It wires the
 * close and mask views to close the page, styles the SDK page through UIConfigBuild and then
 * starts login with a TokenCallback. Outcomes reach listener as codes: 1 with token and carrier,
 * -1 on token failure, and -2 when a login click carries no JSON. Each report is skipped while
 * listener is null, so it must be set before results arrive. PreLoginListener calls showAuthPage
 * only after pre-login succeeds.
 */
package app.login.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import org.json.JSONObject

class LoginPage(val activity: Activity) {
    interface LoginResultListener {
        /**
         * This class sends code 1, -1 or -2, and PreLoginListener also sends -1; token and carrier
         * are non-null only with code 1.
         */
        fun onResult(code: Int, token: String?, carrier: String?)
    }

    var listener: LoginResultListener? = null

    fun showAuthPage() {
        // 创建自定义 View
        val builder = UIConfigBuild.Builder()
        val authContentView = RelativeLayout(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // authContentView is only the parent passed to inflate with attachToRoot false, so the
        // layout's root parameters resolve as RelativeLayout params without attaching it.
        val authPage = LayoutInflater.from(activity)
            .inflate(R.layout.login_page, authContentView, false) as RelativeLayout
        authPage.findViewById<View>(R.id.iv_close).setOnClickListener {
            onCloseClick(it)
        }
        val numFieldTv = authPage.findViewById<TextView>(R.id.tv_phone_mask)
        // Operator codes 1, 2 and 3 pick the matching provider notice; any other value, including
        // null, keeps the text from the layout.
        when (RichAuth.getInstance().getOperatorType(MphApplcation.instance)) {
            "1" -> numFieldTv.text = "手机认证服务由中国移动提供"
            "2" -> numFieldTv.text = "手机认证服务由中国联通提供"
            "3" -> numFieldTv.text = "手机认证服务由中国电信提供"
        }
        // Tapping the mask view closes the SDK page, as the close icon does, and neither reports
        // anything to listener.
        authPage.findViewById<View>(R.id.mask).setOnClickListener {
            onCancelClick(it)
        }

        builder.setAuthContentView(authPage)
        //号码栏字体颜色
        builder.setNumberColor(ContextCompat.getColor(activity, R.color.black))
        // 号码栏大小
        builder.setNumberSize(20, false)
        // 号码栏偏移
        builder.setNumFieldOffsetY(160)
        //登录按钮图片
        builder.setLoginBtnBg(R.drawable.login_btn_bg_selector)
        // 登录按钮字体大小
        builder.setLoginBtnTextSize(18)
        // 登录按钮宽高
        builder.setLoginBtnWidth(220)
        builder.setLoginBtnHight(46)
        // 登录按钮偏移
        builder.setLogBtnOffsetY(450)
        // 协议地址
        builder.setProtocol(
            activity.getString(R.string.app_yhqgg),
            "https://info.example/#/privacyPolicy"
        )
        builder.setSecondProtocol(
            activity.getString(R.string.app_fwxy),
            "https://info.example/#/userAgreement"
        )
        // 协议字体颜色
        builder.setPrivacyColor(
            ContextCompat.getColor(activity, R.color.blue),
            ContextCompat.getColor(activity, R.color.black)
        )
        builder.setPrivacyContentText(
            "我已阅读并同意\$\$运营商条款\$\$、" + activity.getString(R.string.app_yhqgg) + "、" + activity.getString(
                R.string.app_fwxy
            ) + "并授权使用本机号码登录"
        )
        // 协议标志无书名号
        builder.setPrivacyBookSymbol(false)
        // 点击登录前提条件
        builder.setPrivacyAnimationBoolean(true)
        builder.setLogBtnMarginLeft(78)
        builder.setLogBtnMarginRight(78)
        //协议导航栏（Activity）
        // 导航栏颜色
        builder.setPrivacyNavBgColor(ContextCompat.getColor(activity, R.color.white))
        // 导航栏字体颜色
        builder.setPrivacyNavTextColor(ContextCompat.getColor(activity, R.color.black_3))
        // 导航栏字体大小
        builder.setPrivacyNavTextSize(18)
        // 导航栏返回按钮
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.oauth_privacy_nav_return_bg)
        builder.setPrivacyOffsetY_B(50)
        // login receives the built configuration together with the callback, so all styling has to
        // be set before this call.
        RichAuth.getInstance()
            .login(activity, object : TokenCallback {
                override fun onTokenSuccessResult(token: String, carrier: String) {
                    //授权页面关闭，返回token
                    RichAuth.getInstance().closeOauthPage()
                    listener?.onResult(1, token, carrier)
                }

                override fun onTokenFailureResult(error: String) {
                    listener?.onResult(-1, null, null)
                }

                // Only a null JSON is reported, as -2; a non-null one produces no callback here.
                override fun onLoginClick(context: Context?, jsonObject: JSONObject?) {
                    if (jsonObject == null) {
                        //未返回登录信息
                        listener?.onResult(-2, null, null)
                    }
                }


                // Back presses and other-login-way events are ignored, so neither reaches
                // listener.
                override fun onBackPressedListener() {
                }

                override fun onOtherLoginWayResult() {
                }
            }, builder.build())

    }


    companion object {
        @JvmStatic
        fun onCancelClick(view: View) {
            RichAuth.getInstance().closeOauthPage()
        }

        @JvmStatic
        fun onCloseClick(view: View) {
            RichAuth.getInstance().closeOauthPage()
        }
    }
}
