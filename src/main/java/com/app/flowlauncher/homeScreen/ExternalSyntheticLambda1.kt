package com.app.flowlauncher.homeScreen

import android.view.MotionEvent
import android.view.View

/**
 * Forwards each touch to a HomeScreenFragment handler; its return value decides whether the event
 * is consumed.
 */
class `HomeScreenFragment$$ExternalSyntheticLambda1`(@JvmField val `f$0`: HomeScreenFragment) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return HomeScreenFragment.`$r8$lambda$9dkR3Ebx9vEpBKhR_U110T3IG8M`(`f$0`, view, event)
    }
}
