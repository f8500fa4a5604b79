/*
 * Draws the home calendar and screen-time widgets in the look chosen in preferences. Both are
 * built from the same layout into their containers. The last event and screen-time texts are kept
 * in fields, so after a new inflation both widgets show them again right away. Texts may arrive
 * before inflation and are shown once the views exist. A tap opens the calendar or screen-time
 * settings. Failures to start an activity are reported rather than thrown.
 */
package com.app.flowlauncher.homeScreen

import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.feeds.MeetingModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Fills the home screen's calendar and screen-time widgets in the chosen look and keeps their
 * texts (next event, today's screen time) across a change of look.
 */
class HomeEventWidgetProvider @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val application: Application
) {
    /**
     * Both fields stay null until inflateCalAndScreenTimeWidgets runs, so the show methods and
     * changeAlpha do nothing before that.
     */
    private var calendarView: View? = null
    private var screenTimeView: View? = null
    private var meeting: MeetingModel? = null
    private var screenTime = ""

    fun inflateCalAndScreenTimeWidgets(calendarRoot: View, screenTimeRoot: View) {
        // valueOf throws for a stored name that is not an enum constant, and runCatching turns
        // that into the OUTLINE look.
        val type = runCatching {
            HomeEventWellBeingWidgetTypes.valueOf(sharedPreferencesHelper.getHomeEventWellBeingWidgetType())
        }.getOrDefault(HomeEventWellBeingWidgetTypes.OUTLINE)
        val layout = when (type) {
            HomeEventWellBeingWidgetTypes.OUTLINE -> R.layout.home_event_wellbeing_widget_rounded_outline
            HomeEventWellBeingWidgetTypes.ROUNDED_DARK -> R.layout.home_event_wellbeing_widget_rounded_dark
            HomeEventWellBeingWidgetTypes.ROUNDED_LIGHT -> R.layout.home_event_wellbeing_widget_rounded_light
            HomeEventWellBeingWidgetTypes.DARK_RED -> R.layout.home_event_wellbeing_widget_dark_red
            HomeEventWellBeingWidgetTypes.ORANGE_ARROW -> R.layout.home_event_wellbeing_orange_arrow
            HomeEventWellBeingWidgetTypes.WHITE_ARROW -> R.layout.home_event_wellbeing_white_arrow
        }
        // Both containers get the same layout and differ only in icon and click target.
        calendarView = fill(calendarRoot, layout, R.drawable.home_widget_ic_calendar) { openCalendar() }
        screenTimeView = fill(screenTimeRoot, layout, R.drawable.home_widget_ic_screen_time) { openWellbeing() }
        // The cached texts are shown again after a new inflation, which replaced the old views.
        showCalendar()
        showScreenTime()
    }

    fun setCalendarText(meetingModel: MeetingModel) {
        meeting = meetingModel
        showCalendar()
    }

    fun setScreenTimeText(time: String) {
        screenTime = time
        showScreenTime()
    }

    fun changeAlpha(alpha: Float) {
        calendarView?.alpha = alpha
        screenTimeView?.alpha = alpha
    }

    private fun fill(root: View, layout: Int, @DrawableRes icon: Int, onClick: () -> Unit): View {
        val group = root as ViewGroup
        // The old views are removed first, so a change of look replaces the widget instead of
        // stacking a second copy.
        group.removeAllViews()
        // With attachToRoot true, the layout is added into the container.
        LayoutInflater.from(root.context).inflate(layout, group, true)
        group.findViewById<ImageView>(R.id.widget_icon)?.setImageResource(icon)
        root.setOnClickListener { onClick() }
        // The container is returned, not the inflated child, so later findViewById and alpha calls
        // act on the container.
        return root
    }

    private fun showCalendar() {
        // If texts arrive before inflation, they are only stored and are shown later by
        // inflateCalAndScreenTimeWidgets.
        val root = calendarView ?: return
        val next = meeting
        root.findViewById<TextView>(R.id.widget_title)?.text = next?.title ?: "Calendar"
        // With no stored meeting, the widget shows the fixed "Calendar" and "No upcoming events"
        // texts.
        root.findViewById<TextView>(R.id.widget_text)?.text =
            if (next == null) "No upcoming events" else "In ${next.timeLeft}"
    }

    private fun showScreenTime() {
        val root = screenTimeView ?: return
        root.findViewById<TextView>(R.id.widget_title)?.text = "Screen time"
        // An empty or not-yet-set time is shown as "0m".
        root.findViewById<TextView>(R.id.widget_text)?.text = screenTime.ifEmpty { "0m" }
    }

    private fun openCalendar() {
        // This builds the calendar provider's time path with the current time in milliseconds
        // added as the last segment, so the calendar app opens at the present moment.
        val builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
        ContentUris.appendId(builder, System.currentTimeMillis())
        start(Intent(Intent.ACTION_VIEW).setData(builder.build()))
    }

    private fun openWellbeing() {
        start(
            Intent().setClassName(
                "com.google.android.apps.wellbeing",
                "com.google.android.apps.wellbeing.settings.TopLevelSettingsActivity"
            )
        )
    }

    private fun start(intent: Intent) {
        try {
            // The flag is needed because the activity is started from the Application context,
            // which has no task of its own.
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // A missing target app or a refused start is only recorded, so a tap never crashes the
            // home screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
