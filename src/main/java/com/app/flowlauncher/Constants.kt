package com.app.flowlauncher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Shared helpers for usage figures and the launcher's own identity.
 */
object Constants {

    /** Package of the current default home app ("" when none resolves). */
    fun findLauncher(context: Context?): String {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // A null context or no resolved activity gives "".
        return context?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName ?: ""
    }

    /** Sum of the closed sessions in ms; open sessions (end time 1) are not counted. */
    fun findTotalUsage(events: List<DisplayEventEntity>?): Long {
        var total = 0L
        // Only spans with end after start count, so open sessions (end 1) and zero-length ones add
        // nothing. A null list gives 0.
        events?.forEach { if (it.endTime > it.startTime) total += it.endTime - it.startTime }
        return total
    }

    /** The time between the two instants as "2h 5m" ("2h 5m 10s" with seconds); "" under a minute (second). */
    fun formatTotalTime(startMillis: Long, endMillis: Long, needSeconds: Boolean): String {
        // Example: 7,510,000 ms is 7510 s, which gives 2 h, 5 m and 10 s, so "2h 5m 10s". Zero
        // parts are left out, so exactly one hour is "1h". A negative span gives "".
        val totalSeconds = (endMillis - startMillis).coerceAtLeast(0) / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        val parts = mutableListOf<String>()
        if (hours > 0) parts.add("${hours}h")
        if (minutes > 0) parts.add("${minutes}m")
        if (needSeconds && seconds > 0) parts.add("${seconds}s")
        return parts.joinToString(" ")
    }

    /** The sessions whose app label is [appLabel]. */
    fun getSpecificAppEvents(events: List<DisplayEventEntity>?, appLabel: String?): AppFilteredEvents =
        AppFilteredEvents(events?.filter { it.appName == appLabel } ?: emptyList())

    /** A countdown in seconds as "1h 20m", "20m" or "40s". */
    fun convertSeconds(seconds: Int): String {
        // Examples: 4800 gives "1h 20m", 3600 gives "1h 0m", 1200 gives "20m" and 40 gives "40s".
        // Any negative input gives "0s".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        return when {
            hours > 0 -> "${hours}h ${minutes}m"
            minutes > 0 -> "${minutes}m"
            else -> "${seconds.coerceAtLeast(0)}s"
        }
    }

    /** Keeps the calendar account names met in the user's events. */
    fun saveEmails(context: Context, emails: List<String>) {
        // Replaces the whole stored set. Duplicates collapse and order is lost.
        context.getSharedPreferences("com.flow.launcher", Context.MODE_PRIVATE).edit()
            .putStringSet("calendar_emails", emails.toSet()).apply()
    }
}

/**
 * The sessions of one app picked out of a day's list.
 */
class AppFilteredEvents(val appEvents: List<DisplayEventEntity>)
