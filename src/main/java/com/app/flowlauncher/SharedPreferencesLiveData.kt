package com.app.flowlauncher

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A string preference as LiveData: the stored value while observed, and each change of its key.
 */
fun SharedPreferences.stringLiveData(key: String, default: String): LiveData<String> =
    object : LiveData<String>() {
        // Kept in a field because SharedPreferences holds its listeners weakly, so an inline
        // lambda could be collected and fall silent.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (changedKey == key) value = prefs.getString(key, default) ?: default
        }

        override fun onActive() {
            // Re-read on every activation, since changes made while inactive were not heard.
            value = getString(key, default) ?: default
            registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
