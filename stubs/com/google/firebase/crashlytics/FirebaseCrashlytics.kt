// Local stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not served by a reachable
// registry: reports go to the log instead of being sent.
package com.google.firebase.crashlytics

import android.util.Log

/** Writes recorded exceptions and breadcrumb messages to the log. */
class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "recordException", throwable)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val shared = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
