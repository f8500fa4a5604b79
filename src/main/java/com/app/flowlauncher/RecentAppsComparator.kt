/*
 * Sorts sessions by start time, latest first.
 */
package com.app.flowlauncher

/**
 * Orders sessions newest first.
 */
class RecentAppsComparator : Comparator<DisplayEventEntity> {
    /**
     * The operands are swapped, so a start time of 200 sorts before 100.
     */
    override fun compare(left: DisplayEventEntity, right: DisplayEventEntity): Int =
        right.startTime.compareTo(left.startTime)
}
