/*
 * Builds intents for opening the app's own screens and for handing work to other apps. The screen
 * intents are explicit and name the target activity class. The rest are implicit actions whose
 * handler the system picks, so starting one throws ActivityNotFoundException when no installed app
 * matches.
 */
package com.bravaria.fireblocker.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bravaria.fireblocker.view.activity.CategoriesActivity
import com.bravaria.fireblocker.view.activity.PremiumActivity
import com.bravaria.fireblocker.view.activity.SettingsActivity
import com.bravaria.fireblocker.view.activity.UrlActivity

object Routing {

    fun getUrlsIntent(context: Context) = Intent(context, UrlActivity::class.java)

    fun getCategoriesIntent(context: Context) = Intent(context, CategoriesActivity::class.java)

    fun getSettingsIntent(context: Context) = Intent(context, SettingsActivity::class.java)

    fun getPremiumIntent(context: Context) = Intent(context, PremiumActivity::class.java)

    fun getUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * The address is appended to the mailto scheme unescaped. SENDTO with a mailto Uri limits
     * handlers to apps that send mail.
     */
    fun getEmailIntent(address: String) = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))

    /**
     * A plain-text share of the app's store link, shown inside a chooser.
     */
    fun getPlayStoreIntent(context: Context) = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
    }
}
