/*
 * Lists the stored hidden apps with every row checked. A tap passes the app to setHiddenApps and
 * reloads the list. The list is also reloaded in onResume, so changes made in
 * SelectHiddenAppsActivity appear on return. An empty list shows the empty text instead.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityHideAppsMainBinding
import javax.inject.Inject

/** The hidden apps (a tap unhides one) and the way to SelectHiddenAppsActivity. */
class HideAppsMainActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var binding: ActivityHideAppsMainBinding
    private lateinit var adapter: SelectableAppsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHideAppsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created in onCreate, before the first onResume calls refresh, which needs both lateinit
        // fields to be set.
        adapter = SelectableAppsAdapter { app ->
            sharedPreferencesHelper.setHiddenApps(app)
            refresh()
        }
        binding.hiddenAppsRecycler.layoutManager = LinearLayoutManager(this)
        binding.hiddenAppsRecycler.adapter = adapter
        binding.addAppsBtn.setOnClickListener {
            startActivity(Intent(this, SelectHiddenAppsActivity::class.java))
        }
    }

    /**
     * Reloaded on every resume, including the first, so the screen always shows the stored list
     * after returning from the selection screen.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        val hidden = sharedPreferencesHelper.getHiddenApps()
        // The same list is passed as both the full and the hidden list, so every row is drawn
        // checked.
        adapter.setApps(hidden, hidden)
        binding.emptyTv.visibility = if (hidden.isEmpty()) View.VISIBLE else View.GONE
    }
}
