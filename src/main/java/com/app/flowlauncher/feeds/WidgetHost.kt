package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context

/**
 * The launcher's app widget host; the views it creates are [WidgetView]s.
 */
class WidgetHost(context: Context, hostId: Int) : AppWidgetHost(context, hostId) {

    /**
     * Every widget id gets a WidgetView, whatever its provider. appWidget may be null.
     */
    override fun onCreateView(
        context: Context,
        appWidgetId: Int,
        appWidget: AppWidgetProviderInfo?
    ): AppWidgetHostView = WidgetView(context)
}
