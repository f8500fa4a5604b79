package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.ActivityWidgetExplanationBinding

/** Explains the feed's habit widget, then goes on to choosing the habit it shows. */
class WidgetExplanationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWidgetExplanationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.chooseHabitBtn.setOnClickListener {
            startActivity(Intent(this, ChooseHabitForWidgetActivity::class.java))
            // Finished so that Back from choosing a habit skips this explanation.
            finish()
        }
    }
}
