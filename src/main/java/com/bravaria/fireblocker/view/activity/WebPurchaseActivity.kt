/*
 * Shows the web purchase page for a non-organic install. The AppsFlyerEvent from the intent fills
 * BillingConstants.BUY_VIEW_DOMAIN with its organic flag, its afSub1 value and the device
 * language, and the resulting URL is loaded in a JavaScript-enabled WebView. A WebViewListener
 * built with the lazily created BillingManager handles the page. A String subscription on the
 * RxEventBus opens MainActivity and finishes this activity once "isSuccessful" is published.
 */
package com.bravaria.fireblocker.view.activity

import android.content.Intent
import android.os.Bundle
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.billing.BillingManager
import com.bravaria.fireblocker.constants.BillingConstants
import com.bravaria.fireblocker.databinding.ActivityWebPurchaseBinding
import com.bravaria.fireblocker.listener.WebViewListener
import com.bravaria.fireblocker.model.AppsFlyerEvent
import com.bravaria.fireblocker.util.RxEventBus
import com.bravaria.fireblocker.view.BaseActivity
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Purchase process of a non-organic case
 */
class WebPurchaseActivity : BaseActivity() {

    private lateinit var webViewEvent: Disposable
    private lateinit var binding: ActivityWebPurchaseBinding
    private val billingManager: BillingManager by lazy { BillingManager(this) }
    private var appsFlyerEvent: AppsFlyerEvent? = null
    private var subscriptionUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_purchase)

        if (intent != null) {
            // The extra may be absent, which leaves appsFlyerEvent null; the safe calls then pass
            // null into the format arguments.
            appsFlyerEvent = intent.getParcelableExtra("AppsFlyerEvent")
            subscriptionUrl = String.format(
                BillingConstants.BUY_VIEW_DOMAIN,
                appsFlyerEvent?.isOrganic,
                appsFlyerEvent?.afSub1,
                Locale.getDefault().language
            )
        }

        // The subscription is made before the page loads, so a success event published while the
        // page is running is not missed.
        observeWebViewEvent()
        setWebView(subscriptionUrl)
    }

    private fun observeWebViewEvent() {
        webViewEvent = RxEventBus.listen(String::class.java)
            .subscribe {
                // Any other String published on the bus is ignored.
                if (it == "isSuccessful") {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
    }

    private fun setWebView(subscriptionUrl: String) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            loadUrl(subscriptionUrl)
            webViewClient = WebViewListener(billingManager)
        }
    }
}
