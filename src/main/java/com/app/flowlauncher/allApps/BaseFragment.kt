/*
 * Base class for fragments that read app lists from SharedPreferencesHelper and react to app
 * install or removal. A local receiver is registered in onCreate and removed in onDestroy. It
 * passes the broadcast's "package_name" extra to the subclass through updateShared. Two helpers
 * match apps by package name and user handle.
 */
package com.app.flowlauncher.allApps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle

import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment() {

    /**
     * Receives the local "APP_ADDED_REMOVED_BROADCAST"; the package name is null when the extra is
     * absent.
     */
    private val appAddedRemovedListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val packageName = intent.getStringExtra("package_name")
            updateShared(packageName)
        }
    }

    abstract fun updateShared(changedPackageName: String?)

    /**
     * The result comes from the all-apps list in its order. A favorite that is no longer in that
     * list is dropped.
     */
    fun getFavoritesApps(): List<AppInfoModel> {
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        val favoriteApps = sharedPreferencesHelper.getFavoritesApps()
        val allApps = sharedPreferencesHelper.getAllAppsList()

        val filteredApps = allApps.filter { allApp ->
            favoriteApps.any {
                // A null handle on either side is compared as a default UserHandle's realHandle,
                // so an entry saved without a handle matches the same app in the default profile.
                it.activityInfoPackageName == allApp.activityInfoPackageName &&
                        (it.userHandle?.realHandle ?: UserHandle().realHandle) == (allApp.userHandle?.realHandle ?: UserHandle().realHandle)
            }
        }


        return filteredApps
    }

    /**
     * Same matching rule as getFavoritesApps, inverted: an app is kept only when no hidden entry
     * matches it.
     */
    fun getHiddenFilteredAllApps(): List<AppInfoModel> {
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        val hiddenApps = sharedPreferencesHelper.getHiddenApps()
        val allApps = sharedPreferencesHelper.getAllAppsList()

        // Filter the allApps list to exclude items that are in hiddenApps
        val filteredApps = allApps.filter { allApp ->
            !hiddenApps.any {
                it.activityInfoPackageName == allApp.activityInfoPackageName &&
                        (it.userHandle?.realHandle ?: UserHandle().realHandle) == (allApp.userHandle?.realHandle ?: UserHandle().realHandle)
            }
        }

        return filteredApps
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before the fragment's
        // own lifecycle work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().let {
            // The receiver is registered on every onCreate and unregistered in onDestroy.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                appAddedRemovedListener,
                IntentFilter("APP_ADDED_REMOVED_BROADCAST")
            )
        }


    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate. Without it, the receiver
        // would stay registered after the fragment is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(appAddedRemovedListener)
        super.onDestroy()
    }
}
