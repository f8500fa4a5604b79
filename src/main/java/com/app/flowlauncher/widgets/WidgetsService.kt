package com.app.flowlauncher.widgets

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Process
import android.os.UserManager
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.feeds.WidgetHost
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launcher's app widgets: the host, the installed providers, and adding and removing a widget
 * of the feed. One instance serves the whole app.
 */
@Singleton
class WidgetsService @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val application: Application
) {
    companion object {
        /**
         * Used for both the bind-permission request and the configure request, so the result code
         * alone does not tell them apart.
         */
        const val REQUEST_WIDGET_CONFIGURE = 1001
        /**
         * Widget ids belong to the host that allocated them, so changing this value separates
         * stored widgets from the host.
         */
        private const val HOST_ID = 1024

        // Built-in Flow widgets have negative ids, which app widget ids never are.
        const val EVENTS_WIDGET_ID = -2
        /**
         * These values are saved in the feed, so changing them breaks widgets that were already
         * added.
         */
        const val TODO_WIDGET_ID = -3
        const val SCREEN_TIME_WIDGET_ID = -4
        const val HABIT_TRACKER_WIDGET_ID = -5
    }

    val widgetsHost: AppWidgetHost = WidgetHost(application, HOST_ID)

    private val appWidgetManager = AppWidgetManager.getInstance(application)

    /** Providers found by the last [getAllAppsWidgetsDetails]. */
    var allAppsWidgets: List<AppWidgetProviderInfo> = emptyList()
        /**
         * Replaced only by getAllAppsWidgetsDetails, on the IO dispatcher.
         */
        private set

    /**
     * Not synchronized. It is changed from fragment callbacks and from clicks.
     */
    private val widgetDialogs = mutableListOf<DialogFragment>()

    /**
     * The installed widget providers; those of work profiles too when work apps are allowed.
     */
    suspend fun getAllAppsWidgetsDetails(): List<AppWidgetProviderInfo> = withContext(Dispatchers.IO) {
        // The setting is checked on every call, so a change applies on the next read.
        val providers = if (sharedPreferencesHelper.isWorkAndClonedAppsAllowed()) {
            // userProfiles includes the current user, so its own providers are listed as well.
            application.getSystemService(UserManager::class.java).userProfiles
                .flatMap { appWidgetManager.getInstalledProvidersForProfile(it) }
        } else {
            appWidgetManager.installedProviders
        }
        // Cached so that the listing dialog can show providers at once the next time it opens.
        allAppsWidgets = providers
        providers
    }

    fun getWidgetProviderInfoFromWidgetId(id: Int): AppWidgetProviderInfo? =
        appWidgetManager.getAppWidgetInfo(id)

    /**
     * Binds a new widget of [info]. Without the bind permission the system asks the user; with a
     * configure activity that runs first. Both answer [activity] with [REQUEST_WIDGET_CONFIGURE],
     * and HomeActivity stores the widget. Otherwise it is stored at once.
     */
    fun addAppWidget(activity: Activity, info: AppWidgetProviderInfo) {
        // Allocated before binding because both the bind request and the configure step need the
        // id.
        val widgetId = widgetsHost.allocateAppWidgetId()
        // The bind call without a profile only covers this user. Providers from other profiles
        // need the profile overload.
        val bound = if (info.profile == Process.myUserHandle()) {
            appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, info.provider)
        } else {
            appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, info.profile, info.provider, null)
        }
        // False means the app may not bind widgets yet, so the system screen asks the user.
        if (!bound) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.profile)
            activity.startActivityForResult(intent, REQUEST_WIDGET_CONFIGURE)
        } else if (info.configure != null) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(info.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            activity.startActivityForResult(intent, REQUEST_WIDGET_CONFIGURE)
        } else {
            // Stored here only when binding succeeded and there is no configure step.
            sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(widgetId))
            dismissAllWidgetDialogs()
        }
    }

    /** Removes a widget from the feed, and frees its id when it is an app widget. */
    fun removeWidget(widgetId: Int) {
        // Built-in ids are negative and were never allocated by the host, so only positive ids are
        // deleted.
        if (widgetId > 0) widgetsHost.deleteAppWidgetId(widgetId)
        sharedPreferencesHelper.removeSelectedAppWidget(widgetId)
    }

    /** The listing and details dialogs report here while they are open. */
    fun widgetDialogOpened(dialog: DialogFragment) {
        widgetDialogs.add(dialog)
    }

    fun widgetDialogClosed(dialog: DialogFragment) {
        widgetDialogs.remove(dialog)
    }

    fun dismissAllWidgetDialogs() {
        // Loops over a copy so that a dialog being destroyed can call widgetDialogClosed safely.
        // Dialogs no longer added are skipped, and dismissing still works after state is saved.
        widgetDialogs.toList().forEach { if (it.isAdded) it.dismissAllowingStateLoss() }
        // Cleared at once, so a dialog's later widgetDialogClosed finds nothing left to remove.
        widgetDialogs.clear()
    }
}
