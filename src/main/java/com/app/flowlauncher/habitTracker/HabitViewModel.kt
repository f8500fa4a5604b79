/*
 * Exposes the habit list from HabitRepository and turns user actions into repository writes. Each
 * write is launched in viewModelScope on Dispatchers.IO, so the blocking DAO calls stay off the
 * main thread. Adding, completing and deleting also log a habit_tracker analytics event, while a
 * theme change logs nothing.
 */
package com.app.flowlauncher.habitTracker

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/** The habits for the habit screens and the feed's habit widget; writes run on Dispatchers.IO. */
class HabitViewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    application: Application,
    private val habitRepository: HabitRepository
) : AndroidViewModel(application) {

    /**
     * Fetched once, when the view model is built, so every observer shares the same LiveData.
     */
    private val habits = habitRepository.getHabits()

    fun getHabits(): LiveData<List<Habit>> = habits

    /**
     * With no theme given, the first theme's id is used, which is 0 in the shown table.
     */
    fun addHabit(name: String, habitCategoryId: Int, themeId: Int = HabitManager.themes.first().id): Job =
        viewModelScope.launch(Dispatchers.IO) {
            habitRepository.addHabit(Habit(name = name, themeId = themeId, habitCategoryId = habitCategoryId))
            // The event is logged only after the insert returns; if the insert throws, the
            // coroutine ends before logging.
            logEvent(AnalyticsConstants.Properties.ADDED)
        }

    fun markDone(habitId: Long, date: LocalDate = LocalDate.now()): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Marking a day that is already done, or a habit id that is not found, stores nothing,
            // but COMPLETED is still logged.
            habitRepository.markDone(habitId, date.toEpochDay())
            logEvent(AnalyticsConstants.Properties.COMPLETED)
        }

    fun setTheme(habitId: Long, themeId: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { habitRepository.setTheme(habitId, themeId) }

    fun removeHabit(habitId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            habitRepository.deleteHabit(habitId)
            logEvent(AnalyticsConstants.Properties.DELETED)
        }

    /**
     * Each event carries a single key, the action, with AnalyticsConstants' TRUE as its value.
     */
    private fun logEvent(property: String) {
        firebaseAnalytics.logEvent("habit_tracker", Bundle().apply {
            putString(property, AnalyticsConstants.Properties.TRUE)
        })
    }
}
