/*
 * Holds the fixed tables of colour themes and habit categories. A habit stores only a theme id and
 * a category id, and callers turn those ids into colours and icons by searching these lists for
 * the matching id. In the shown tables each id equals its list position, but the lookups go by id,
 * not by index.
 */
package com.app.flowlauncher.habitTracker

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.app.flowlauncher.R

/** The colour themes and categories a habit can take, looked up by the ids a Habit stores. */
object HabitManager {

    /** All colours are @ColorRes ids; iconBgTint/iconTint tint the habit's icon background and icon. */
    data class Theme(
        val id: Int,
        @ColorRes val iconBgTint: Int,
        @ColorRes val iconTint: Int,
        @ColorRes val widgetOutlineColor: Int?,
        @ColorRes val widgetCheckedColor: Int,
        @ColorRes val widgetUncheckedColor: Int
    )

    data class Category(val id: Int, val name: String, @DrawableRes val icon: Int)

    /**
     * Theme 0 is the only one with no widget outline colour. It is also the default, both when a
     * habit is added without a theme and when a stored theme id matches none here.
     */
    val themes = listOf(
        Theme(0, R.color.green_unchecked, R.color.green_checked, null, R.color.green_checked, R.color.green_unchecked),
        Theme(1, R.color.habit_blue_unchecked, R.color.habit_blue_checked, R.color.habit_blue_checked, R.color.habit_blue_checked, R.color.habit_blue_unchecked),
        Theme(2, R.color.habit_orange_unchecked, R.color.habit_orange_checked, R.color.habit_orange_checked, R.color.habit_orange_checked, R.color.habit_orange_unchecked),
        Theme(3, R.color.habit_purple_unchecked, R.color.habit_purple_checked, R.color.habit_purple_checked, R.color.habit_purple_checked, R.color.habit_purple_unchecked)
    )

    /**
     * Category ids run from 0 to 4. A category id that is not in this list gives the card's icon
     * view resource id 0.
     */
    val habitCategories = listOf(
        Category(0, "Exercise", R.drawable.habit_ic_exercise),
        Category(1, "Reading", R.drawable.habit_ic_reading),
        Category(2, "Drink water", R.drawable.habit_ic_water),
        Category(3, "Sleep early", R.drawable.habit_ic_sleep),
        Category(4, "Meditation", R.drawable.habit_ic_meditation)
    )
}
