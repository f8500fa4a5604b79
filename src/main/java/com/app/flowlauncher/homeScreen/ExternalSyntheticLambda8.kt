package com.app.flowlauncher.homeScreen

import androidx.lifecycle.Observer

/**
 * Passes each new list from the observed LiveData to the fragment's handler.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda8`(@JvmField val `f$0`: HomeScreenFragment) : Observer<List<*>> {

    override fun onChanged(o: List<*>) {
        HomeScreenFragment.`$r8$lambda$wrbZrTRtubtfNnI5djC5lkzRJ5Y`(`f$0`, o)
    }
}
