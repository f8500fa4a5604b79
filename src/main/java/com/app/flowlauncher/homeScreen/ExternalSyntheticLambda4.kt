package com.app.flowlauncher.homeScreen

import androidx.lifecycle.Observer

/**
 * Passes each new Boolean from the observed LiveData to the fragment's handler.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda4`(@JvmField val `f$0`: HomeScreenFragment) : Observer<Boolean> {

    override fun onChanged(o: Boolean) {
        HomeScreenFragment.`$r8$lambda$FYOQ5ZLTSKv60PngwEwsI7ZP6pY`(`f$0`, o)
    }
}
