package com.app.flowlauncher.homeScreen

/**
 * Runs a HomeScreenFragment handler for the fragment held in f$0.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda10`(@JvmField val `f$0`: HomeScreenFragment) : Runnable {

    override fun run() {
        HomeScreenFragment.`$r8$lambda$ALElTJndqvRLT_CypvocL1BdZZI`(`f$0`)
    }
}
