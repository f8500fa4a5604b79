package com.app.flowlauncher.homeScreen

/**
 * Runs a HomeScreenFragment handler for the fragment held in f$0.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda13`(@JvmField val `f$0`: HomeScreenFragment) : Runnable {

    override fun run() {
        HomeScreenFragment.`$r8$lambda$VZ21FUi4FnsO5lRGaAcj9M0CD4E`(`f$0`)
    }
}
