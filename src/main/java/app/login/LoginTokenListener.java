/*
 * Maps the SDK's full-login response onto ModelCallback, always with request code 2. 103000 sends
 * the whole response JSON string to onSuccessResult, and 200020, the back key, calls
 * onBackPressedListener with no result. Any other code goes to onFailureResult as the code plus
 * resultDesc.
 */
package app.login;

import com.cmic.sso.sdk.auth.TokenListener;
import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.util.JsonBuildUtil;
import com.rich.oauth.util.RichLogUtil;

import org.json.JSONObject;

public class LoginTokenListener implements TokenListener {

    public final ModelCallback callback;

    public LoginTokenListener(ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        // only the result code is logged, the response carries the login token
        RichLogUtil.e("resultCode: " + jsonObject.optString("resultCode"));
        // optInt gives 0 when resultCode is missing, so such a response takes the failure branch.
        int resultCode = jsonObject.optInt("resultCode");
        if (resultCode == 103000) {
            callback.onSuccessResult(jsonObject.toString(), 2);
        } else if (resultCode == 200020) {
            //返回键
            callback.onBackPressedListener();
        } else {
            String resultDesc = jsonObject.optString("resultDesc");
            callback.onFailureResult(JsonBuildUtil.getJsonString(resultCode, resultDesc), 2);
        }
    }
}
