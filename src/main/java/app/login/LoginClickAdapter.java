/*
 * Gives the SDK's login-button listener empty start and complete handlers, so button clicks run no
 * extra code here.
 */
package app.login;

import android.content.Context;

import com.cmic.sso.sdk.view.LoginClickListener;

import org.json.JSONObject;

public class LoginClickAdapter implements LoginClickListener {
    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

    }

    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObject) {

    }
}
