package com.app.flowlauncher.homeScreen

import androidx.lifecycle.Observer

/**
 * Passes each new String from the observed LiveData to the fragment's handler.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda6`(@JvmField val `f$0`: HomeScreenFragment) : Observer<String> {

    override fun onChanged(o: String) {
        HomeScreenFragment.`$r8$lambda$X9A__wdJnesMH3L3Uc2YTcPVfkc`(`f$0`, o)
    }
}
