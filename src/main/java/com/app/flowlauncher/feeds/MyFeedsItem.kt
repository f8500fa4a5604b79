package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetProviderInfo

/**
 * A row of the feed: the header, an app widget or a built-in Flow widget, and the footer.
 */
sealed class MyFeedsItem {
    /**
     * Header and Footer are singletons, and the diff matches them by class.
     */
    object Header : MyFeedsItem()
    object Footer : MyFeedsItem()
    data class AppWidget(
        val appWidgetProviderInfo: AppWidgetProviderInfo,
        val widgetId: Int,
        val index: Int
    ) : MyFeedsItem()

    data class CalendarFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class TodoFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class ScreenTimeFlowWidget(val widgetId: Int) : MyFeedsItem()
    /**
     * FeedsDiffCallback tells habit widgets apart by widgetId and habitId together.
     */
    data class HabitTrackerWidget(val widgetId: Int, val habitId: Long) : MyFeedsItem()
}
