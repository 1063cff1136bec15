/*
 * Starts a purchase of the Remote Config product type from inside a WebView, both through a
 * JavaScript-callable method and on any link navigation. On success it sets the premium flag,
 * tracks the purchase and publishes "isSuccessful" on RxEventBus.
 */
package com.bravaria.fireblocker.listener

import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravaria.fireblocker.billing.BillingManager
import com.bravaria.fireblocker.constants.BillingConstants
import com.bravaria.fireblocker.util.RxEventBus
import com.bravaria.fireblocker.util.UserPrefsManager

class WebViewListener(private val billingManager: BillingManager) : WebViewClient() {

    // TODO: think about using this method from WebView with argument (e.g. productType: String)
    @JavascriptInterface
    fun purchaseProduct() {
        billingManager.purchaseProduct(BillingConstants.BUY_VIEW_PRODUCT_TYPE, object : PurchaseSuccessListener {
            override fun onPurchaseSuccess(isSuccessful: Boolean) {
                if (isSuccessful) {

                    // Only reached on success, so this always stores true.
                    UserPrefsManager.isPremiumPurchased = isSuccessful
                    billingManager.trackPurchaseEvent()
                    RxEventBus.publish("isSuccessful")
                }
            }
        })
    }

    /**
     * Both branches return true, so the WebView never loads the requested URL itself; with a null
     * view no purchase is started.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return view?.let {
            purchaseProduct()
            it.addJavascriptInterface(Unit, "buySubscription();")
            true
        } ?: true
    }
}
