/*
 * Reads the typed habit name, rejects one that is blank, and starts SelectHabitCategoryActivity
 * with the trimmed name in its HABIT_NAME extra, then closes itself.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.ActivityEnterHabitNameBinding

/** First step of adding a habit: its name, passed on to SelectHabitCategoryActivity. */
class EnterHabitNameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnterHabitNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            // Trimming first means input made only of spaces counts as empty, and "  Run " is sent
            // on as "Run".
            val name = binding.habitNameEt.text.toString().trim()
            if (name.isEmpty()) {
                binding.habitNameEt.error = "Enter a name"
                return@setOnClickListener
            }
            startActivity(
                Intent(this, SelectHabitCategoryActivity::class.java)
                    .putExtra(SelectHabitCategoryActivity.HABIT_NAME, name)
            )
            // Finishing here drops this step from the back stack once the name has been passed on.
            finish()
        }
    }
}
