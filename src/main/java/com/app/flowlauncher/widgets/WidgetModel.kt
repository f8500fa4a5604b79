package com.app.flowlauncher.widgets

/**
 * A widget of the feed: an app widget id, or one of the negative built-in ids of WidgetsService.
 */
data class WidgetModel(val widgetId: Int, var dimensionsInLine: Int? = null, val habitId: Long = -1L)
