package com.app.flowlauncher.homeScreen

import android.view.View

/**
 * Forwards each click to a HomeScreenFragment handler, passing the fragment and the view.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda0`(@JvmField val `f$0`: HomeScreenFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeScreenFragment.`$r8$lambda$AVf85SXj3LWRyBnDQZx_Uu3idP0`(`f$0`, view)
    }
}
