package com.app.flowlauncher.habitTracker

import androidx.lifecycle.LiveData
import com.app.flowlauncher.SharedPreferencesHelper
import javax.inject.Inject

/** Reads and writes habits; the writes block, so they run off the main thread. */
class HabitRepository @Inject constructor(
    private val habitDao: HabitDao,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) {
    fun getHabits(): LiveData<List<Habit>> = habitDao.getAllHabits()

    fun addHabit(habit: Habit): Long = habitDao.insert(habit)

    /**
     * An unknown habit id is ignored. A day already done is not added again, so this path never
     * adds a day twice.
     */
    fun markDone(habitId: Long, epochDay: Long) {
        val habit = habitDao.getHabitById(habitId) ?: return
        if (epochDay !in habit.completedDates) {
            habitDao.update(habit.copy(completedDates = habit.completedDates + epochDay))
        }
    }

    /**
     * An unknown habit id is ignored.
     */
    fun setTheme(habitId: Long, themeId: Int) {
        val habit = habitDao.getHabitById(habitId) ?: return
        habitDao.update(habit.copy(themeId = themeId))
    }

    /** Deletes the habit and takes its widget off the feed. */
    fun deleteHabit(habitId: Long) {
        habitDao.getHabitById(habitId)?.let { habitDao.delete(it) }
        // Runs even when no habit was found, so a leftover widget entry is still removed.
        sharedPreferencesHelper.removeHabitWidget(habitId)
    }
}
