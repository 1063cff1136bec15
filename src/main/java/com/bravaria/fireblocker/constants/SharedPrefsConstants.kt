package com.bravaria.fireblocker.constants

/**
 * Class that hold constant properties
 *
 * USER_FILE_KEY -> key for user preferences file
 * APP_SETTINGS_IS_PREMIUM_PURCHASED -> is_premium purchased flag
 * APP_SETTINGS_IS_PROTECTION_ENABLED -> is protection enabled flag
 * APP_SETTINGS_ARE_HOSTS_ENABLED -> are entered hosts enabled flag
 * FREE_URLS_NUMBER -> number of entered URLs for free user
 */

object SharedPrefsConstants {
    const val USER_FILE_KEY = "app-settings"

    /**
     * These strings are stored keys; renaming one makes earlier saved values unreadable and falls
     * back to defaults.
     */
    const val APP_SETTINGS_IS_PREMIUM_PURCHASED = "IS_PREMIUM"
    const val APP_SETTINGS_IS_PROTECTION_ENABLED = "PROTECTION_ENABLED"
    const val APP_SETTINGS_ARE_HOSTS_ENABLED = "HOSTS_ENABLED"
    const val FREE_URLS_NUMBER = "URLS_NUMBER"
}
