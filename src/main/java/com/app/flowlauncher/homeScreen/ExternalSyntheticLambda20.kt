package com.app.flowlauncher.homeScreen

import android.view.View

/**
 * Forwards each click to a HomeScreenFragment handler, passing the fragment and the view.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda20`(@JvmField val `f$0`: HomeScreenFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeScreenFragment.`$r8$lambda$dN88A2TNQ5arQgYd2xE8XKAUZZ4`(`f$0`, view)
    }
}
