package com.app.flowlauncher.homeScreen

import android.view.View

/**
 * Forwards each click to a HomeScreenFragment handler, passing the fragment and the view.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda17`(@JvmField val `f$0`: HomeScreenFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeScreenFragment.`$r8$lambda$Ww7Ug0odHgi0Uu_vc99TowWDH6M`(`f$0`, view)
    }
}
