package com.app.flowlauncher.homeScreen

import android.view.View

/**
 * Forwards each click to a HomeScreenFragment handler, passing the fragment and the view.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda11`(@JvmField val `f$0`: HomeScreenFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeScreenFragment.`$r8$lambda$JQoDZI0CL1Q5g_EYVlrDsNcDDj0`(`f$0`, view)
    }
}
