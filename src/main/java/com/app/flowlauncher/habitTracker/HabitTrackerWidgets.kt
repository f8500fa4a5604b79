/*
 * Shows each habit as a row with its name and a whole-year grid coloured by the habit's theme. It
 * uses the same activity-scoped HabitViewModel as the cards page, so both pages read one habit
 * list. Each time the list changes the rows are rebound, and every row gets a new
 * GridWidgetAdapter built from that habit's completed dates.
 */
package com.app.flowlauncher.habitTracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.FragmentHabitTrackerWidgetsBinding
import com.app.flowlauncher.databinding.HabitWidgetItemBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Widgets page of HabitTrackerHomeActivity: each habit's year grid as the feed shows it, and adding one to the feed. */
class HabitTrackerWidgets : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentHabitTrackerWidgetsBinding

    override fun onAttach(context: Context) {
        // Unlike HabitTrackerCards, this page gets its own factory by injection, which must happen
        // before super.onAttach so the field is ready by onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHabitTrackerWidgetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HabitViewModel::class.java]

        val adapter = HabitRowAdapter<HabitWidgetItemBinding, Habit>(
            { inflater, parent -> HabitWidgetItemBinding.inflate(inflater, parent, false) }
        ) { row, habit ->
            val theme = habitTheme(habit.themeId)
            row.habitName.text = habit.name
            // A new adapter on each bind recomputes the year and the colours from the latest
            // dates.
            row.yearlyGrid.adapter = GridWidgetAdapter(
                row.root.context,
                habit.completedDates,
                checkedColor = theme.widgetCheckedColor,
                uncheckedColor = theme.widgetUncheckedColor,
                habitId = habit.id
            )
        }
        binding.habitWidgetsRecycler.adapter = adapter
        viewModel.getHabits().observe(viewLifecycleOwner) { adapter.items = it }

        binding.addWidgetBtn.setOnClickListener {
            startActivity(Intent(requireContext(), WidgetExplanationActivity::class.java))
        }
    }
}
