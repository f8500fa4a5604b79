/*
 * Backs a grid with one cell per day of the current year. Position, date and id map one to one:
 * position n is January 1 plus n days, and the item id is that date's epoch day. getView tests
 * each id against the set of completed epoch days to choose the checked or unchecked colour.
 */
package com.app.flowlauncher.habitTracker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.app.flowlauncher.R
import java.time.LocalDate

/** Grid of the current year's days, one square cell each; days in completedDates (epoch days) take checkedColor. */
class GridWidgetAdapter(
    private val context: Context,
    completedDates: List<Long>,
    @ColorRes checkedColor: Int = R.color.green_checked,
    @ColorRes uncheckedColor: Int = R.color.green_unchecked,
    val habitId: Long = -1
) : BaseAdapter() {

    /**
     * Fixed when the adapter is built, so the grid keeps that year until a new adapter is made.
     */
    private val firstDay = LocalDate.now().withDayOfYear(1)
    /**
     * The hash set gives each cell a constant-time lookup, and duplicate dates collapse into one
     * entry.
     */
    private val completed = completedDates.toHashSet()
    private val checked = ContextCompat.getColor(context, checkedColor)
    private val unchecked = ContextCompat.getColor(context, uncheckedColor)
    /**
     * A corner radius of 2 dp in pixels, so 6 px at density 3.
     */
    private val radius = 2 * context.resources.displayMetrics.density

    /**
     * 365 cells, or 366 in a leap year.
     */
    override fun getCount(): Int = firstDay.lengthOfYear()

    /**
     * Position 59 is February 29 in a leap year and March 1 otherwise.
     */
    override fun getItem(position: Int): LocalDate = firstDay.plusDays(position.toLong())

    /**
     * For 2024-01-01 this is 19723, the number of days since 1970-01-01.
     */
    override fun getItemId(position: Int): Long = getItem(position).toEpochDay()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The height spec is replaced by the width spec, so each cell is as tall as it is wide.
        val cell = convertView ?: object : View(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }.apply { layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        // A new background is set on every bind, so a recycled cell never keeps the colour of the
        // day it showed before.
        cell.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(if (getItemId(position) in completed) checked else unchecked)
        }
        return cell
    }
}
