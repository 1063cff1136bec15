/*
 * Covers the web purchase flow. WebPurchaseActivity loads a buy page built from the AppsFlyerEvent
 * extra and the device language. Its WebViewListener turns a link tap into a store purchase
 * through a BillingManager. That manager's onPurchasesUpdated then decides from the reported
 * purchases whether the user becomes premium. Because no store answers under Robolectric, the
 * tests call onPurchasesUpdated directly with hand-built BillingResult and Purchase objects.
 */
package com.bravaria.fireblocker

import android.content.Intent
import android.webkit.WebView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bravaria.fireblocker.billing.BillingManager
import com.bravaria.fireblocker.listener.PurchaseSuccessListener
import com.bravaria.fireblocker.listener.WebViewListener
import com.bravaria.fireblocker.model.AppsFlyerEvent
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.MainActivity
import com.bravaria.fireblocker.view.activity.WebPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WebPurchaseTest {

    /**
     * Builds a BillingResult that carries only a response code.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * The Purchase is built from JSON with only a token, purchaseState and acknowledged set, and
     * the second argument, the signature, is left empty.
     */
    private fun purchase(state: Int, acknowledged: Boolean) = Purchase(
        """{"purchaseToken":"token","purchaseState":$state,"acknowledged":$acknowledged}""", "")

    @Test
    fun loadsBuyPageAndLinkTapPurchasesThenOpensMain() {
        val intent = Intent(app, WebPurchaseActivity::class.java).putExtra("AppsFlyerEvent", AppsFlyerEvent(false, "sub"))
        val activity = Robolectric.buildActivity(WebPurchaseActivity::class.java, intent).setup().get()
        val webView = activity.view<WebView>(R.id.web_view)
        // The URL takes organic and af_sub1 from the extra and the language from the default
        // locale, so the expected text follows the host's locale.
        assertEquals("https://example.com/buy?organic=false&af_sub1=sub&lang=${Locale.getDefault().language}",
            shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient as WebViewListener
        // A tap, even with a null request, must be taken over by the client (true) and start a
        // purchase. Without a store, that purchase leaves the user unpaid.
        assertTrue(client.shouldOverrideUrlLoading(webView, null as android.webkit.WebResourceRequest?))
        idle()
        assertFalse(UserPrefsManager.isPremiumPurchased)

        // The store reports the bought subscription to the manager the link tap used.
        val billingManager = WebViewListener::class.java.getDeclaredField("billingManager")
            .apply { isAccessible = true }.get(client) as BillingManager
        // Reflection reaches the private billingManager so that this OK result, with an
        // acknowledged state-1 purchase, reaches the very manager the tap used. That manager then
        // sets premium, opens MainActivity and finishes the page.
        billingManager.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(1, true)))
        assertTrue(UserPrefsManager.isPremiumPurchased)
        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun purchaseCountsOnlyWhenBoughtAndAcknowledged() {
        val activity = Robolectric.buildActivity(WebPurchaseActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        // The activity here only serves as the manager's activity, so it is built without the
        // event extra.
        val billingManager = BillingManager(activity)
        // Every callback answer is appended, so the list keeps one entry per answer in order.
        billingManager.purchaseProduct("fireblocker_yearly", object : PurchaseSuccessListener {
            override fun onPurchaseSuccess(isSuccessful: Boolean) { results += isSuccessful }
        })
        idle()
        assertEquals(listOf(false), results) // no store on this host: billing is unavailable

        // Four updates, each judged on its own: a cancel with no purchases, an OK with state 4, an
        // OK with state 1 not acknowledged, and an OK with state 1 acknowledged. Only the last
        // adds true.
        billingManager.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        billingManager.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(4, false)))
        billingManager.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(1, false)))
        billingManager.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(1, true)))
        idle()
        assertEquals(listOf(false, false, false, false, true), results)
    }
}
