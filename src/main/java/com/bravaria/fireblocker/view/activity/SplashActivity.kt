/*
 * Decides which screen the app opens first. onCreate creates a BillingManager and subscribes to
 * InstallStatus events on the RxEventBus. A connected non-organic install opens
 * WebPurchaseActivity with its AppsFlyerEvent. An organic install, or any state other than
 * CONNECTED, goes through startOrganic, whose purchase check is answered in onResult, which stores
 * the premium flag and opens MainActivity or PremiumActivity. Each branch finishes this activity.
 * onDestroy releases both the billing manager and the subscription, so both must have been set up
 * in onCreate.
 */
package com.bravaria.fireblocker.view.activity

import android.content.Intent
import android.os.Bundle
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.billing.BillingManager
import com.bravaria.fireblocker.listener.PurchaseStatusListener
import com.bravaria.fireblocker.model.InstallStatus
import com.bravaria.fireblocker.model.enums.ConnectionState
import com.bravaria.fireblocker.util.RxEventBus
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.util.setStatusBarColor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity(), PurchaseStatusListener {

    private lateinit var billingManager: BillingManager
    /**
     * Assigned in observeEvent, which onCreate calls; onDestroy disposes it so that bus events
     * stop reaching this activity once it is destroyed.
     */
    private lateinit var disposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setStatusBarColor(this, R.color.colorAccentLight, false)

        billingManager = BillingManager(this)
        observeEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        billingManager.destroy()
        disposable.dispose()
    }

    private fun observeEvent() {
        disposable = RxEventBus.listen(InstallStatus::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.connectionInfo.connectionState == ConnectionState.CONNECTED) {
                    if (it.appsFlyerEvent.isOrganic) {
                        startOrganic()
                    } else if (!it.appsFlyerEvent.isOrganic) {
                        startActivity(
                            Intent(this, WebPurchaseActivity::class.java)
                                .putExtra("AppsFlyerEvent", it.appsFlyerEvent)
                        )
                        finish()
                    }
                } else {
                    startOrganic()
                }
            }
    }

    /**
     * Organic case
     */
    private fun startOrganic() {
        billingManager.checkPurchaseStatus(this)
    }

    /**
     * Set new intents according to the purchase status for this device
     */
    override fun onResult(isPurchased: Boolean) {
        when (isPurchased) {
            true -> {
                // Stored in UserPrefsManager, which UrlActivity later reads to decide whether the
                // free URL limit applies.
                UserPrefsManager.isPremiumPurchased = true
                startActivity(Intent(this, MainActivity::class.java))
            }
            false -> {
                UserPrefsManager.isPremiumPurchased = false
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }
        finish()
    }
}
