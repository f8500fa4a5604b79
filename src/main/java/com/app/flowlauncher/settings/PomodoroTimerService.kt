package com.app.flowlauncher.settings

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.app.flowlauncher.SharedPreferencesHelper

/**
 * Focus-mode countdown: from the TIMER extra (minutes), or towards the stored end time when only
 * POMODORO_START is given, it broadcasts FLOW_ZONE every second with TIME_REMAINING (seconds)
 * and POMODORO_RUNNING, then POMODORO_STOPPED when the time is up or the service is stopped.
 * The end time is on the elapsedRealtime clock, so setting the wall clock does not move it.
 */
class PomodoroTimerService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private val sharedPreferencesHelper by lazy { SharedPreferencesHelper(this) }

    private val tick = object : Runnable {
        override fun run() {
            // Rounds up to whole seconds. 1,500 ms left gives 2 and 1 ms gives 1, so the count
            // reaches 0 only when the time is up.
            val secondsLeft = (sharedPreferencesHelper.getPomodoroEndTime() - SystemClock.elapsedRealtime() + 999) / 1000
            if (secondsLeft > 0) {
                sendStatus("POMODORO_RUNNING", secondsLeft)
                // The end time is read again on every tick, so a new TIMER restarts the countdown
                // without a second runnable.
                handler.postDelayed(this, 1000)
            } else {
                // Stopping leads to onDestroy, which resets the stored state and broadcasts
                // POMODORO_STOPPED.
                stopSelf()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing POMODORO_START flag stops the service, and onDestroy then
        // clears the stored end time.
        if (intent == null || !intent.getBooleanExtra("POMODORO_START", false)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A missing or non-numeric TIMER keeps the stored end. For example, 25 minutes puts the
        // end 1,500,000 ms ahead.
        intent.getStringExtra("TIMER")?.toLongOrNull()?.let { minutes ->
            sharedPreferencesHelper.setPomodoroEndTime(SystemClock.elapsedRealtime() + minutes * 60_000)
        }
        sharedPreferencesHelper.setPomodoroStatus("POMODORO_RUNNING")
        // Clears any pending tick so that repeated start commands never run two countdowns.
        handler.removeCallbacks(tick)
        tick.run()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        sharedPreferencesHelper.setPomodoroStatus("POMODORO_STOPPED")
        // An end time of 0 means no timer, so a later start without TIMER stops on its first tick.
        sharedPreferencesHelper.setPomodoroEndTime(0L)
        sendStatus("POMODORO_STOPPED", null)
        super.onDestroy()
    }

    private fun sendStatus(status: String, secondsLeft: Long?) {
        // setPackage limits delivery to this app's own receivers.
        val intent = Intent("FLOW_ZONE").setPackage(packageName).putExtra("POMODORO_STATUS", status)
        secondsLeft?.let { intent.putExtra("TIME_REMAINING", it) }
        sendBroadcast(intent)
    }
}
