/*
 * Lets an activity check and buy subscriptions through one BillingClient it owns. Every public
 * call goes through connect, which reuses a live connection or opens one, then takes the ready or
 * the failure path. A purchase starts in purchaseProduct, but its outcome arrives later in
 * onPurchasesUpdated, which reports to the listener that purchaseProduct stored.
 */
package com.bravaria.fireblocker.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.appsflyer.AppsFlyerLib
import com.bravaria.fireblocker.constants.BillingConstants
import com.bravaria.fireblocker.listener.PurchaseStatusListener
import com.bravaria.fireblocker.listener.PurchaseSuccessListener

/**
 * Subscriptions through Play Billing. Where billing is unavailable every check and purchase
 * comes out unpaid.
 */
class BillingManager(private val activity: Activity) : PurchasesUpdatedListener {

    /**
     * Only the most recent purchaseProduct listener is kept; a second purchase replaces the first
     * caller's listener, and nothing clears it.
     */
    private var purchaseSuccessListener: PurchaseSuccessListener? = null
    /**
     * Play Billing's build requires enablePendingPurchases; this manager itself receives the
     * purchase updates.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    fun checkPurchaseStatus(listener: PurchaseStatusListener) {
        connect({
            // Reports true only when the query succeeds and at least one purchase is PURCHASED;
            // pending purchases, an empty list or an error all give false.
            billingClient.queryPurchasesAsync(BillingConstants.PRODUCT_TYPE) { result, purchases ->
                listener.onResult(result.responseCode == BillingResponseCode.OK &&
                        purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            }
        }, { listener.onResult(false) })
    }

    fun purchaseProduct(productId: String, listener: PurchaseSuccessListener) {
        // Stored before connecting because the purchase outcome does not come back through this
        // call but through onPurchasesUpdated.
        purchaseSuccessListener = listener
        connect({
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(productId))
                .setType(BillingConstants.PRODUCT_TYPE)
                .build()
            billingClient.querySkuDetailsAsync(params) { result, skuDetails ->
                val details = skuDetails?.firstOrNull()
                // An unknown product id gives a null or empty list, so details is null and the
                // caller hears false without any billing screen.
                if (result.responseCode == BillingResponseCode.OK && details != null) {
                    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
                } else {
                    listener.onPurchaseSuccess(false)
                }
            }
        }, { listener.onPurchaseSuccess(false) })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Only the first PURCHASED entry is looked at; a cancelled flow arrives with a non-OK code
        // and reports false.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        when {
            result.responseCode != BillingResponseCode.OK || purchase == null ->
                purchaseSuccessListener?.onPurchaseSuccess(false)
            purchase.isAcknowledged -> purchaseSuccessListener?.onPurchaseSuccess(true)
            else -> billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { purchaseSuccessListener?.onPurchaseSuccess(it.responseCode == BillingResponseCode.OK) }
        }
    }

    fun trackPurchaseEvent() {
        AppsFlyerLib.getInstance().logEvent(activity, "af_purchase", mapOf())
    }

    fun destroy() {
        billingClient.endConnection()
    }

    private fun connect(onReady: () -> Unit, onUnavailable: () -> Unit) {
        if (billingClient.isReady) {
            onReady()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) onReady() else onUnavailable()
            }

            // A later drop is not handled here; the next call sees isReady false and connects
            // again.
            override fun onBillingServiceDisconnected() {}
        })
    }
}
