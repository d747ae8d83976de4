/*
 * Turns the SDK's access-code token response into ModelCallback calls, always with request code 2.
 * A resultCode of 103000 sends only the response's "token" field to the success method. Any other
 * code goes to the failure method as a JSON string built from the code and "resultDesc".
 */
package app.login;

import com.cmic.sso.sdk.auth.TokenListener;
import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.util.JsonBuildUtil;

import org.json.JSONObject;

public class AccessCodeTokenListener implements TokenListener {
    public final ModelCallback callback;

    public AccessCodeTokenListener(ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        String info;
        int resultCode = jsonObject.optInt("resultCode");
        String token = jsonObject.optString("token");
        if (resultCode == 103000) {
            callback.onGetAccessCodeSuccessResult(token, 2);

        } else {
            String resultDesc = jsonObject.optString("resultDesc");
            info = JsonBuildUtil.getJsonString(resultCode, resultDesc);
            callback.onGetAccessCodeFailureResult(info, 2);
        }
    }
}
