package com.app.flowlauncher.habitTracker

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.GridView

/** GridView that takes the full height of its rows, so a whole year shows inside a scrolling list. */
class HabitYearGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    /**
     * AT_MOST with the largest size a spec can hold makes GridView measure every row instead of a
     * scrolling window.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
}
