package com.app.onBoarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.databinding.ActivityOnBoardingHomescreenBinding
import com.app.flowlauncher.favorites.FavoritesActivity

/**
 * The welcome screen of a new install: it reads the app list and, on "Get started", marks
 * onboarding done and lets the user pick favourites.
 */
class OnBoardingHomescreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnBoardingHomescreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The favourites screen lists the stored apps, so they are read while this one shows.
        AllAppsProvider(packageManager, applicationContext).retrieveAndSaveAllApps()
        binding.getStartedBtn.setOnClickListener {
            // Onboarding is marked done before the favourites screen opens. finish() then takes
            // this screen off the back stack, so Back does not return to it.
            SharedPreferencesHelper(this).setIsOnBoardingCompleted(true)
            startActivity(Intent(this, FavoritesActivity::class.java).putExtra("isOnboarding", true))
            finish()
        }
    }
}
