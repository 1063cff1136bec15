/*
 * Runs once at process start to set a static context, install the shipped remote config defaults
 * and start AppsFlyer attribution. The conversion listener turns the attribution result, success
 * or failure, into an InstallStatus on RxEventBus. That status pairs the attribution outcome with
 * the network state at the moment it is published.
 */
package com.bravaria.fireblocker

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bravaria.fireblocker.model.AppsFlyerEvent
import com.bravaria.fireblocker.model.ConnectionInfo
import com.bravaria.fireblocker.model.InstallStatus
import com.bravaria.fireblocker.model.enums.ConnectionState
import com.bravaria.fireblocker.util.RxEventBus
import com.bravaria.fireblocker.util.isInternetConnectionAvailable
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class MainApplication : Application() {

    companion object {
        /**
         * Set only in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var applicationContext: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Qualified with Companion because the bare name would resolve to the inherited, read-only
        // applicationContext of Context.
        Companion.applicationContext = this
        // The shipped defaults are loaded before anything reads AppConstants or BillingConstants.
        FirebaseApp.initializeApp(this)
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // conversionListener is a property initialised during construction, so it already exists
        // here even though it is declared further down.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), conversionListener, this)
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * SplashActivity waits for the one InstallStatus published from here.
     */
    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            // The first argument is true unless af_status is exactly "Non-organic". A null map
            // gives (true, ""), and {af_status: "Non-organic", af_sub1: 42} gives (false, "42").
            publishInstallStatus(
                AppsFlyerEvent(
                    conversionData?.get("af_status") != "Non-organic",
                    conversionData?.get("af_sub1")?.toString() ?: ""
                )
            )
        }

        override fun onConversionDataFail(errorMessage: String?) {
            publishInstallStatus(AppsFlyerEvent())
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}

        override fun onAttributionFailure(errorMessage: String?) {}
    }

    private fun publishInstallStatus(appsFlyerEvent: AppsFlyerEvent) {
        val isConnected = isInternetConnectionAvailable()
        val connectionState = if (isConnected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        RxEventBus.publish(InstallStatus(ConnectionInfo(isConnected, connectionState), appsFlyerEvent))
    }
}
