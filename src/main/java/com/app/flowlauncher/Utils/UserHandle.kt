package com.app.flowlauncher.Utils

import android.os.Process

/**
 * The profile an app belongs to: its serial number and the framework handle.
 */
data class UserHandle(val serial: Long, val realHandle: android.os.UserHandle) {
    /**
     * Defaults to serial 0 and the handle of this process's own user.
     */
    constructor() : this(0L, Process.myUserHandle())
}
