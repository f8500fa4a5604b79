package com.app.flowlauncher

/**
 * Change of today's screen time against yesterday's, in whole percent (0 without data for
 * yesterday).
 */
object PercentageCalculator : (List<DisplayEventEntity>?, List<DisplayEventEntity>?) -> Int {
    override fun invoke(today: List<DisplayEventEntity>?, yesterday: List<DisplayEventEntity>?): Int {
        val before = Constants.findTotalUsage(yesterday)
        // Guards the division below: no usage yesterday reads as no change.
        if (before == 0L) return 0
        // Integer division truncates toward zero: 90 today against 60 yesterday gives 50, and 30
        // against 60 gives -50.
        return ((Constants.findTotalUsage(today) - before) * 100 / before).toInt()
    }
}
