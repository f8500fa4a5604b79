/*
 * Tests the focus timer on the home screen under Robolectric, with the main looper advanced only
 * by the test. A tap opens a sheet, and the sheet's start button makes the activity request the
 * timer service. The test then builds and starts that service itself from the recorded intent.
 * Progress is read from the focus bar's visibility, the drawer bar's visibility and the time text.
 * The second test writes timer state to preferences before building the activity, first without
 * and then with the service listed as running.
 */
package com.app.flowlauncher

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.settings.PomodoroTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FocusTest {
    /**
     * Read again on each use; time in these tests moves only through this paused main looper's
     * idle and idleFor calls.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val HomeActivity.focusBar get() = requireViewById<View>(R.id.home_screen_pomodoro_call_messages_layout)
    /**
     * root_layout is looked up inside the bottom sheet, so a view with the same id elsewhere in
     * the window is not returned.
     */
    private val HomeActivity.drawerBar get() = requireViewById<View>(R.id.all_apps_bottom_sheet_layout).requireViewById<View>(R.id.root_layout)
    /**
     * Read fresh on each call and compared with text shaped like "25 : 00".
     */
    private val HomeActivity.timeLeft get() = focusBar.requireViewById<TextView>(R.id.pomodoro_timer).text.toString()

    @Before
    fun setUp() {
        TestSupport.grantAndOnboard()
        // a returning user: no first-run hint animation runs the clock on
        prefs.setFeedFtuxPlayed(); prefs.setAppsFtuxPlayed()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * observers exist before the first check.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Taps [open], then [button] in the sheet it shows. */
    private fun HomeActivity.inSheet(open: View, button: Int) {
        // Idling runs the click's posted work, so the sheet fragment is attached before it is
        // looked up.
        open.performClick(); looper.idle()
        // The newest DialogFragment gets the click, so an earlier sheet still in the fragment list
        // is not used.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().requireViewById<View>(button).performClick()
        looper.idle()
    }

    /** Runs the service the app asked for, as the system would. */
    private fun runService(intent: Intent = shadowOf(app).nextStartedService) =
        Robolectric.buildService(PomodoroTimerService::class.java, intent).create().startCommand(0, 1).also { looper.idle() }

    @Test
    fun focusBarCountsDownUntilStopped() {
        val home = home()
        // The focus button sits in the drawer's bar, and its sheet's start_btn is what asks for
        // the service.
        home.inSheet(home.requireViewById<View>(R.id.app_drawer_pomodoro_call_messages_layout).requireViewById(R.id.focus_btn), R.id.start_btn)
        // Robolectric only records startService calls, so the service is created and started here
        // from the recorded intent.
        val service = runService()
        assertEquals(View.VISIBLE, home.focusBar.visibility)
        assertEquals(View.GONE, home.drawerBar.visibility)
        assertEquals("25 : 00", home.timeLeft)
        looper.idleFor(Duration.ofSeconds(65))
        // 65 seconds off 25:00 leaves 23:55.
        assertEquals("23 : 55", home.timeLeft)

        home.inSheet(home.focusBar.requireViewById(R.id.pomodoro_stop_view), R.id.stop_btn)
        // Stopping is seen only as a recorded stop request; the service is destroyed by hand
        // below, and the view checks come after that.
        assertEquals(PomodoroTimerService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        service.destroy(); looper.idle()
        assertEquals(View.VISIBLE, home.drawerBar.visibility)
        assertEquals(View.GONE, home.focusBar.visibility)
        assertEquals("POMODORO_STOPPED", prefs.getPomodoroStatus())
    }

    @Test
    fun restartResetsAStaleStatusOrResumesTheRunningTimer() {
        // Kept as a lambda because the first restart resets the status, so the same state has to
        // be written again. The end time is 600 000 ms ahead, or 10 minutes.
        val stored = { prefs.setPomodoroStatus("POMODORO_RUNNING"); prefs.setPomodoroEndTime(SystemClock.elapsedRealtime() + 600_000) }
        stored()
        val restarted = home()
        // No running service is known to the ActivityManager yet, so the stored RUNNING status is
        // reset and the drawer bar shows.
        assertEquals("POMODORO_STOPPED", prefs.getPomodoroStatus())
        assertEquals(View.VISIBLE, restarted.drawerBar.visibility)
        assertEquals(View.GONE, restarted.focusBar.visibility)

        stored()
        // Lists the timer service as running, which makes the next start resume instead of reset.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, PomodoroTimerService::class.java) }))
        val resumed = home()
        val intent = shadowOf(app).nextStartedService
        // The resume intent carries no TIMER extra. The service shows the time left to the stored
        // end, 600 000 ms, which reads "10 : 00" while the clock is paused.
        assertFalse(intent.hasExtra("TIMER"))
        runService(intent)
        assertEquals("10 : 00", resumed.timeLeft)
        assertEquals(View.GONE, resumed.drawerBar.visibility)
    }
}
