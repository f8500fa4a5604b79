package com.app.flowlauncher.homeScreen

import androidx.lifecycle.Observer

/**
 * Passes each new Boolean from the observed LiveData to the fragment's handler.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda3`(@JvmField val `f$0`: HomeScreenFragment) : Observer<Boolean> {

    override fun onChanged(o: Boolean) {
        HomeScreenFragment.`$r8$lambda$FK_AAEco4AfbPCEjhXQkZwLTR6M`(`f$0`, o)
    }
}
