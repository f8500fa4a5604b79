package com.app.flowlauncher.homeScreen

import android.view.View

/**
 * Holds no fragment, so one shared instance serves every click.
 */
object `HomeScreenFragment$$ExternalSyntheticLambda23` : View.OnClickListener {

    override fun onClick(view: View) {
        HomeScreenFragment.`$r8$lambda$DQCLpW_qs1OvWqW3fd9k6d1OQ1A`(view)
    }
}
