/*
 * Maps the SDK's pre-login response onto the callback's pre-login success or failure method,
 * always with request code 2; the success code 103000 forwards the whole JSON string.
 */
package app.login;

import com.cmic.sso.sdk.auth.TokenListener;
import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.util.JsonBuildUtil;

import org.json.JSONObject;

public class PreLoginTokenListener implements TokenListener {

    public final ModelCallback callback;

    public PreLoginTokenListener(ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        int resultCode;
        String info;
        if (jsonObject != null) {
            // For codes 200005 and 200022, a fixed message replaces the SDK's resultDesc; for
            // example, code 200022 gives getJsonString(200022, "无网络").
            resultCode = jsonObject.optInt("resultCode");
            if (resultCode == 103000) {
                callback.onPreLoginSuccessResult(jsonObject.toString(), 2);
            } else if(resultCode == 200005 ){
                //用户未授权（READ_PHONE_STATE）
                callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(resultCode, "用户未授权（READ_PHONE_STATE）"), 2);
            } else if(resultCode == 200022 ){
                //无网络
                callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(resultCode, "无网络"), 2);
            } else {
                // Any other code uses the SDK's resultDesc; when the key is missing, optString
                // gives "".
                String resultDesc = jsonObject.optString("resultDesc");
                info = JsonBuildUtil.getJsonString(resultCode, resultDesc);
                callback.onPreLoginFailuresResult(info, 2);
            }
        } else {
            // A null response still gets a failure callback, with code 55552 and a message that
            // the JSON was empty, so every path ends in exactly one callback call.
            resultCode = 55552;
            info = JsonBuildUtil.getJsonString(resultCode, "移动预登陆接口json为空");
            callback.onPreLoginFailuresResult(info, 2);
        }
    }
}
