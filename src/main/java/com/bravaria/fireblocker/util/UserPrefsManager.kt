/*
 * Typed properties over one private SharedPreferences file. Each getter and setter opens the file
 * by name, so no reference is kept here. Reads fall back to 0 or false when a key has never been
 * written. Writes go through apply, which updates the in-memory values at once and saves to disk
 * in the background.
 */
package com.bravaria.fireblocker.util

import android.content.Context
import android.content.SharedPreferences

import com.bravaria.fireblocker.MainApplication
import com.bravaria.fireblocker.constants.SharedPrefsConstants

object UserPrefsManager {

    /**
     * The framework returns the same SharedPreferences object for a given name, so calling this on
     * every access does not reload the file.
     */
    private fun getInstance(): SharedPreferences {
        return MainApplication.applicationContext.getSharedPreferences(SharedPrefsConstants.USER_FILE_KEY, Context.MODE_PRIVATE)
    }

    var urlsNumber: Int
        get() = getInstance().run { getInt(SharedPrefsConstants.FREE_URLS_NUMBER, 0)}
        set(value) {
            getInstance().edit().run {
                putInt(SharedPrefsConstants.FREE_URLS_NUMBER, value)
                // apply does not report failure; a read right after it still sees the new value,
                // even before the disk write finishes.
                apply()
            }
        }

    /**
     * Defaults to false until something stores a value.
     */
    var areHostsEnabled: Boolean
        get() = getInstance().run { getBoolean(SharedPrefsConstants.APP_SETTINGS_ARE_HOSTS_ENABLED, false)}
        set(value) {
            getInstance().edit().run {
                putBoolean(SharedPrefsConstants.APP_SETTINGS_ARE_HOSTS_ENABLED, value)
                apply()
            }
        }

    /**
     * Defaults to false, so an install with nothing stored counts as not purchased.
     */
    var isPremiumPurchased: Boolean
        get() = getInstance().run { getBoolean(SharedPrefsConstants.APP_SETTINGS_IS_PREMIUM_PURCHASED, false)}
        set(value) {
            getInstance().edit().run {
                putBoolean(SharedPrefsConstants.APP_SETTINGS_IS_PREMIUM_PURCHASED, value)
                apply()
            }
        }

    /**
     * UrlBlockerService sets this to true when it starts and to false whenever it stops.
     */
    var isFireblockerEnabled: Boolean
        get() = getInstance().run { getBoolean(SharedPrefsConstants.APP_SETTINGS_IS_PROTECTION_ENABLED, false)}
        set(value) {
            getInstance().edit().run {
                putBoolean(SharedPrefsConstants.APP_SETTINGS_IS_PROTECTION_ENABLED, value)
                apply()
            }
        }
}
