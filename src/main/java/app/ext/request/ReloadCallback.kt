/*
 * Lets an optional lambda act as a reload listener. A null lambda makes reload do nothing.
 */
package app.ext.request

import android.view.View
import com.kingja.loadsir.callback.Callback

class ReloadCallback(private val callback: (() -> Unit)?) : Callback.OnReloadListener {
    override fun onReload(v: View?) {
        callback?.invoke()
    }

}
