package com.app.flowlauncher.homeScreen

/**
 * Runs a HomeScreenFragment handler for the fragment held in f$0.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda15`(@JvmField val `f$0`: HomeScreenFragment) : Runnable {

    override fun run() {
        HomeScreenFragment.`$r8$lambda$t7gwkI89L5QGmRrpCe0Jy4dtqSY`(`f$0`)
    }
}
