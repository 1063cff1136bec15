/*
 * Covers the lifecycle of the blocking service. The main toggle starts and stops UrlBlockerService
 * and updates its labels. The service shows a foreground notification and reports its state, and
 * it ignores null or unknown commands. The boot receiver restarts it only when protection was left
 * on. Commands travel as the ordinal of a ServiceCommand in the START_BLOCKER_COMMAND int extra.
 */
package com.bravaria.fireblocker

import android.app.Notification
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.bravaria.fireblocker.model.enums.BlockerState
import com.bravaria.fireblocker.model.enums.ServiceCommand
import com.bravaria.fireblocker.service.UrlBlockerService
import com.bravaria.fireblocker.service.broadcast.BootCompleteReceiver
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtectionTest {

    @Test
    fun toggleStartsServiceWithNotificationAndSecondTapStopsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val toggle = main.view<Button>(R.id.toggle)
        val stateText = main.view<TextView>(R.id.state_text)
        assertEquals(app.getString(R.string.button_enable_protection), toggle.text)

        toggle.performClick()
        // idle runs the work the click posted to the main looper before the labels and the
        // recorded service start are checked.
        idle()
        assertEquals(app.getString(R.string.button_disable_protection), toggle.text)
        assertEquals(app.getString(R.string.description_browser_protected), stateText.text)
        val start = shadowOf(app).nextStartedService
        assertEquals(UrlBlockerService::class.java.name, start.component!!.className)
        assertEquals(ServiceCommand.START.ordinal, start.getIntExtra("START_BLOCKER_COMMAND", -1))

        // Robolectric only records startService calls, so the service is created and driven by
        // hand with the recorded intent to reach its onStartCommand.
        val service = Robolectric.buildService(UrlBlockerService::class.java, start).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.notification_enabled), notification.extras.getCharSequence(Notification.EXTRA_TEXT))
        // The notification's tap target is read from its PendingIntent and must open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        assertTrue(UserPrefsManager.isFireblockerEnabled)
        assertEquals(BlockerState.ENABLED, UrlBlockerService.serviceState)

        toggle.performClick()
        idle()
        assertEquals(UrlBlockerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(app.getString(R.string.button_enable_protection), toggle.text)
        assertEquals(app.getString(R.string.description_browser_not_protected), stateText.text)
        // The preference and the state are checked only after destroy, so the test holds whether
        // the stop request or onDestroy clears them.
        service.destroy()
        assertFalse(UserPrefsManager.isFireblockerEnabled)
        assertEquals(BlockerState.DISABLED, UrlBlockerService.serviceState)
    }

    @Test
    fun serviceIgnoresNullAndUnknownCommandsAndStopsOnStop() {
        val controller = Robolectric.buildService(UrlBlockerService::class.java).create()
        val service = controller.get()
        // A null intent and an int the test treats as unknown must neither raise a notification
        // nor stop the service.
        service.onStartCommand(null, 0, 1)
        service.onStartCommand(Intent().putExtra("START_BLOCKER_COMMAND", 7), 0, 2)
        assertNull(shadowOf(service).lastForegroundNotification)
        assertFalse(shadowOf(service).isStoppedBySelf)

        UserPrefsManager.isFireblockerEnabled = true
        // STOP is sent with protection marked on, so the test shows that the command both stops
        // the service and clears the flag.
        service.onStartCommand(Intent().putExtra("START_BLOCKER_COMMAND", ServiceCommand.STOP.ordinal), 0, 3)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(UserPrefsManager.isFireblockerEnabled)
    }

    @Test
    fun bootRestoresServiceOnlyWhenProtectionWasOn() {
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BootCompleteReceiver })
        // Broadcast delivery is posted to the main looper, so idle runs the receiver before the
        // started service is read. With protection off, the receiver starts nothing.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertNull(shadowOf(app).nextStartedService)

        UserPrefsManager.isFireblockerEnabled = true
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(UrlBlockerService::class.java.name, start.component!!.className)
        assertEquals(ServiceCommand.START.ordinal, start.getIntExtra("START_BLOCKER_COMMAND", -1))
        // Besides the START command, the intent started on boot must carry a NOTIFICATION_INTENT
        // parcelable.
        assertNotNull(start.getParcelableExtra("NOTIFICATION_INTENT"))
    }
}
