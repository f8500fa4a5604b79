package com.app.flowlauncher.homeScreen

/**
 * Runs a HomeScreenFragment handler for the fragment held in f$0.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda14`(@JvmField val `f$0`: HomeScreenFragment) : Runnable {

    override fun run() {
        HomeScreenFragment.`$r8$lambda$_Klvel88yXl8TBMz3LVGQb3kAys`(`f$0`)
    }
}
