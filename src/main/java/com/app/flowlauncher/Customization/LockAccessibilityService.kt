package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent

/** Accessibility service the user turns on so that a double tap on the home screen can lock the phone. */
class LockAccessibilityService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        // Set when the system connects the service, and cleared on unbind and on destroy.
        instance = this
    }

    /**
     * Events are not used; the service is only needed for the global lock action.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onUnbind(intent: Intent?): Boolean {
        instance = null
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    /** Locks the screen; false when the system refused. */
    fun lockScreen(): Boolean = performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)

    companion object {
        /** The running service, null while it is turned off. */
        var instance: LockAccessibilityService? = null
    }
}
