package com.app.flowlauncher.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.PomodoroStopBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks before ending focus mode: stop calls HomeActivity.stopPomodoro, keep going just closes.
 */
class PomodoroStopBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PomodoroStopBottomSheetBinding.inflate(inflater, container, false)
        // Only works over HomeActivity, because the cast throws in any other activity. The sheet
        // closes right after stopPomodoro is called.
        binding.stopBtn.setOnClickListener {
            (activity as HomeActivity).stopPomodoro()
            dismiss()
        }
        // Keeping going leaves the timer and its stored state untouched.
        binding.keepGoingBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
