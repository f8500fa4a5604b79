/*
 * Shows every stored app and marks the hidden ones. The full app list is read once when the screen
 * opens. The hidden list is read again after each tap, so the marks follow the stored state. Done
 * only closes the screen, and HideAppsMainActivity reloads its own list when it resumes.
 */
package com.app.flowlauncher.hideApps

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivitySelectHiddenAppsBinding
import javax.inject.Inject

/** Every stored app with a check mark for the hidden ones; a tap hides or unhides it. */
class SelectHiddenAppsActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectHiddenAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read only once, so apps added to storage while this screen is open do not appear until
        // it is opened again.
        val allApps = sharedPreferencesHelper.getAllAppsList()
        // Declared before it is assigned, so the tap lambda can reach the very adapter it is
        // passed to.
        lateinit var adapter: SelectableAppsAdapter
        adapter = SelectableAppsAdapter { app ->
            sharedPreferencesHelper.setHiddenApps(app)
            adapter.setApps(allApps, sharedPreferencesHelper.getHiddenApps())
        }
        adapter.setApps(allApps, sharedPreferencesHelper.getHiddenApps())
        binding.allAppsRecycler.layoutManager = LinearLayoutManager(this)
        binding.allAppsRecycler.adapter = adapter
        binding.doneBtn.setOnClickListener { finish() }
    }
}
