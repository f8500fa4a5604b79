// Local stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served by a reachable registry:
// events are kept in memory and written to the log instead of being sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/** Records each logged event (name and a copy of its parameters) in order, and logs it. */
class FirebaseAnalytics private constructor() {

    /**
     * Unlike Firebase Analytics, event names and parameters are not checked against its limits
     * here.
     */
    fun logEvent(name: String, params: Bundle?) {
        val copy = params?.let { Bundle(it) }
        synchronized(events) { events.add(name to copy) }
        Log.i(TAG, "logEvent $name ${copy ?: ""}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val events = mutableListOf<Pair<String, Bundle?>>()
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        /** The events logged in this process so far, oldest first. */
        @JvmStatic
        val loggedEvents: List<Pair<String, Bundle?>>
            get() = synchronized(events) { events.toList() }

        @JvmStatic
        fun clearLoggedEvents() = synchronized(events) { events.clear() }
    }
}
