/*
 * Checks fixed rules of the app's shared code under Robolectric. It covers the constants read from
 * the shipped remote config defaults, Parcelable round trips of the URL and install-status models
 * through the private roundTrip helper, which single network transport counts as a connection, and
 * the stringFromResource fallback.
 */
package com.bravaria.fireblocker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Parcel
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.constants.BillingConstants
import com.bravaria.fireblocker.model.AppsFlyerEvent
import com.bravaria.fireblocker.model.ConnectionInfo
import com.bravaria.fireblocker.model.FireblockUrl
import com.bravaria.fireblocker.model.InstallStatus
import com.bravaria.fireblocker.model.enums.ConnectionState
import com.bravaria.fireblocker.util.isInternetConnectionAvailable
import com.bravaria.fireblocker.util.stringFromResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun remoteConfigValuesComeFromShippedDefaults() {
        // Each product is a pair of store product id and display price, and getSingleProduct must
        // give the weekly pair.
        assertEquals(Pair("fireblocker_weekly", "$1.99"), BillingConstants.SUBSCRIPTION_WEEKLY)
        assertEquals(Pair("fireblocker_yearly", "$29.99"), BillingConstants.SUBSCRIPTION_YEARLY)
        assertEquals(Pair("fireblocker_weekly", "$1.99"), BillingConstants.getSingleProduct())
        assertEquals("free_trial", BillingConstants.SUBSCRIPTION_FREE_TRIAL)
        assertEquals("fireblocker_yearly", BillingConstants.BUY_VIEW_PRODUCT_TYPE)
        assertEquals("https://example.com/about", AppConstants.ABOUT_US_LINK)
        assertEquals("support@example.com", AppConstants.CONTACT_US)
        assertEquals(app.getString(R.string.app_name), AppConstants.SERVICE_TITLE)
    }

    /**
     * Writes the value into a pooled Parcel and rewinds to position 0 so the creator reads from
     * the start; without the rewind the read would begin after the written data. The parcel is
     * recycled only after the copy is built.
     */
    private fun <T> roundTrip(value: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsCarryUrlsAndInstallStatus() {
        val withId = roundTrip(FireblockUrl(7, "a.example.com"), FireblockUrl.CREATOR)
        assertEquals(7, withId.id)
        assertEquals("a.example.com", withId.urlLink)
        // The one-argument constructor leaves id null, and the round trip must bring back null
        // rather than a number.
        val withoutId = roundTrip(FireblockUrl("b.example.com"), FireblockUrl.CREATOR)
        assertNull(withoutId.id)
        assertEquals("b.example.com", withoutId.urlLink)

        // The nested ConnectionInfo and AppsFlyerEvent, with the enum state and both flags, must
        // survive one write and read of the outer InstallStatus.
        val status = roundTrip(
            InstallStatus(ConnectionInfo(true, ConnectionState.CONNECTED), AppsFlyerEvent(false, "sub")),
            InstallStatus.CREATOR
        )
        assertTrue(status.connectionInfo.isConnected)
        assertEquals(ConnectionState.CONNECTED, status.connectionInfo.connectionState)
        assertFalse(status.appsFlyerEvent.isOrganic)
        assertEquals("sub", status.appsFlyerEvent.afSub1)
    }

    @Test
    fun connectionCountsWifiCellularAndVpnOnly() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every pass reuses the shadow manager's default active network and changes only its
        // capabilities.
        val network = manager.activeNetwork!!
        val expected = mapOf(
            NetworkCapabilities.TRANSPORT_WIFI to true,
            NetworkCapabilities.TRANSPORT_CELLULAR to true,
            NetworkCapabilities.TRANSPORT_VPN to true,
            NetworkCapabilities.TRANSPORT_ETHERNET to false
        )
        for ((transport, connected) in expected) {
            // Each pass makes a new capabilities object, so the network has exactly one transport:
            // after Wi-Fi, the Ethernet pass sees Ethernet alone and must give false.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(manager).setNetworkCapabilities(network, capabilities)
            assertEquals(connected, isInternetConnectionAvailable())
        }
        // With the default network inactive and no active NetworkInfo, the answer must be false.
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(isInternetConnectionAvailable())
    }

    @Test
    fun unknownStringResourceGivesEmptyText() {
        // 0 is never a valid resource id, so this covers a failing lookup, which must give an
        // empty string instead of throwing.
        assertEquals("", 0.stringFromResource())
        assertEquals(app.getString(R.string.app_name), R.string.app_name.stringFromResource())
    }
}
