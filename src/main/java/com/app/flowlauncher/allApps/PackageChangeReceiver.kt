package com.app.flowlauncher.allApps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Passes package added, removed and changed on to the fragments as the local
 * APP_ADDED_REMOVED_BROADCAST with the package name.
 */
class PackageChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Package broadcasts carry a "package:" data URI whose scheme-specific part is the package
        // name. Without data, nothing is sent.
        val packageName = intent.data?.schemeSpecificPart ?: return
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("APP_ADDED_REMOVED_BROADCAST").putExtra("package_name", packageName)
        )
    }
}
