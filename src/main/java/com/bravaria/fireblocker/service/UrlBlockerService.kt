/*
 * Runs URL blocking as a started foreground service controlled by an integer command extra. START
 * posts a notification and turns protection on; STOP, or the service being destroyed, turns it off
 * and stops the service. One notification builder is created at construction and reused, so the
 * title, tap action and text all build up on it. Protection state is held in two places that
 * change together: the companion serviceState, for the running process, and the stored
 * UserPrefsManager flag, which ServiceUtil checks after a reboot.
 */
package com.bravaria.fireblocker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.bravaria.fireblocker.MainApplication
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.model.enums.BlockerState
import com.bravaria.fireblocker.model.enums.ServiceCommand
import com.bravaria.fireblocker.util.ServiceUtil
import com.bravaria.fireblocker.util.UserPrefsManager

@Suppress("EXPERIMENTAL_API_USAGE")
class UrlBlockerService : Service() {

    private var notificationBuilder: NotificationCompat.Builder

    private val channelId = createNotificationChannel(
        AppConstants.SERVICE_CHANNEL_ID,
        AppConstants.SERVICE_TITLE
    )

    /**
     * Being static, it goes back to DISABLED whenever the process restarts, whatever the stored
     * flag says.
     */
    companion object {
        // Any class can read this, but only this service writes it.
        var serviceState: BlockerState = BlockerState.DISABLED
            private set
    }

    /**
     * Maps the incoming integer back to a command; an ordinal not in this map gives null, and the
     * intent is then ignored.
     */
    private val commandValue = mapOf(
        ServiceCommand.START.ordinal to ServiceCommand.START,
        ServiceCommand.STOP.ordinal to ServiceCommand.STOP
    )

    /**
     * Must stay below channelId: initializers and init blocks run in declaration order, so moving
     * this block up would hand the builder a null channel id.
     */
    init {
        notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_big)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A missing extra defaults to START. A null intent, which START_STICKY redelivery passes
        // after the process is killed, gives null here, so nothing runs.
        val commandState = intent?.getIntExtra(
            AppConstants.SERVICE_INTENT_KEY,
            ServiceCommand.START.ordinal
        ).let { commandValue[it] }

        commandState?.run {
            when (this) {
                ServiceCommand.START ->
                    if (intent != null) {
                        // A START intent must carry a PendingIntent under
                        // SERVICE_NOTIFICATION_INTENT, or the !! throws.
                        startNotificationService(
                            intent.getParcelableExtra<PendingIntent>(AppConstants.SERVICE_NOTIFICATION_INTENT)!!
                        )
                    }
                ServiceCommand.STOP -> stopService()
            }
        }

        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopService()
    }

    private fun updateServiceState(state: BlockerState) {
        serviceState = state
        val notificationText = ServiceUtil.getStringByState(state)
        notificationBuilder.setContentText(notificationText)
        val notification = notificationBuilder.build()
        // Calls that reuse the same id replace the notification on screen instead of adding
        // another one.
        startForeground(10, notification)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startNotificationService(notificationIntent: PendingIntent) {
        notificationBuilder.setContentTitle(AppConstants.SERVICE_TITLE)
        notificationBuilder.setContentIntent(notificationIntent)
        UserPrefsManager.isFireblockerEnabled = true
        updateServiceState(BlockerState.ENABLED)
    }

    /**
     * Runs from both STOP and onDestroy, so the stored flag and the state are cleared however the
     * service ends.
     */
    private fun stopService() {
        UserPrefsManager.isFireblockerEnabled = false
        serviceState = BlockerState.DISABLED
        stopSelf()
    }

    // Called during field initialization, before the service has a base context,
    // so the application context is used instead.
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = (MainApplication.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.createNotificationChannel(chan)

        return channelId
    }
}
