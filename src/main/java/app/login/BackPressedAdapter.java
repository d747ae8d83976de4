/*
 * Forwards the authorization page's back-press event to the ModelCallback's onBackPressedListener
 * with no added data.
 */
package app.login;

import com.cmic.sso.sdk.view.BackPressedListener;
import com.rich.oauth.callback.ModelCallback;

public class BackPressedAdapter implements BackPressedListener {
    public final ModelCallback callback;

    public BackPressedAdapter(ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBackPressed() {
        callback.onBackPressedListener();
    }
}
