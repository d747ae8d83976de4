/*
 * Runs as a foreground service whose main-thread tick keeps calling the shared AppViewModel until
 * the service is destroyed. onCreate builds the notification, stores it in NotificationHolder,
 * goes foreground and starts the loop; onDestroy removes the pending tick.
 */
package com.landarix.hnxy.box.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.common.NotificationHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel

/**
 * Foreground service that keeps the open records fresh: every tick it picks the next record to show
 * from the last list, then loads the list again.
 */
class OpenRecordService : Service() {

    /**
     * Bound to the main looper, so each tick runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Looked up from the application's provider on the first tick.
     */
    private val appViewModel by lazy {
        MphApplcation.instance.appViewModelProvider[AppViewModel::class.java]
    }

    private val tick = object : Runnable {
        override fun run() {
            appViewModel.filterRecords()
            appViewModel.loadBoxOpenRecords()
            // Reposts itself, so ticks repeat every 10 seconds after the first, which onCreate
            // posts at once.
            handler.postDelayed(this, 10_000L)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Channels exist only from Android O; the builder below uses the same "open_record" id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("open_record", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, "open_record")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .build()
        NotificationHolder.notification = notification
        startForeground(1, notification)
        handler.post(tick)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Dropping the pending tick ends the loop; without it the handler would keep running ticks
        // after the service is destroyed.
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
