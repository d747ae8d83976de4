/*
 * Shows short toasts through the application context, so callers need no Activity; a null message
 * shows an empty toast.
 */
package me.hgj.jetpackmvvm.util

import android.widget.Toast
import me.hgj.jetpackmvvm.base.appContext

object ToastUtils {

    fun showShort(message: String?) {
        Toast.makeText(appContext, message ?: "", Toast.LENGTH_SHORT).show()
    }
}
