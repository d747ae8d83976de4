/*
 * Only logs whether the authorization page opened: the result code "200087" logs a page-in line,
 * and any other code logs that the page was not entered.
 */
package app.login;

import com.cmic.sso.sdk.view.LoginPageInListener;
import com.rich.oauth.util.RichLogUtil;

import org.json.JSONObject;

public class PageInListener implements LoginPageInListener {
    @Override
    public void onLoginPageInComplete(String resultCode, JSONObject jsonObject) {
        if (resultCode.equals("200087")) {
            RichLogUtil.d("initSDK", "page in---------------");
        } else {
            RichLogUtil.d("initSDK", "移动未进入授权页面");
        }
    }
}
