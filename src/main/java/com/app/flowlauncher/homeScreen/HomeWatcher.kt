package com.app.flowlauncher.homeScreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Hears the home button through the system's "close system dialogs" broadcast, whose reason is
 * "homekey" for a home press.
 */
class HomeWatcher(private val context: Context) {
    private var listener: OnHomePressedListener? = null
    private var receiver: BroadcastReceiver? = null

    fun setOnHomePressedListener(listener: OnHomePressedListener) {
        this.listener = listener
    }

    fun startWatch() {
        // Starting again while watching keeps the first receiver, so a single stopWatch always
        // unregisters it.
        if (receiver != null) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.getStringExtra("reason") == "homekey") {
                    listener?.onHomePressed()
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    fun stopWatch() {
        // Before startWatch or after a previous stop this does nothing, because the receiver is
        // cleared once unregistered.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
