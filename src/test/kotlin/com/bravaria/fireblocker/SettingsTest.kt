/*
 * Drives SettingsActivity under Robolectric by clicking each row and popping the intent it
 * started. It also checks the premium row's visibility against
 * UserPrefsManager.isPremiumPurchased. Plain starts are read from the application's shadow in
 * start order, while the premium start is read from the activity's shadow, which keeps its request
 * code.
 */
package com.bravaria.fireblocker

import android.content.Intent
import android.view.View
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.PremiumActivity
import com.bravaria.fireblocker.view.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun rowsOpenLinksMailShareAndPremium() {
        // setup() takes the activity through create, start, resume and visible, so the rows' click
        // listeners exist before any click.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val links = mapOf(
            R.id.about_us to "https://example.com/about",
            R.id.terms_of_use to "https://example.com/terms",
            R.id.privacy_policy to "https://example.com/privacy"
        )
        // Each link row must open its page with ACTION_VIEW and exactly that URL as data.
        for ((row, link) in links) {
            activity.view<View>(row).performClick()
            val intent = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link, intent.dataString)
        }

        // ACTION_SENDTO with a mailto URI hands the message to mail apps only.
        activity.view<View>(R.id.contact_us).performClick()
        val mail = nextStartedActivity()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.dataString)

        activity.view<View>(R.id.share_app).performClick()
        // Sharing is wrapped in a chooser, so the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT. Its text must end with the app's package id.
        val chooser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.bravaria.fireblocker"))

        activity.view<View>(R.id.premium_button).performClick()
        val premium = shadowOf(activity).nextStartedActivityForResult
        assertEquals(401, premium.requestCode)
        assertEquals(PremiumActivity::class.java.name, premium.intent.component!!.className)
        assertTrue(premium.intent.getBooleanExtra("PREMIUM_FOR_RESULT", false))
    }

    @Test
    fun premiumRowIsHiddenForPremiumUser() {
        assertEquals(View.VISIBLE, Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .view<View>(R.id.premium_button).visibility)
        // The first activity was built before premium was set, and a new one built after it must
        // hide the row.
        UserPrefsManager.isPremiumPurchased = true
        assertEquals(View.GONE, Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .view<View>(R.id.premium_button).visibility)
    }
}
