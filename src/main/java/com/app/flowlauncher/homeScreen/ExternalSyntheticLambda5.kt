package com.app.flowlauncher.homeScreen

import androidx.lifecycle.Observer

/**
 * Passes each new Boolean from the observed LiveData to the fragment's handler.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda5`(@JvmField val `f$0`: HomeScreenFragment) : Observer<Boolean> {

    override fun onChanged(o: Boolean) {
        HomeScreenFragment.`$r8$lambda$mqtZVIFuwpFDpqnersHg4z8u_oo`(`f$0`, o)
    }
}
