// Stand-in for the AppsFlyer attribution SDK. The real one reports no conversion data under this
// host and would send traffic to AppsFlyer's servers, which these machines must never do. With no
// attribution service here, start() tells the registered listener that conversion data failed,
// on the main thread a moment later, as the SDK answers after its request; logEvent sends nothing.
package com.appsflyer

import android.content.Context
import android.os.Handler
import android.os.Looper

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?)
    fun onConversionDataFail(errorMessage: String?)
    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)
    fun onAttributionFailure(errorMessage: String?)
}

class AppsFlyerLib private constructor() {

    private var conversionListener: AppsFlyerConversionListener? = null

    /**
     * This stub ignores devKey and context and keeps only the listener, whereas the real SDK
     * stores the dev key it reports under.
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        conversionListener = listener
        return this
    }

    @Suppress("UNUSED_PARAMETER")
    fun start(context: Context) {
        val listener = conversionListener ?: return
        Handler(Looper.getMainLooper()).postDelayed({
            listener.onConversionDataFail("no attribution service")
        }, ANSWER_DELAY_MILLIS)
    }

    @Suppress("UNUSED_PARAMETER")
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
    }

    companion object {
        private const val ANSWER_DELAY_MILLIS = 1000L
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
