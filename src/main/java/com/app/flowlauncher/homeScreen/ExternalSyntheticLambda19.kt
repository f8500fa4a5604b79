package com.app.flowlauncher.homeScreen

import android.view.View

/**
 * Forwards each click to a HomeScreenFragment handler, passing the fragment and the view.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda19`(@JvmField val `f$0`: HomeScreenFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeScreenFragment.`$r8$lambda$b15xo4AzYI6GFk1hxwczcyad4GY`(`f$0`, view)
    }
}
