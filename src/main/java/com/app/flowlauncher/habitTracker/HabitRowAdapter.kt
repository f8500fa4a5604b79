package com.app.flowlauncher.habitTracker

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.flowlauncher.databinding.HabitCardItemBinding

/** List of rows of one binding type (habits or categories); bindRow fills each row. */
class HabitRowAdapter<B : ViewBinding, T>(
    private val inflate: (LayoutInflater, ViewGroup) -> B,
    private val bindRow: (B, T) -> Unit
) : RecyclerView.Adapter<HabitRowAdapter.RowHolder<B>>() {

    /**
     * Every assignment redraws all rows without diffing, even when the new list equals the old
     * one.
     */
    var items: List<T> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class RowHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder<B> =
        RowHolder(inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount(): Int = items.size

    /**
     * Rows are recycled, so bindRow must set every view and listener it uses; otherwise values
     * from an earlier item stay.
     */
    override fun onBindViewHolder(holder: RowHolder<B>, position: Int) {
        bindRow(holder.binding, items[position])
    }
}

/** Rows of habit_card_item. */
fun <T> habitCardRows(bindRow: (HabitCardItemBinding, T) -> Unit) =
    HabitRowAdapter<HabitCardItemBinding, T>({ inflater, parent -> HabitCardItemBinding.inflate(inflater, parent, false) }, bindRow)

/** The habit's theme, or the first theme when the id is unknown. */
fun habitTheme(themeId: Int): HabitManager.Theme =
    HabitManager.themes.firstOrNull { it.id == themeId } ?: HabitManager.themes.first()

/** Shows a category icon on its theme's background, as the feed's habit widget does; the extra views start hidden. */
fun HabitCardItemBinding.showIcon(themeId: Int, habitCategoryId: Int) {
    // Unknown theme ids get the first theme rather than failing.
    val theme = habitTheme(themeId)
    iconBg.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, theme.iconBgTint))
    // An unknown category id sets resource 0, which clears the image.
    iconIv.setImageResource(HabitManager.habitCategories.firstOrNull { it.id == habitCategoryId }?.icon ?: 0)
    iconIv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, theme.iconTint))
    // Callers that need these views, as HabitTrackerCards does, make them visible again after this
    // call.
    habitDays.visibility = View.GONE
    habitSettingsBtn.visibility = View.GONE
}
