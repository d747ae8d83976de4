/*
 * Logs error messages under one fixed tag, and logs an empty string when the message is null.
 */
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {

    private const val TAG = "JetpackMvvm"

    fun errorInfo(message: String?) {
        Log.e(TAG, message ?: "")
    }
}
