/*
 * Passes the SDK's checkbox login-click event, with its Context and JSONObject unchanged, to
 * ModelCallback.onLoginClick. AuthManager registers it as the page's checkbox listener.
 */
package app.login;

import android.content.Context;

import com.cmic.sso.sdk.view.CheckBoxListener;
import com.rich.oauth.callback.ModelCallback;

import org.json.JSONObject;

public class CheckBoxAdapter implements CheckBoxListener {
    public final ModelCallback callback;

    public CheckBoxAdapter(ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoginClick(Context context, JSONObject jsonObject) {
        callback.onLoginClick(context,jsonObject);
    }
}
