/*
 * Wraps a lazily built GestureDetector that the home screen feeds through onTouch. Double taps and
 * downward flings are always recognised, but each acts only when its preference is on. Locking
 * goes through the running accessibility service, if there is one, and the shade is opened by
 * calling StatusBarManager through reflection.
 */
package com.app.flowlauncher.Customization

import android.annotation.SuppressLint
import android.app.Application
import android.view.GestureDetector
import android.view.MotionEvent
import com.app.flowlauncher.SharedPreferencesHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlin.math.abs

/**
 * Home screen gestures: a double tap locks the screen (through LockAccessibilityService) and a
 * swipe down opens the notification shade, each when its setting is on.
 */
class HomeGestureListener @Inject constructor(
    private val application: Application,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) {
    private val detector by lazy {
        GestureDetector(application, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down makes onTouch report the down as consumed, so the view keeps
            // receiving the rest of the gesture.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (sharedPreferencesHelper.getIsDoubleTapEnabled()) {
                    // instance is null while the service is off, so the tap then does nothing but
                    // is still consumed.
                    LockAccessibilityService.instance?.lockScreen()
                }
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // The first event can be null, and without a start point no direction can be
                // measured.
                val start = e1 ?: return false
                val dy = e2.y - start.y
                // A swipe down needs more than 100 px downward travel, more vertical than
                // horizontal travel, and more than 100 px/s downward speed; for example, dy 150,
                // dx 40 and velocityY 800 pass.
                if (dy > SWIPE_DISTANCE && abs(dy) > abs(e2.x - start.x) && velocityY > SWIPE_VELOCITY) {
                    // The fling is consumed even when the setting is off, so it is not passed on.
                    if (sharedPreferencesHelper.getSwipeDownGesture()) expandNotifications()
                    return true
                }
                return false
            }
        })
    }

    fun onTouch(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    @SuppressLint("WrongConstant")
    private fun expandNotifications() {
        try {
            val statusBar = application.getSystemService("statusbar")
            // The call uses reflection on a method outside the public SDK; any failure is recorded
            // to Crashlytics instead of being thrown.
            Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel").invoke(statusBar)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
