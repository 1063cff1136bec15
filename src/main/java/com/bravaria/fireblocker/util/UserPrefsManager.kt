package com.bravaria.fireblocker.util

import android.content.Context
import android.content.SharedPreferences

import com.bravaria.fireblocker.MainApplication

object UserPrefsManager {

    /**
     * Looked up on each access. The platform returns the same object for the same name.
     */
    private fun getInstance(): SharedPreferences {
        return MainApplication.applicationContext.getSharedPreferences("app-settings", Context.MODE_PRIVATE)
    }

    var urlsNumber: Int
        get() = getInstance().run { getInt("URLS_NUMBER", 0)}
        set(value) {
            getInstance().edit().run {
                putInt("URLS_NUMBER", value)
                // apply() writes to disk in the background. Reads in this process see the new
                // value at once.
                apply()
            }
        }

    var areHostsEnabled: Boolean
        get() = getInstance().run { getBoolean("HOSTS_ENABLED", false)}
        set(value) {
            getInstance().edit().run {
                putBoolean("HOSTS_ENABLED", value)
                apply()
            }
        }

    var isPremiumPurchased: Boolean
        get() = getInstance().run { getBoolean("IS_PREMIUM", false)}
        set(value) {
            getInstance().edit().run {
                putBoolean("IS_PREMIUM", value)
                apply()
            }
        }

    /**
     * UrlBlockerService sets this to true when it starts and to false whenever it stops.
     */
    var isFireblockerEnabled: Boolean
        get() = getInstance().run { getBoolean("PROTECTION_ENABLED", false)}
        set(value) {
            getInstance().edit().run {
                putBoolean("PROTECTION_ENABLED", value)
                apply()
            }
        }
}
