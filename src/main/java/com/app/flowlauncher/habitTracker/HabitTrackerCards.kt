/*
 * Lists every habit as a card drawn from the activity-scoped HabitViewModel, showing its icon, its
 * name, its count of done days and whether today is done. Tapping a card asks the view model to
 * mark today done. The card's settings button opens HabitSettingsDialog for that habit.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.databinding.FragmentHabitTrackerCardsBinding
import java.time.LocalDate

/** Habits page of HabitTrackerHomeActivity: one card per habit; a tap marks today done, Edit opens its settings. */
class HabitTrackerCards : Fragment() {

    private lateinit var binding: FragmentHabitTrackerCardsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHabitTrackerCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is taken from the host activity, so this page must be hosted by
        // HabitTrackerHomeActivity; any other host makes the cast throw a ClassCastException.
        val viewModel = ViewModelProvider(
            requireActivity(), (requireActivity() as HabitTrackerHomeActivity).viewModelFactory
        )[HabitViewModel::class.java]

        val adapter = habitCardRows<Habit> { row, habit ->
            row.showIcon(habit.themeId, habit.habitCategoryId)
            row.habitName.text = habit.name
            // An exact match with today's epoch day is needed, so with only 19723 stored the card
            // reads "done today" on 2024-01-01 alone.
            val doneToday = LocalDate.now().toEpochDay() in habit.completedDates
            row.habitDays.text = "Days done: ${habit.completedDates.size} · " +
                (if (doneToday) "done today" else "tap to mark today done")
            // showIcon hides these two views, so they are made visible again after it on every
            // bind.
            row.habitDays.visibility = View.VISIBLE
            row.habitSettingsBtn.visibility = View.VISIBLE
            row.habitSettingsBtn.setOnClickListener {
                HabitSettingsDialog.newInstance(habit.id).show(childFragmentManager, "habit_settings")
            }
            row.root.setOnClickListener { viewModel.markDone(habit.id) }
        }
        binding.habitCardsRecycler.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once this page's view is destroyed, for
        // example after a tab switch, and each change replaces the whole list.
        viewModel.getHabits().observe(viewLifecycleOwner) {
            adapter.items = it
            binding.noHabitsText.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
