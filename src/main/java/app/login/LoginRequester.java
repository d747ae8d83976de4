/*
 * Implements LoginRequest by passing each call, together with the stored ModelCallback, to the
 * shared AuthManager. The results of mobileAuth, loginWithConfig and preLogin all reach that one
 * callback.
 */
package app.login;

import android.content.Context;

import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;

public class LoginRequester implements LoginRequest{
    public ModelCallback callback;
    public LoginRequester(ModelCallback callback) {
        this.callback = callback;
    }
    @Override
    public void mobileAuth(Context context, LoginArgs.Params params) {
        AuthManager.getInstance().mobileAuth2(context,callback,params);
    }

    @Override
    public void loginWithConfig(Context context, LoginArgs.Params params, UIConfigBuild uiConfigBuild) {
        AuthManager.getInstance().loginWithConfig(context,callback,params,uiConfigBuild);
    }

    @Override
    public void preLogin(Context context, LoginArgs.Params params) {
        AuthManager.getInstance().preLogin(context,callback,params);
    }
}
