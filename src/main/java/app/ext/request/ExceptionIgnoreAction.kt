/*
 * A handler that accepts an AppException and does nothing with it.
 */
package app.ext.request

import me.hgj.jetpackmvvm.network.AppException

val ExceptionIgnoreAction = { it: AppException -> }
