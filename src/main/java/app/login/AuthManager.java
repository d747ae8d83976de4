/*
 * Runs three SDK flows for the caller's ModelCallback through one shared AuthManager: the
 * pre-login phone lookup, the full login through a themed authorization page, and access-code
 * retrieval. Each flow gets the AuthnHelper for the application context and gives it a listener
 * that reports back to the callback. loginWithConfig first copies the UIConfigBuild settings into
 * an AuthThemeConfig and installs it on the helper, and only then calls loginAuth. The authHelper
 * field holds the helper from whichever of loginWithConfig or preLogin ran last.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;

import java.lang.ref.SoftReference;

public class AuthManager {
    /**
     * The field is volatile so that a thread seeing a non-null value in the unlocked first check
     * also sees a fully built object; the second check inside the lock stops two threads that both
     * passed the first check from each creating a manager.
     */
    public volatile static AuthManager instance = null;
    public AuthnHelper authHelper;

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns silently when callback is null, because every outcome is reported only through it; a
     * null config is replaced by the builder's defaults. The checkbox and back-key adapters and
     * the LoginTokenListener given to loginAuth all report to this same callback.
     */
    public void loginWithConfig(Context context, final ModelCallback callback, LoginArgs.Params params
            , UIConfigBuild config) {
        if (callback == null) {
            return;
        }
        if (config == null) {
            config = new UIConfigBuild.Builder().build();
        }
        authHelper = AuthnHelper.getInstance(context.getApplicationContext());
        authHelper.setPageInListener(new PageInListener());
        // The builder takes the login button background as a resource entry name, not an id, so
        // the id in config is turned into a name; for example, the id of R.drawable.btn_login
        // becomes "btn_login".
        final String loginBtnBgPath = context.getResources().getResourceEntryName(config.getLoginBtnBg());
        View contentView = config.getContentView();

        SoftReference<View> aSoftReference = new SoftReference<>(contentView);

        AuthThemeConfig.Builder authBuilder = new AuthThemeConfig.Builder()
                .setAuthContentView(aSoftReference.get())
                .setStatusBar(config.getStatusBarBgColor(), config.getStatusBarTextColor())
                .setNumberSize(config.getNumberSize(), config.getNumberBold())
                .setNumberColor(config.getNumberColor())
                .setNumberOffsetX(config.getNumberOffsetX())
                .setFitsSystemWindows(config.getFitsSystemWindows());
        //设置numberView的偏移
        if (config.getNumFieldOffsetY() != -1) {
            // In config, -1 marks an offset as unset, and the builder is only called for offsets
            // that were given; for example, 40 is passed on, while -1 skips the call.
            authBuilder.setNumFieldOffsetY(config.getNumFieldOffsetY());
        }
        if (config.getNumFieldOffsetY_B() != -1) {
            authBuilder.setNumFieldOffsetY_B(config.getNumFieldOffsetY_B());
        }
        // setLogBtnText is called twice here; the four-argument call comes later in the chain, so
        // its text, color, size and bold values are the last the builder receives.
        authBuilder.setNavTextColor(config.getPrivacyNavTextColor())
                .setNavColor(config.getPrivacyNavBgColor())
                .setNavTextSize(config.getPrivacyNavTextSize())
                .setClauseLayoutResID(config.getPrivacyNavClauseLayoutResID(), "returnId")
                .setLogBtnText(config.getLoginBtnText())
                .setLogBtnTextColor(config.getLoginBtnTextColor())
                .setLogBtnImgPath(loginBtnBgPath)
                .setLogBtnText(config.getLoginBtnText(), config.getLoginBtnTextColor(), config
                        .getLoginBtnTextSize(), config.isLoginbtnTextBold());//设置loginButton的文字字体颜色，字体大小，是否加粗

        //设置logBtn的偏移
        if (config.getLogBtnOffsetY_B() != -1) {
            // The login button offsets follow the same -1 convention as the number field offsets.
            authBuilder.setLogBtnOffsetY_B(config.getLogBtnOffsetY_B());
        }
        if (config.getLogBtnOffsetY() != -1) {
            authBuilder.setLogBtnOffsetY(config.getLogBtnOffsetY());
        }
        authBuilder.setLogBtn(config.getLoginButtonWidth(), config.getLoginButtonHight())
                .setLogBtnMargin(config.getLogBtnMarginLeft(), config.getLogBtnMarginRight())//设置logbutton的屏幕左侧右侧边距
                .setLogBtnClickListener(new LoginClickAdapter())
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", config
                        .getCheckBoxImageWidth(), config.getCheckBoxImageHeight())
                .setPrivacyState(config.isProtocolSeleted())
                .setCheckTipText(config.getCheckTipText())
                .setCheckBoxLocation(config.getCheckBoxLocation())
                .setCheckBoxListener(new CheckBoxAdapter(callback));
        // The two nulls fill the slots between the second and third protocols, so the builder gets
        // at most three name and URL pairs.
        authBuilder.setPrivacyAlignment(config.getPrivacyContentText(), config.getProtocolName(), config.getProtocolUrl(), config.getSecondProtocolName(), config.getSecondProtocolUrl(), null, null, config.getThirdProtocolName(), config.getThirdProtocolUrl())
                .setPrivacyText(config.getPrivacyTextSize(), config.getClauseBaseColor(), config.getClauseColor(), config.isGravityCenter(), false)
                .setClauseColor(config.getPrivacyOtherTextColor(), config.getPrivacyColor())//设置隐私条款的字体颜色
                .setPrivacyMargin(config.getPrivacyMarginLeft(), config.getPrivacyMarginRight())//隐私条款的屏幕左侧右侧的边距
                .setPrivacyBookSymbol(config.getPrivacyBookSymbol());//设置条款的连接符号
        if (!TextUtils.isEmpty(config.getPrivacyAnimation())) {
            authBuilder.setPrivacyAnimation(config.getPrivacyAnimation());

        }
        //勾选框取消时的抖动
        if (config.getPrivacyAnimationBoolean()) {
            // If a custom animation name is set and this flag is also true, this call comes second
            // and replaces the custom name; the custom name only takes effect when the flag is
            // off.
            authBuilder.setPrivacyAnimation("umcsdk_anim_shake");//设置checkBox未勾选时的抖动效果
        }

        if (config.getPrivacyOffsetY() != -1) {
            authBuilder.setPrivacyOffsetY(config.getPrivacyOffsetY());
        }
        if (config.getPrivacyOffsetY_B() != -1) {
            authBuilder.setPrivacyOffsetY_B(config.getPrivacyOffsetY_B());
        }

        // Each animation pair is applied only when both of its names are non-empty; if either name
        // is empty, the whole pair is skipped.
        if (!TextUtils.isEmpty(config.getAuthPageActIn_authPagein()) && !TextUtils.isEmpty(config.getAuthPageActIn_lastPageOut())) {
            authBuilder.setAuthPageActIn(config.getAuthPageActIn_authPagein(), config.getAuthPageActIn_lastPageOut());//设置授权页面的进场动画和上一个activity的出场动画
        }
        if (!TextUtils.isEmpty(config.getAuthPageActOut_authPageOut()) && !TextUtils.isEmpty(config.getAuthPageActOut_nextPagein())) {
            authBuilder.setAuthPageActOut(config.getAuthPageActOut_nextPagein(), config.getAuthPageActOut_authPageOut());//设置授权页面的出场动画和下个activity的进场动画
        }


        // A zero window size and the theme are always set first; when window mode is on, the block
        // below overwrites the size and theme and adds the offset, bottom and back button
        // settings.
        authBuilder.setAuthPageWindowMode(0, 0).setThemeId(config.getAuthPageWindowThemeId());
        if (config.getAuthPageWindowMode()) {
            authBuilder.setAuthPageWindowMode(config.getAuthPageWindowWith(), config.getAuthPageWindowHight())
                    .setAuthPageWindowOffset(config.getAuthPageWindowOffsetX(), config.getAuthPageWindowOffsetY())
                    .setThemeId(config.getAuthPageWindowThemeId())
                    .setWindowBottom(config.getAuthPageWindowBottom())
                    .setBackButton(config.getBackButton());
        }
        authBuilder.setAppLanguageType(config.getAppLanguageType());//设置授权页面语言
        //设置返回按钮事件
        authBuilder.setBackPressedListener(new BackPressedAdapter(callback));
        // The theme is installed on the helper before loginAuth is called, so the login request
        // runs with this configuration in place.
        AuthThemeConfig model = authBuilder.build();
        SoftReference<AuthThemeConfig> aSoftReference4 = new SoftReference<>(model);
        authHelper.setAuthThemeConfig(aSoftReference4.get());
        // The result arrives in LoginTokenListener, which sorts it into success, back key or
        // failure on the callback.
        authHelper.loginAuth(params.appId, params.appKey, new LoginTokenListener(callback));
    }

    /**
     * Requests an access code, with the result going to AccessCodeTokenListener; the helper is
     * used directly and is not stored in authHelper.
     */
    public void mobileAuth2(Context context, final ModelCallback callback, LoginArgs.Params params) {
        AuthnHelper.getInstance(context.getApplicationContext())
                .mobileAuth(params.appId, params.appKey, new AccessCodeTokenListener(callback));
    }

    /**
     * Like loginWithConfig, this returns early for a null callback; otherwise the phone-info
     * result is handed to PreLoginTokenListener.
     */
    public void preLogin(Context context, final ModelCallback callback, LoginArgs.Params params) {
        if (callback == null) {
            return;
        }
        authHelper = AuthnHelper.getInstance(context.getApplicationContext());
        authHelper.getPhoneInfo(params.appId, params.appKey, new PreLoginTokenListener(callback), 8000);
    }

}
