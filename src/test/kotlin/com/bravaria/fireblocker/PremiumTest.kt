/*
 * Exercises the premium screen: showing and selecting plans, the buy button with and without a
 * choice, the legal links, and the two exits, purchase success and the limited version. Each exit
 * depends on boolean extras set through premium. It either opens MainActivity with a product id or
 * returns a result to the caller, and both paths update UserPrefsManager.isPremiumPurchased.
 */
package com.bravaria.fireblocker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.MainActivity
import com.bravaria.fireblocker.view.activity.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * Each name passed becomes a boolean extra set to true, so premium() with no arguments starts
     * the screen with no flags.
     */
    private fun premium(vararg extras: String) = Robolectric.buildActivity(PremiumActivity::class.java,
        Intent(app, PremiumActivity::class.java).apply { extras.forEach { putExtra(it, true) } }).setup().get()

    @Test
    fun showsPlansSelectsOneAndBuysItUnpaid() {
        val activity = premium()
        assertEquals("$1.99 / week", activity.view<TextView>(R.id.weekly_product_price).text)
        assertEquals("$29.99 / year", activity.view<TextView>(R.id.yearly_product_price).text)

        // Buying before choosing a plan only shows the select-a-product toast.
        activity.view<View>(R.id.buy_button).performClick()
        assertEquals(app.getString(R.string.toast_product_select), ShadowToast.getTextOfLatestToast())

        val weekly = activity.view<View>(R.id.weekly_product)
        val yearly = activity.view<View>(R.id.yearly_product)
        // Selection is exclusive: choosing one plan deselects the other.
        weekly.performClick()
        assertTrue(weekly.isSelected && !yearly.isSelected)
        yearly.performClick()
        assertTrue(yearly.isSelected && !weekly.isSelected)

        // Resetting first means the null check below sees only toasts from the second buy. idle
        // runs anything that buy posted, and the screen must stay open with premium still
        // unpurchased.
        ShadowToast.reset()
        activity.view<View>(R.id.buy_button).performClick()
        idle()
        assertNull(ShadowToast.getLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(UserPrefsManager.isPremiumPurchased)

        val links = mapOf(R.id.terms_of_use to "https://example.com/terms", R.id.privacy_policy to "https://example.com/privacy")
        for ((view, link) in links) {
            activity.view<View>(view).performClick()
            assertEquals(link, nextStartedActivity()!!.dataString)
        }
    }

    @Test
    fun successfulPurchaseStoresPremiumAndOpensMainOrAnswersCaller() {
        val fresh = premium()
        fresh.view<View>(R.id.weekly_product).performClick()
        // onPurchaseSuccess is called directly, and the weekly choice made just before decides the
        // product id passed to MainActivity.
        fresh.onPurchaseSuccess(true)
        assertTrue(UserPrefsManager.isPremiumPurchased)
        val main = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("fireblocker_weekly", main.getStringExtra("premiumProductId"))
        assertTrue(fresh.isFinishing)

        val forResult = premium("PREMIUM_FOR_RESULT")
        // No plan is chosen here, so success with the result flag does not depend on a selection.
        // The flag comes back as true in the result intent, and nothing new is started.
        forResult.onPurchaseSuccess(true)
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).resultCode)
        assertTrue(shadowOf(forResult).resultIntent.getBooleanExtra("PREMIUM_FOR_RESULT", false))
        assertNull(nextStartedActivity())
        assertTrue(forResult.isFinishing)
    }

    @Test
    fun limitedVersionGoesOnFreeOrBackToCaller() {
        // Premium is set beforehand so the test can see the limited button clear it.
        UserPrefsManager.isPremiumPurchased = true
        val fresh = premium()
        fresh.view<View>(R.id.limited_version_button).performClick()
        val main = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("free_trial", main.getStringExtra("premiumProductId"))
        assertFalse(UserPrefsManager.isPremiumPurchased)
        assertTrue(fresh.isFinishing)

        val fromMain = premium("FROM_MAIN")
        fromMain.view<View>(R.id.limited_version_button).performClick()
        assertNull(nextStartedActivity())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromMain).resultCode)
        assertTrue(fromMain.isFinishing)
    }
}
