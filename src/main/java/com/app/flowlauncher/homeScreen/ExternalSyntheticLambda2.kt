package com.app.flowlauncher.homeScreen

import androidx.lifecycle.Observer

import com.app.flowlauncher.feeds.MeetingModel

/**
 * Passes each new MeetingModel from the observed LiveData to the fragment's handler.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda2`(@JvmField val `f$0`: HomeScreenFragment) : Observer<MeetingModel> {

    override fun onChanged(o: MeetingModel) {
        HomeScreenFragment.`$r8$lambda$7OSrwZ7_Xo1WqjPVIDkuYhwx_Kk`(`f$0`, o)
    }
}
