package com.app.flowlauncher.habitTracker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivitySelectHabitCategoryBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Second step of adding a habit: picking a category creates the habit with the first theme. */
class SelectHabitCategoryActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val HABIT_NAME = "habit_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectHabitCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]
        // A missing name extra becomes an empty string, so tapping a category still adds a habit,
        // with an empty name.
        val name = intent.getStringExtra(HABIT_NAME) ?: ""

        // Each row shows the category's icon in the first theme, the one the new habit gets.
        // HabitManager.themes must not be empty, because first() throws on an empty list.
        val adapter = habitCardRows<HabitManager.Category> { row, category ->
            row.showIcon(HabitManager.themes.first().id, category.id)
            row.habitName.text = category.name
            row.root.setOnClickListener {
                // The insert runs on IO in this screen's view model, so it finishes before the screen does.
                lifecycleScope.launch {
                    viewModel.addHabit(name, category.id).join()
                    finish()
                }
            }
        }
        // Rows appear in the order of HabitManager.habitCategories.
        adapter.items = HabitManager.habitCategories
        binding.categoryRecycler.adapter = adapter
    }
}
