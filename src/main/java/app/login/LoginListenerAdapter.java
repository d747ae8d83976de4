/*
 * Receives every ModelCallback result and forwards it to the app's LoginListener under that
 * interface's names; for example, onGetAccessCodeSuccessResult becomes
 * onAccesscodeSuccessListener, and onPreLoginFailuresResult becomes onPreLoginFailureListener. The
 * constructor wraps this object in a LoginRequester, so any login, pre-login or access-code
 * request started through authCallback reports back here.
 */
package app.login;

import android.content.Context;

import com.rich.oauth.callback.LoginListener;
import com.rich.oauth.callback.ModelCallback;

import org.json.JSONObject;

public class LoginListenerAdapter implements LoginAdapterSource, ModelCallback {
    /**
     * The field is public and not final, and each forward checks it for null at call time; setting
     * it to null makes later results be dropped without an exception.
     */
    public LoginListener listener;
    public LoginRequester authCallback;

    public LoginListenerAdapter(LoginListener listener) {
        this.listener = listener;
        // LoginRequester's constructor only stores the reference, so passing this before
        // construction finishes triggers no early callback.
        authCallback = new LoginRequester(this);
    }


    @Override
    public void onSuccessResult(String token, int requestCode) {
        if (listener != null) {
            listener.onLoginSuccessListener(token, requestCode);
        }
    }

    @Override
    public void onFailureResult(String info, int requestCode) {
        if (listener != null) {
            listener.onLoginFailureListener(info, requestCode);
        }
    }

    @Override
    public void onGetAccessCodeFailureResult(String info, int requestCode) {
        if (listener != null) {
            listener.onAccesscodeFailureListener(info, requestCode);
        }
    }

    @Override
    public void onGetAccessCodeSuccessResult(String accessCode, int requestCode) {
        if (listener != null) {
            listener.onAccesscodeSuccessListener(accessCode, requestCode);
        }
    }

    @Override
    public void onPreLoginFailuresResult(String info, int requestCode) {
        if (listener != null) {
            listener.onPreLoginFailureListener(info, requestCode);
        }
    }

    @Override
    public void onPreLoginSuccessResult(String token, int requestCode) {
        if (listener != null) {
            listener.onPreLoginSuccessListener(token, requestCode);
        }
    }

    @Override
    public void onLoginClick(Context context, JSONObject jsonObject) {
        if (listener != null) {
            listener.onLoginClick(context,jsonObject);
        }
    }

    @Override
    public void onOtherLoginWayResult(int resultCode) {
        if (listener != null) {
            listener.onLoginOtherWayListener(resultCode);
        }
    }

    @Override
    public void onBackPressedListener() {
        if (listener != null) {
            listener.onBackPressedListener();
        }
    }
}
