/*
 * Only resizeClicked carries a widget id; the other callbacks take no arguments.
 */
package com.app.flowlauncher.feeds

/**
 * The choices of [WidgetEditDialog].
 */
interface ItemClickListener {
    fun customiseClicked()
    fun addWidgetsClicked()
    fun resizeClicked(widgetId: Int)
    fun removeClicked()
}
