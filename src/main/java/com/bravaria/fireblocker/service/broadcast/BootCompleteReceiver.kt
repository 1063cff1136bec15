/*
 * Passes the context of any broadcast it receives to ServiceUtil.checkServiceConnectOnBoot; the
 * intent's action is not checked.
 */
package com.bravaria.fireblocker.service.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.bravaria.fireblocker.util.ServiceUtil

class BootCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context is skipped.
        context?.run { ServiceUtil.checkServiceConnectOnBoot(context) }
    }
}
