package com.app.flowlauncher.homeScreen

/**
 * Runs a HomeScreenFragment handler for the fragment held in f$0.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda12`(@JvmField val `f$0`: HomeScreenFragment) : Runnable {

    override fun run() {
        HomeScreenFragment.`$r8$lambda$BRAGVBnFrcGJspUw0ld7bmvmw2M`(`f$0`)
    }
}
