/*
 * Helpers that link BlockerState to its notification text and restart the blocking service at
 * boot. The restart builds the same intent extras that UrlBlockerService.onStartCommand reads.
 */
package com.bravaria.fireblocker.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.model.enums.BlockerState
import com.bravaria.fireblocker.model.enums.ServiceCommand
import com.bravaria.fireblocker.service.UrlBlockerService
import com.bravaria.fireblocker.view.activity.MainActivity

object ServiceUtil {

    /**
     * Only DISABLED counts as stopped.
     */
    fun isServiceStopped(state: BlockerState): Boolean {
        return state == BlockerState.DISABLED
    }

    /**
     * The when covers both states, so every BlockerState maps to a string resource.
     */
    fun getStringByState(state: BlockerState): String {
        return when (state) {
            BlockerState.ENABLED -> R.string.notification_enabled.stringFromResource()
            BlockerState.DISABLED -> R.string.notification_disabled.stringFromResource()
        }
    }

    /**
     * Sends START, with a tap action that opens MainActivity, so protection that was on before the
     * reboot is restored. Nothing is sent when the stored flag is false.
     */
    fun checkServiceConnectOnBoot(context: Context) {
        if (UserPrefsManager.isFireblockerEnabled) {
            val startIntent = Intent(context, UrlBlockerService::class.java)
            // The ordinal must be one of the keys in the service's commandValue map, or the
            // service ignores the intent.
            startIntent.putExtra(
                AppConstants.SERVICE_INTENT_KEY, ServiceCommand.START.ordinal
            )

            val mainIntent = Intent(context, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(context, AppConstants.SERVICE_REQUEST_CODE, mainIntent, 0)
            // Required: the service's START branch unwraps this extra with !!.
            startIntent.putExtra(AppConstants.SERVICE_NOTIFICATION_INTENT, pendingIntent)
            context.startService(startIntent)
        }
    }
}
