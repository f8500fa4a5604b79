/*
 * Tells DiffUtil how rows of two feed lists correspond. key decides whether two rows are the same
 * widget, and data-class equality decides whether that widget's contents changed.
 */
package com.app.flowlauncher.feeds

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two feed lists: rows are the same widget when their kind and ids match.
 */
class FeedsDiffCallback(
    private val oldList: List<MyFeedsItem>,
    private val newList: List<MyFeedsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        key(oldList[oldItemPosition]) == key(newList[newItemPosition])

    /**
     * Compares with equals: data classes compare every field, while the Header and Footer objects
     * compare by identity.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * App widgets match on widgetId, and habit widgets match on the pair of widget and habit ids.
     * Every other kind matches on its class alone, so two CalendarFlowWidget rows count as the
     * same item whatever their ids.
     */
    private fun key(item: MyFeedsItem): Any = when (item) {
        is MyFeedsItem.AppWidget -> item.widgetId
        is MyFeedsItem.HabitTrackerWidget -> item.widgetId to item.habitId
        else -> item::class
    }
}
