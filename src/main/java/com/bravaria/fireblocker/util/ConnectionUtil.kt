/*
 * Reports whether the active network looks usable, judged only by its transport types. Either
 * function counts a VPN transport, so an active VPN makes both true. isInternetConnectionAvailable
 * combines the two checks.
 */
package com.bravaria.fireblocker.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.bravaria.fireblocker.MainApplication

/**
 * Returns false when there is no active network or its capabilities are null.
 */
private fun isCellularConnectionAvailable(): Boolean {
    val cm = MainApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

    if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){ return true}
    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)){ return true}

    return false
}

/**
 * Any exception is swallowed and gives false, including the NullPointerException the !! below
 * throws when the capabilities are null.
 */
fun isWifiConnected(): Boolean {
    try {

        val manager = MainApplication.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        manager?.run {
            val activeNetwork = manager.activeNetwork

            if (activeNetwork != null) { // connected to the internet

                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)

                if(networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                    return true

                }else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)){
                    return true
                }
            }
        }
    }catch (e: Exception){}

    return false
}

/**
 * Checks cellular first; the Wi-Fi check runs only when that returns false.
 */
fun isInternetConnectionAvailable(): Boolean {
    return isCellularConnectionAvailable() || isWifiConnected()
}
