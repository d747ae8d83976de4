/*
 * Keeps open activities in a list with the newest last. pushActivity moves an activity already
 * present to the end, so each activity appears once.
 */
package me.hgj.jetpackmvvm.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * The stack of open activities, the newest last.
 */
object KtxActivityManger {

    private val mActivityList = LinkedList<Activity>()

    val currentActivity: Activity?
        @JvmName("currentActivity") get() = mActivityList.lastOrNull()

    fun getCurrentActivity(): Activity? = currentActivity

    fun pushActivity(activity: Activity) {
        mActivityList.remove(activity)
        mActivityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    fun isExistsInStack(clazz: Class<*>): Boolean = mActivityList.any { it.javaClass == clazz }

    fun finishCurrentActivity() {
        currentActivity?.finish()
    }

    fun finishActivity(activity: Activity) {
        mActivityList.remove(activity)
        activity.finish()
    }

    fun finishActivity(clazz: Class<*>) {
        // filter builds a new list first, so removing entries while finishing them does not
        // disturb the iteration.
        mActivityList.filter { it.javaClass == clazz }.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        // Iterates a copy because finishActivity removes entries from the list during the loop.
        mActivityList.toList().forEach { finishActivity(it) }
    }
}
