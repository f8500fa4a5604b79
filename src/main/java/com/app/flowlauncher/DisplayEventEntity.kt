package com.app.flowlauncher

import android.graphics.drawable.Drawable

/**
 * One foreground session of an app: start and end in epoch ms (an end of 1 marks a session still
 * open), with the icon and label filled in by the view model.
 */
class DisplayEventEntity(val packageName: String, var startTime: Long, val endTime: Long) {
    /**
     * Reading appIcon before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var appIcon: Drawable
    var appName: String? = null

    /** When the session began; the order for "recent" lists. */
    val timeStamp: Long get() = startTime
}
