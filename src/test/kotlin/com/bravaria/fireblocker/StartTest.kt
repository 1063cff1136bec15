/*
 * Checks where SplashActivity goes once an InstallStatus reaches it on RxEventBus. It opens
 * PremiumActivity for an unpaid user or a disconnected device, and opens WebPurchaseActivity,
 * carrying the AppsFlyerEvent, for a non-organic install with a connection. The first test only
 * advances the main looper and reads what Splash started, while the second publishes statuses
 * itself.
 */
package com.bravaria.fireblocker

import com.bravaria.fireblocker.model.AppsFlyerEvent
import com.bravaria.fireblocker.model.ConnectionInfo
import com.bravaria.fireblocker.model.InstallStatus
import com.bravaria.fireblocker.model.enums.ConnectionState
import com.bravaria.fireblocker.util.RxEventBus
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.PremiumActivity
import com.bravaria.fireblocker.view.activity.SplashActivity
import com.bravaria.fireblocker.view.activity.WebPurchaseActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    // Splash subscribes to the event bus on the IO scheduler; run that at once so no event is missed.
    @Before
    fun subscribeAtOnce() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * RxJavaPlugins is global, so the IO hook is cleared after each test.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun launcherGetsInstallStatusAndOpensPremiumWhenUnpaid() {
        // The launcher intent is resolved from the manifest, so this also proves Splash is the
        // launch entry.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()

        // Runs main-looper tasks due within two seconds, which covers posts delayed by one second,
        // such as AppsFlyerLib's answer after start().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(PremiumActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertFalse(UserPrefsManager.isPremiumPurchased)
        splash.destroy()
    }

    @Test
    fun nonOrganicInstallGoesToWebPurchaseOnlyWhenConnected() {
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        RxEventBus.publish(InstallStatus(ConnectionInfo(false, ConnectionState.DISCONNECTED), AppsFlyerEvent(false, "sub")))
        // Runs the main-thread work the event caused before the started activity is read.
        idle()
        assertEquals(PremiumActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        splash.destroy()

        splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        RxEventBus.publish(InstallStatus(ConnectionInfo(true, ConnectionState.CONNECTED), AppsFlyerEvent(false, "sub")))
        idle()
        val web = nextStartedActivity()!!
        assertEquals(WebPurchaseActivity::class.java.name, web.component!!.className)
        // The event arrives as a Parcelable extra under the key AppsFlyerEvent with both fields
        // intact.
        assertEquals("sub", web.getParcelableExtra<AppsFlyerEvent>("AppsFlyerEvent")!!.afSub1)
        assertFalse(web.getParcelableExtra<AppsFlyerEvent>("AppsFlyerEvent")!!.isOrganic)
        splash.destroy()
    }
}
