/*
 * Calls the given callback with the value, or does nothing when it is null.
 */
package app.common

object CallbackHelper {

    /** 安全调用回调 */
    fun invokeCallback(callback: ((Boolean) -> Unit)?, value: Boolean) {
        callback?.invoke(value)
    }
}
