/*
 * Callback reporting whether a purchase flow ended in success.
 */
package com.bravaria.fireblocker.listener

interface PurchaseSuccessListener {
    fun onPurchaseSuccess(isSuccessful: Boolean)
}
