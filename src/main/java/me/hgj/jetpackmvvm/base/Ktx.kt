/*
 * Keeps the Application in a static field and registers lifecycle callbacks that push each created
 * activity onto KtxActivityManger and remove it when it is destroyed. install must run before app
 * or appContext is read; appContext is lazily set from app on first access.
 */
package me.hgj.jetpackmvvm.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

val appContext: Application by lazy { Ktx.app }

/**
 * Holds the Application and keeps KtxActivityManger's stack of open activities.
 */
class Ktx {
    companion object {
        lateinit var app: Application

        fun install(application: Application) {
            app = application
            // Only create and destroy are tracked; the other lifecycle events do nothing.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                    KtxActivityManger.pushActivity(activity)

                override fun onActivityDestroyed(activity: Activity) = KtxActivityManger.popActivity(activity)
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }
    }
}
