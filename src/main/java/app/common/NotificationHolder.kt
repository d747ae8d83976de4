/*
 * Holds one shared Notification, null until some caller assigns it.
 */
package app.common

import android.app.Notification

object NotificationHolder {

    var notification: Notification? = null
}
