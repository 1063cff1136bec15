package com.bravaria.fireblocker.constants

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.util.stringFromResource

/**
 * Class that hold constant properties
 *
 * SERVICE_TITLE
 * SERVICE_CHANNEL_ID
 * SERVICE_INTENT_KEY
 * SERVICE_NOTIFICATION_INTENT
 * SERVICE_REQUEST_CODE
 *
 * FROM_ACTIVITY_KEY -> key for intent extra
 *
 * FROM_MAIN_PREMIUM_REQUEST_CODE
 * FROM_SETTINGS_REQUEST_CODE
 *
 * PREMIUM_FOR_RESULT_KEY -> key for intent extra
 *
 * ABOUT_US_LINK
 * CONTACT_US
 * TERMS_OF_USE_LINK
 * PRIVACY_POLICY_LINK -> all the links from Firebase remote config
 *
 */

object AppConstants {
    /**
     * Resolved once, when AppConstants is first touched, and kept for the life of the process.
     */
    val SERVICE_TITLE = R.string.app_name.stringFromResource()
    const val SERVICE_CHANNEL_ID = "FIREBLOCKER_CHANNEL"
    const val SERVICE_INTENT_KEY = "START_BLOCKER_COMMAND"
    const val SERVICE_NOTIFICATION_INTENT = "NOTIFICATION_INTENT"
    const val SERVICE_REQUEST_CODE = 0

    const val FROM_ACTIVITY_KEY = "FROM_MAIN"
    const val FROM_MAIN_PREMIUM_REQUEST_CODE = 400
    const val FROM_SETTINGS_REQUEST_CODE = 401
    const val PREMIUM_FOR_RESULT_KEY = "PREMIUM_FOR_RESULT"

    /**
     * Free-tier limit, held as a plain constant rather than a remote config value.
     */
    const val MAX_FREE = 3

    /**
     * Remote config values are read once at first access; values fetched or activated later do not
     * change these fields.
     */
    val ABOUT_US_LINK = Firebase.remoteConfig.getString("linkAboutUs")
    val CONTACT_US = Firebase.remoteConfig.getString("linkContactUsEmail")
    val TERMS_OF_USE_LINK = Firebase.remoteConfig.getString("linkTermsOfUse")
    val PRIVACY_POLICY_LINK = Firebase.remoteConfig.getString("linkPrivacyPolicy")
}
