/*
 * Builds intents from key-value pairs, matching each value to its putExtra overload, and starts
 * activities from a context, activity or fragment. For a result, it adds a headless GhostFragment
 * to the starter with a fresh request code and the intent, and removes it once the callback has
 * run. The Activity.finish variants set RESULT_OK with the given extras before finishing.
 */
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Starts activities with extras given as pairs, and for a result through a GhostFragment.
 */
object ActivityMessenger {

    /**
     * Incremented before each use, so the first request code is 1; the counter is shared by all
     * starters.
     */
    var sRequestCode = 0

    fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, target.java).putExtras(*params).apply {
            // A context that is not an activity has no task to start into, so the new-task flag is
            // needed.
            if (starter !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    inline fun <reified TARGET : Activity> startActivityForResult(
        starter: FragmentActivity, vararg params: Pair<String, Any?>, noinline callback: ((result: Intent?) -> Unit)
    ) = startActivityForResult(starter, Intent(starter, TARGET::class.java).putExtras(*params), callback)

    fun startActivityForResult(starter: FragmentActivity, intent: Intent, callback: ((result: Intent?) -> Unit)) {
        val fm = starter.supportFragmentManager
        val fragment = GhostFragment()
        fragment.init(++sRequestCode, intent) {
            callback(it)
            // commitAllowingStateLoss lets the add and the remove go through even after the
            // starter has saved its state.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}

inline fun <reified TARGET : Activity> Activity.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, TARGET::class.java).putExtras(*params))

inline fun <reified TARGET : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), TARGET::class.java).putExtras(*params))

fun Activity.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, target.java).putExtras(*params))

fun Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), target.java).putExtras(*params))

/** Finishes with RESULT_OK and the given extras as the result. */
fun Activity.finish(vararg params: Pair<String, Any?>) = finish(Intent().putExtras(*params))

fun Activity.finish(intent: Intent) {
    setResult(Activity.RESULT_OK, intent)
    finish()
}

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // Types are tested in order: Bundle before Parcelable, and a Parcelable array before the
    // Serializable fallback; any other type throws IllegalArgumentException.
    params.forEach { (key, value) ->
        when (value) {
            // A null value is stored through the Serializable overload, so the key exists with a
            // null value.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Array<*> -> if (value.isArrayOf<Parcelable>()) putExtra(key, value as Array<Parcelable>)
            else putExtra(key, value as Serializable)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass}")
        }
    }
    return this
}
