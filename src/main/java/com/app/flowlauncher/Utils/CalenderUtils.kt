package com.app.flowlauncher.Utils

import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting of calendar times and colours.
 */
object CalenderUtils {

    /** The clock time of an instant in epoch ms, e.g. "10:30 AM"; start and end use the same form. */
    fun formatTimeOfDay(millis: Long, isEnd: Boolean): String =
        SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(millis))

    /** A calendar colour made a little more saturated and darker, as calendar apps show it. */
    fun getDisplayColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Saturation is capped at 1: 0.8 becomes 1.0, and 0.5 becomes 0.65.
        hsv[1] = (hsv[1] * 1.3f).coerceAtMost(1f)
        // Value only shrinks, so it stays within 0 to 1 without a cap.
        hsv[2] = hsv[2] * 0.8f
        // HSVToColor returns an opaque colour, so any alpha of the input is dropped.
        return Color.HSVToColor(hsv)
    }
}
