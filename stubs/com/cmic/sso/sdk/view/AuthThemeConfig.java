// Stand-in for China Mobile one-click login's AuthThemeConfig (com.cmic.sso.sdk): the login page's look; only its listeners matter here.
package com.cmic.sso.sdk.view;

import android.view.View;

public class AuthThemeConfig {
    /**
     * Only these three listeners come out of build, and the AuthnHelper stub stores the config
     * without reading it, so none of them is ever called here; the SDK calls them from its login
     * page.
     */
    public final BackPressedListener backPressedListener;
    public final CheckBoxListener checkBoxListener;
    public final LoginClickListener loginClickListener;

    private AuthThemeConfig(Builder builder) {
        backPressedListener = builder.backPressedListener;
        checkBoxListener = builder.checkBoxListener;
        loginClickListener = builder.loginClickListener;
    }

    public static class Builder {
        private BackPressedListener backPressedListener;
        private CheckBoxListener checkBoxListener;
        private LoginClickListener loginClickListener;

        /**
         * Like the other look setters of this builder, this one ignores its arguments and only
         * returns the builder, so build keeps no style at all; the SDK's builder uses such values
         * to lay out its login page.
         */
        public Builder setAuthContentView(View a) {
            return this;
        }

        public Builder setStatusBar(int a, boolean b) {
            return this;
        }

        public Builder setNumberSize(int a, boolean b) {
            return this;
        }

        public Builder setNumberColor(int a) {
            return this;
        }

        public Builder setNumberOffsetX(int a) {
            return this;
        }

        public Builder setFitsSystemWindows(boolean a) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a) {
            return this;
        }

        public Builder setNumFieldOffsetY_B(int a) {
            return this;
        }

        public Builder setNavTextColor(int a) {
            return this;
        }

        public Builder setNavColor(int a) {
            return this;
        }

        public Builder setNavTextSize(int a) {
            return this;
        }

        public Builder setClauseLayoutResID(int a, String b) {
            return this;
        }

        public Builder setLogBtnText(String a) {
            return this;
        }

        public Builder setLogBtnTextColor(int a) {
            return this;
        }

        public Builder setLogBtnImgPath(String a) {
            return this;
        }

        public Builder setLogBtnText(String a, int b, int c, boolean d) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int a) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a) {
            return this;
        }

        public Builder setLogBtn(int a, int b) {
            return this;
        }

        public Builder setLogBtnMargin(int a, int b) {
            return this;
        }

        public Builder setCheckBoxImgPath(String a, String b, int c, int d) {
            return this;
        }

        public Builder setPrivacyState(boolean a) {
            return this;
        }

        public Builder setCheckTipText(String a) {
            return this;
        }

        public Builder setCheckBoxLocation(int a) {
            return this;
        }

        public Builder setPrivacyAlignment(String a, String b, String c, String d, String e, String f, String g, String h, String i) {
            return this;
        }

        public Builder setPrivacyText(int a, int b, int c, boolean d, boolean e) {
            return this;
        }

        public Builder setClauseColor(int a, int b) {
            return this;
        }

        public Builder setPrivacyMargin(int a, int b) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean a) {
            return this;
        }

        public Builder setPrivacyAnimation(String a) {
            return this;
        }

        public Builder setPrivacyOffsetY(int a) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int a) {
            return this;
        }

        public Builder setAuthPageActIn(String a, String b) {
            return this;
        }

        public Builder setAuthPageActOut(String a, String b) {
            return this;
        }

        public Builder setAuthPageWindowMode(int a, int b) {
            return this;
        }

        public Builder setThemeId(int a) {
            return this;
        }

        public Builder setAuthPageWindowOffset(int a, int b) {
            return this;
        }

        public Builder setWindowBottom(int a) {
            return this;
        }

        public Builder setBackButton(boolean a) {
            return this;
        }

        public Builder setAppLanguageType(int a) {
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        public Builder setCheckBoxListener(CheckBoxListener listener) {
            checkBoxListener = listener;
            return this;
        }

        public Builder setBackPressedListener(BackPressedListener listener) {
            backPressedListener = listener;
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
