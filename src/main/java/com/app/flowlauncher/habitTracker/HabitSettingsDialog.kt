/*
 * Shows the settings for one habit, identified by the id that newInstance stores in the arguments.
 * The dialog offers one round swatch per theme and a delete button. A pick or a delete goes to the
 * HabitViewModel scoped to the host activity, and the dialog is then dismissed at once, so the
 * write finishes in the background after it closes.
 */
package com.app.flowlauncher.habitTracker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.HabitCardSettingsDialogBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** A habit card's settings: pick its theme, or delete it (which also takes its widget off the feed). */
class HabitSettingsDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: HabitCardSettingsDialogBinding

    companion object {
        /**
         * The argument key. newInstance writes it and onViewCreated reads it back, so the id
         * survives the fragment being recreated.
         */
        private const val HABIT_ID = "habit_id"

        fun newInstance(habitId: Long) = HabitSettingsDialog().apply {
            arguments = Bundle().apply { putLong(HABIT_ID, habitId) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onViewCreated
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HabitCardSettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HabitViewModel::class.java]
        // getLong returns 0 for a missing key rather than failing, so the dialog must be created
        // through newInstance.
        val habitId = requireArguments().getLong(HABIT_ID)
        // A swatch is 36 dp in pixels, for example 108 px at density 3, and its end margin is a
        // third of that, 36 px.
        val size = (36 * resources.displayMetrics.density).toInt()

        HabitManager.themes.forEach { theme ->
            binding.themeOptions.addView(View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 3 }
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    // Each swatch is filled with its theme's widget checked colour.
                    setColor(ContextCompat.getColor(requireContext(), theme.widgetCheckedColor))
                }
                setOnClickListener {
                    viewModel.setTheme(habitId, theme.id)
                    dismiss()
                }
            })
        }

        binding.deleteHabitBtn.setOnClickListener {
            viewModel.removeHabit(habitId)
            dismiss()
        }
    }
}
