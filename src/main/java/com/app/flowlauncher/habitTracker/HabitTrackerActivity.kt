/*
 * Routes into the habit screens. When the stored first-visit flag is already set, it opens
 * HabitTrackerHomeActivity straight away without showing any layout. Otherwise it shows an intro
 * screen whose button first sets the flag and then opens the same screen. Either way this activity
 * finishes, so Back from the habits does not return here.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitTrackerBinding
import javax.inject.Inject

/** Entry from Customisation: explains the habit tracker on the first visit, then goes on to the habits. */
class HabitTrackerActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before setContentView means the intro layout is never inflated.
        if (sharedPreferencesHelper.getHabitTrackerFtuxStatus()) {
            openHabits()
            return
        }
        val binding = ActivityHabitTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.getStartedBtn.setOnClickListener {
            sharedPreferencesHelper.setHabitTrackerFtuxStatus()
            openHabits()
        }
    }

    private fun openHabits() {
        startActivity(Intent(this, HabitTrackerHomeActivity::class.java))
        finish()
    }
}
