/*
 * Picker screen for habits. The habits from HabitDao are observed as LiveData, so the list and the
 * empty message follow database changes while the activity is alive. A tap stores a habit tracker
 * WidgetModel carrying that habit's id through setSelectedAppWidgets, then closes the screen. Both
 * injected fields are lateinit, so reading them before injection throws.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityChooseHabitForWidgetBinding
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import javax.inject.Inject

/** Lists the habits; the one picked gets a habit widget in the feed. */
class ChooseHabitForWidgetActivity : BaseActivity() {

    @Inject
    lateinit var habitDao: HabitDao

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChooseHabitForWidgetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = habitCardRows<Habit> { row, habit ->
            row.showIcon(habit.themeId, habit.habitCategoryId)
            row.habitName.text = habit.name
            row.root.setOnClickListener {
                sharedPreferencesHelper.setSelectedAppWidgets(
                    WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = habit.id)
                )
                // Closes the picker right after the widget entry is stored, so only one habit is
                // added per visit.
                finish()
            }
        }
        binding.habitsRecycler.adapter = adapter

        habitDao.getAllHabits().observe(this) {
            adapter.items = it
            // The empty message shows only when the query returns no habits.
            binding.noHabitsText.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
