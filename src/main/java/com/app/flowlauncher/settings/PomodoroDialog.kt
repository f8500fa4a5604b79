package com.app.flowlauncher.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.PomodoroBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Focus-mode sheet: pick a duration in minutes and start the pomodoro timer through HomeActivity.
 */
class PomodoroDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PomodoroBottomSheetBinding.inflate(inflater, container, false)
        // The sheet must be shown from HomeActivity, because the cast throws in any other
        // activity.
        binding.startBtn.setOnClickListener {
            // No selection, or any other button, gives the default of 25 minutes.
            val minutes = when (binding.durationGroup.checkedRadioButtonId) {
                R.id.duration_15 -> 15
                R.id.duration_45 -> 45
                R.id.duration_60 -> 60
                else -> 25
            }
            (activity as HomeActivity).startPomodoro(minutes.toString())
            // Closes the sheet once the timer has been asked to start.
            dismiss()
        }
        return binding.root
    }
}
