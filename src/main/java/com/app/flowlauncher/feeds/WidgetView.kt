package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetHostView
import android.content.Context

/**
 * The view of one app widget in the feed.
 */
class WidgetView(context: Context) : AppWidgetHostView(context)
