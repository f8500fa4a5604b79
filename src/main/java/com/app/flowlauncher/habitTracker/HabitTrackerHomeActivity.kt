/*
 * Hosts two pages in one container, the habit cards and the widgets. It switches between them by
 * replacing the fragment and dims the inactive tab to 40% opacity. A separate button starts the
 * add-habit flow. On a fresh start it shows the cards page; after recreation the fragment manager
 * has already restored a page, so only the tab state is redrawn to match it.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitTrackerHomeBinding
import javax.inject.Inject

/** The habits: a Habits page (HabitTrackerCards) and a Widgets page (HabitTrackerWidgets), plus adding a habit. */
class HabitTrackerHomeActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var binding: ActivityHabitTrackerHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitTrackerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Checking the container first keeps a second cards page from being placed over the one
        // restored after a configuration change.
        val shown = supportFragmentManager.findFragmentById(binding.habitFragmentContainer.id)
        if (shown == null) showPage(HabitTrackerCards()) else markTab(shown)

        binding.cardsTab.setOnClickListener { showPage(HabitTrackerCards()) }
        binding.widgetsTab.setOnClickListener { showPage(HabitTrackerWidgets()) }
        binding.addHabitBtn.setOnClickListener {
            startActivity(Intent(this, EnterHabitNameActivity::class.java))
        }
    }

    private fun showPage(page: Fragment) {
        // Each tab tap builds a new fragment and replaces the one shown, even if it is the same
        // page. No back-stack entry is added, so Back leaves the activity rather than the page.
        supportFragmentManager.beginTransaction().replace(binding.habitFragmentContainer.id, page).commit()
        markTab(page)
    }

    private fun markTab(page: Fragment) {
        binding.cardsTab.alpha = if (page is HabitTrackerCards) 1f else 0.4f
        binding.widgetsTab.alpha = if (page is HabitTrackerWidgets) 1f else 0.4f
    }
}
