// Stand-in for RichAuth one-click login's UIConfigBuild (com.rich.oauth): the login page settings the app builds.
package com.rich.oauth.core;

import android.view.View;

public class UIConfigBuild {
    private final Builder b;

    private UIConfigBuild(Builder builder) {
        b = builder;
    }

    public View getContentView() {
        return b.contentView;
    }

    public int getStatusBarBgColor() {
        return b.statusBarBgColor;
    }

    public boolean getStatusBarTextColor() {
        return b.statusBarTextColor;
    }

    public int getNumberSize() {
        return b.numberSize;
    }

    public boolean getNumberBold() {
        return b.numberBold;
    }

    public int getNumberColor() {
        return b.numberColor;
    }

    public int getNumberOffsetX() {
        return b.numberOffsetX;
    }

    public boolean getFitsSystemWindows() {
        return b.fitsSystemWindows;
    }

    public int getNumFieldOffsetY() {
        return b.numFieldOffsetY;
    }

    public int getNumFieldOffsetY_B() {
        return b.numFieldOffsetY_B;
    }

    public int getPrivacyNavTextColor() {
        return b.privacyNavTextColor;
    }

    public int getPrivacyNavBgColor() {
        return b.privacyNavBgColor;
    }

    public int getPrivacyNavTextSize() {
        return b.privacyNavTextSize;
    }

    public int getPrivacyNavClauseLayoutResID() {
        return b.privacyNavClauseLayoutResID;
    }

    public String getLoginBtnText() {
        return b.loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return b.loginBtnTextColor;
    }

    public int getLoginBtnBg() {
        return b.loginBtnBg;
    }

    public int getLoginBtnTextSize() {
        return b.loginBtnTextSize;
    }

    public boolean isLoginbtnTextBold() {
        return b.loginbtnTextBold;
    }

    public int getLogBtnOffsetY_B() {
        return b.logBtnOffsetY_B;
    }

    public int getLogBtnOffsetY() {
        return b.logBtnOffsetY;
    }

    public int getLoginButtonWidth() {
        return b.loginButtonWidth;
    }

    public int getLoginButtonHight() {
        return b.loginButtonHight;
    }

    public int getLogBtnMarginLeft() {
        return b.logBtnMarginLeft;
    }

    public int getLogBtnMarginRight() {
        return b.logBtnMarginRight;
    }

    public int getCheckBoxImageWidth() {
        return b.checkBoxImageWidth;
    }

    public int getCheckBoxImageHeight() {
        return b.checkBoxImageHeight;
    }

    public boolean isProtocolSeleted() {
        return b.protocolSeleted;
    }

    public String getCheckTipText() {
        return b.checkTipText;
    }

    public int getCheckBoxLocation() {
        return b.checkBoxLocation;
    }

    public String getPrivacyContentText() {
        return b.privacyContentText;
    }

    public String getProtocolName() {
        return b.protocolName;
    }

    public String getProtocolUrl() {
        return b.protocolUrl;
    }

    public String getSecondProtocolName() {
        return b.secondProtocolName;
    }

    public String getSecondProtocolUrl() {
        return b.secondProtocolUrl;
    }

    public String getThirdProtocolName() {
        return b.thirdProtocolName;
    }

    public String getThirdProtocolUrl() {
        return b.thirdProtocolUrl;
    }

    public int getPrivacyTextSize() {
        return b.privacyTextSize;
    }

    public int getClauseBaseColor() {
        return b.clauseBaseColor;
    }

    public int getClauseColor() {
        return b.clauseColor;
    }

    public boolean isGravityCenter() {
        return b.gravityCenter;
    }

    public int getPrivacyOtherTextColor() {
        return b.privacyOtherTextColor;
    }

    public int getPrivacyColor() {
        return b.privacyColor;
    }

    public int getPrivacyMarginLeft() {
        return b.privacyMarginLeft;
    }

    public int getPrivacyMarginRight() {
        return b.privacyMarginRight;
    }

    public boolean getPrivacyBookSymbol() {
        return b.privacyBookSymbol;
    }

    public String getPrivacyAnimation() {
        return b.privacyAnimation;
    }

    public boolean getPrivacyAnimationBoolean() {
        return b.privacyAnimationBoolean;
    }

    public int getPrivacyOffsetY() {
        return b.privacyOffsetY;
    }

    public int getPrivacyOffsetY_B() {
        return b.privacyOffsetY_B;
    }

    public String getAuthPageActIn_authPagein() {
        return b.authPageActIn_authPagein;
    }

    public String getAuthPageActIn_lastPageOut() {
        return b.authPageActIn_lastPageOut;
    }

    public String getAuthPageActOut_authPageOut() {
        return b.authPageActOut_authPageOut;
    }

    public String getAuthPageActOut_nextPagein() {
        return b.authPageActOut_nextPagein;
    }

    public int getAuthPageWindowThemeId() {
        return b.authPageWindowThemeId;
    }

    public boolean getAuthPageWindowMode() {
        return b.authPageWindowMode;
    }

    public int getAuthPageWindowWith() {
        return b.authPageWindowWith;
    }

    public int getAuthPageWindowHight() {
        return b.authPageWindowHight;
    }

    public int getAuthPageWindowOffsetX() {
        return b.authPageWindowOffsetX;
    }

    public int getAuthPageWindowOffsetY() {
        return b.authPageWindowOffsetY;
    }

    public int getAuthPageWindowBottom() {
        return b.authPageWindowBottom;
    }

    public boolean getBackButton() {
        return b.backButton;
    }

    public int getAppLanguageType() {
        return b.appLanguageType;
    }

    public static class Builder {
        private View contentView;
        private int statusBarBgColor;
        private boolean statusBarTextColor;
        private int numberSize;
        private boolean numberBold;
        private int numberColor;
        private int numberOffsetX;
        private boolean fitsSystemWindows;
        private int numFieldOffsetY = -1;
        private int numFieldOffsetY_B = -1;
        private int privacyNavTextColor;
        private int privacyNavBgColor;
        private int privacyNavTextSize;
        private int privacyNavClauseLayoutResID;
        private String loginBtnText;
        private int loginBtnTextColor;
        private int loginBtnBg;
        private int loginBtnTextSize;
        private boolean loginbtnTextBold;
        private int logBtnOffsetY_B = -1;
        private int logBtnOffsetY = -1;
        private int loginButtonWidth;
        private int loginButtonHight;
        private int logBtnMarginLeft;
        private int logBtnMarginRight;
        private int checkBoxImageWidth;
        private int checkBoxImageHeight;
        private boolean protocolSeleted;
        private String checkTipText;
        private int checkBoxLocation;
        private String privacyContentText;
        private String protocolName;
        private String protocolUrl;
        private String secondProtocolName;
        private String secondProtocolUrl;
        private String thirdProtocolName;
        private String thirdProtocolUrl;
        private int privacyTextSize;
        private int clauseBaseColor;
        private int clauseColor;
        private boolean gravityCenter;
        private int privacyOtherTextColor;
        private int privacyColor;
        private int privacyMarginLeft;
        private int privacyMarginRight;
        private boolean privacyBookSymbol;
        private String privacyAnimation;
        private boolean privacyAnimationBoolean;
        private int privacyOffsetY = -1;
        private int privacyOffsetY_B = -1;
        private String authPageActIn_authPagein;
        private String authPageActIn_lastPageOut;
        private String authPageActOut_authPageOut;
        private String authPageActOut_nextPagein;
        private int authPageWindowThemeId;
        private boolean authPageWindowMode;
        private int authPageWindowWith;
        private int authPageWindowHight;
        private int authPageWindowOffsetX;
        private int authPageWindowOffsetY;
        private int authPageWindowBottom;
        private boolean backButton;
        private int appLanguageType;

        public Builder setAuthContentView(View v) {
            contentView = v;
            return this;
        }

        public Builder setNumberColor(int v) {
            numberColor = v;
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            numberSize = size;
            numberBold = bold;
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            numFieldOffsetY = v;
            return this;
        }

        public Builder setLoginBtnBg(int v) {
            loginBtnBg = v;
            return this;
        }

        public Builder setLoginBtnTextSize(int v) {
            loginBtnTextSize = v;
            return this;
        }

        public Builder setLoginBtnWidth(int v) {
            loginButtonWidth = v;
            return this;
        }

        public Builder setLoginBtnHight(int v) {
            loginButtonHight = v;
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            logBtnOffsetY = v;
            return this;
        }

        public Builder setProtocol(String name, String url) {
            protocolName = name;
            protocolUrl = url;
            return this;
        }

        public Builder setSecondProtocol(String name, String url) {
            secondProtocolName = name;
            secondProtocolUrl = url;
            return this;
        }

        public Builder setPrivacyColor(int protocolColor, int textColor) {
            privacyColor = protocolColor;
            privacyOtherTextColor = textColor;
            return this;
        }

        public Builder setPrivacyContentText(String v) {
            privacyContentText = v;
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean v) {
            privacyBookSymbol = v;
            return this;
        }

        public Builder setPrivacyAnimationBoolean(boolean v) {
            privacyAnimationBoolean = v;
            return this;
        }

        public Builder setLogBtnMarginLeft(int v) {
            logBtnMarginLeft = v;
            return this;
        }

        public Builder setLogBtnMarginRight(int v) {
            logBtnMarginRight = v;
            return this;
        }

        public Builder setPrivacyNavBgColor(int v) {
            privacyNavBgColor = v;
            return this;
        }

        public Builder setPrivacyNavTextColor(int v) {
            privacyNavTextColor = v;
            return this;
        }

        public Builder setPrivacyNavTextSize(int v) {
            privacyNavTextSize = v;
            return this;
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int v) {
            privacyNavClauseLayoutResID = v;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int v) {
            privacyOffsetY_B = v;
            return this;
        }

        public UIConfigBuild build() {
            return new UIConfigBuild(this);
        }
    }
}
