/*
 * Callback reporting whether a purchase check found an active purchase.
 */
package com.bravaria.fireblocker.listener

interface PurchaseStatusListener {
    fun onResult(isPurchased: Boolean)
}
