/*
 * Reads the subscription catalogue once, when the object is first used: the Remote Config
 * "productTypes" string is parsed by Gson into a list of SubscriptionElement, and the weekly and
 * yearly entries are then copied into id and price pairs. The init block runs before the
 * initializers written below it, so SUBSCRIPTION_FREE_TRIAL and the buy-view strings are read
 * after the list is built. Every value reflects Remote Config as it stands at that first access.
 */
package com.bravaria.fireblocker.constants

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.bravaria.fireblocker.model.SubscriptionElement

object BillingConstants {

    const val PRODUCT_TYPE = "subs"

    private val gson = GsonBuilder().create()
    private var productsList: List<SubscriptionElement> = arrayListOf()
    private var rootElement = String()

    /**
     * Both pairs stay (null, null) unless an entry of the matching type is found.
     */
    var SUBSCRIPTION_WEEKLY = Pair<String?, String?>(null, null)
    var SUBSCRIPTION_YEARLY = Pair<String?, String?>(null, null)

    init {
        rootElement = Firebase.remoteConfig.getString("productTypes")
        productsList = gson.fromJson(rootElement, object : TypeToken<List<SubscriptionElement>>() {}.type)
        setBillingConstants()
    }

    val SUBSCRIPTION_FREE_TRIAL = Firebase.remoteConfig.getString("subscriptionFreeTrial")

    private fun setBillingConstants() {
        // Entries with any other productType are skipped, and a later entry of the same type
        // replaces an earlier one; for example, two "typeWeekly" entries leave the second one's id
        // and price.
        productsList.forEach {
            when(it.productType) {
                "typeWeekly" -> SUBSCRIPTION_WEEKLY =
                    Pair(it.productId, it.productPrice)
                "typeYearly" -> SUBSCRIPTION_YEARLY =
                    Pair(it.productId, it.productPrice)
            }
        }
    }

    /**
     * Takes the first parsed entry whatever its type, so the list must not be empty or indexing
     * throws.
     */
    fun getSingleProduct(): Pair<String, String> = Pair(productsList[0].productId, productsList[0].productPrice)

    val BUY_VIEW_DOMAIN = Firebase.remoteConfig.getString("webViewBuyViewUrl")
    val BUY_VIEW_PRODUCT_TYPE = Firebase.remoteConfig.getString("webViewBuyViewProductType")
}
