package com.app.flowlauncher

/**
 * A raw usage event: package, time in epoch ms and "Moved to foreground"/"Moved to background".
 */
data class CustomUsageEvents(val packageName: String, val timestamp: Long?, val eventText: String?)
