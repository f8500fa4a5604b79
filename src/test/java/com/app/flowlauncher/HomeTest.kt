/*
 * Tests the home launcher under Robolectric, from a new install to daily use: onboarding and
 * favourites, the permissions screen, launching and app info, calendar and screen-time widgets,
 * the update badge, gestures, back and home keys, first-run hints, the dialer check, and observer
 * and receiver cleanup. Most tests start from homeWithMail, which installs one app, makes it the
 * only favourite and keeps the HomeActivity controller for later pause and resume. System calls
 * Robolectric does not record are captured by swapping a manager's mService for a proxy that logs
 * them. tearDown puts back the global state a test changes: the time zone, system properties,
 * remote config and the accessibility service instance.
 */
package com.app.flowlauncher

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.LauncherApps
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.grantAndOnboard
import com.app.flowlauncher.TestSupport.installApp
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.TestSupport.waitFor
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import com.app.flowlauncher.standin.PlayStoreStandIn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Taken when the test instance is built, so tearDown can restore it after the widget test
     * shifts the default zone.
     */
    private val zone = TimeZone.getDefault()
    /**
     * Set only by homeWithMail. Tests that use resume, dispatch touches or read controller must
     * call homeWithMail first.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        // Each test starts PlayStoreStandIn and gives its url to the app through this property.
        System.setProperty("flow.store.url", PlayStoreStandIn.start(emptyMap()))
    }

    @After
    fun tearDown() {
        PlayStoreStandIn.stop()
        System.clearProperty("flow.store.url")
        System.clearProperty("flow.remoteconfig.file")
        // Runs after the file property is cleared, so the activated values no longer come from the
        // update test's file.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        LockAccessibilityService.instance = null
        TimeZone.setDefault(zone)
    }

    private fun start(intent: Intent?): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { waitFor { true } }
    }

    /**
     * Pops the activity's next recorded start, or null if none. Each call takes one from the
     * queue.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Depth-first search for a shown TextView with exactly this text. Hidden matches are skipped,
     * so tests can tell visible labels from ones still in the tree.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Moves the paused main looper forward by ms milliseconds and runs the delayed tasks that fall
     * due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Pause then resume is how these tests trigger the home screen's on-resume refresh.
     */
    private fun resume() = controller.pause().resume().also { waitFor { true } }

    /**
     * Swaps the manager's private mService for a proxy of the named interface. Each call adds the
     * method name and any ComponentName or UserHandle arguments, then returns null, so the real
     * call never runs. This only suits methods whose result may be null or is unused.
     */
    private fun recordCalls(manager: Any, service: String): List<Any?> {
        val calls = mutableListOf<Any?>()
        val type = Class.forName(service)
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls += method.name
            calls.addAll(args.orEmpty().filter { it is ComponentName || it is android.os.UserHandle })
            null
        })
        // The list is live: calls made after this returns are added to it.
        return calls
    }

    private fun homeWithMail(): HomeScreenFragment {
        installApp("com.example.mail", "Mail")
        grantAndOnboard()
        AllAppsProvider(app.packageManager, app).retrieveAndSaveAllApps()
        waitFor { prefs.getAllAppsList().isNotEmpty() }
        // Mail, the only installed app, becomes the favourite shown on the home page.
        prefs.setFavoritesApps(prefs.getAllAppsList()[0])
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor { true }
        // A finishing home means it sent the user to another screen instead of showing the
        // launcher.
        assertFalse(controller.get().isFinishing)
        // single() fails if more than one home fragment is attached.
        return controller.get().supportFragmentManager.fragments.filterIsInstance<HomeScreenFragment>().single()
    }

    @Test
    fun newInstallGoesThroughOnboardingAndFavouritesToHome() {
        installApp("com.example.mail", "Mail")
        // The first home start leads to onboarding, which is built from the intent it recorded.
        val onboarding = start(next(start(Intent(app, HomeActivity::class.java))))
        waitFor { prefs.getAllAppsList().isNotEmpty() }
        onboarding.click(R.id.get_started_btn)
        assertTrue(prefs.getOnboardingCompleted() && onboarding.isFinishing)
        val favourites = start(next(onboarding))
        favourites.window.decorView.withText("Mail")!!.performClick()
        favourites.click(R.id.tick_icon)
        // Granted only here, just before the home started after favourites is built.
        grantAndOnboard()
        val home = start(next(favourites))
        assertTrue(favourites.isFinishing)
        assertFalse(home.isFinishing)
        assertTrue(home.window.decorView.withText("Mail") != null)
    }

    @Test
    fun permissionsScreenAsksForWhatIsMissingAndLetsThroughOnceGranted() {
        prefs.setIsOnBoardingCompleted(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val launcher = start(Intent(app, HomeActivity::class.java))
        assertTrue(launcher.isFinishing)
        val permissions = Robolectric.buildActivity(PermissionsActivity::class.java, next(launcher)).setup()
        val screen = permissions.get()
        // Uses isShown rather than visibility, so a tick inside a hidden parent counts as not
        // shown.
        fun ticks() = listOf(R.id.calender_tick_iv, R.id.usage_tick_iv).map { screen.findViewById<View>(it).isShown }
        assertEquals(listOf(false, false), ticks())
        screen.click(R.id.calender_allow_text)
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        // Clears earlier starts so the next read is the usage-settings intent.
        shadowOf(screen).clearNextStartedActivities()
        screen.click(R.id.allow_text_usage)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next(screen)!!.action)
        screen.click(R.id.allow_text_default_launcher)
        assertEquals(Settings.ACTION_HOME_SETTINGS, next(screen)!!.action)
        screen.click(R.id.fab_arrow)
        // While grants are still missing, the arrow starts nothing.
        assertNull(next(screen))
        grantAndOnboard()
        // Resuming makes the screen check the grants again, and both ticks then show.
        permissions.pause().resume()
        assertEquals(listOf(true, true), ticks())
        screen.click(R.id.fab_arrow)
        assertEquals(HomeActivity::class.java.name, next(screen)!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tappingAFavouriteOpensItThroughLauncherAppsWithItsUser() {
        val home = homeWithMail()
        // With LauncherApps' service swapped, the launch shows up as a recorded call instead of an
        // activity start.
        val calls = recordCalls(home.requireContext().getSystemService(LauncherApps::class.java), "android.content.pm.ILauncherApps")
        home.requireView().withText("Mail")!!.performClick()
        // The launch must name Mail's MainActivity and the current process user.
        assertEquals(listOf("startActivityAsUser", ComponentName("com.example.mail", "com.example.mail.MainActivity"), Process.myUserHandle()), calls)
    }

    @Test
    fun longPressOpensTheAppInfoSheet() {
        homeWithMail().requireView().withText("Mail")!!.performLongClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing && sheet.window!!.decorView.withText("Mail") != null)
        sheet.window!!.decorView.withText("App info")!!.performClick()
        val info = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.action)
        assertEquals(Uri.parse("package:com.example.mail"), info.data)
        assertFalse(sheet.isShowing)
    }

    /**
     * Zone trace: at 14:00 UTC, 840 minutes, the offset is (600 - 840) * 60 = -14 400 s. Local
     * time is then 10:00, and events at -1h and +1h30m fall at 9:00 and 11:30 on the same day.
     */
    @Test
    fun widgetsShowTheNextEventOfTodayAndTodaysScreenTime() {
        // local time about 10:00, so that the events (an hour ago, in 1h 30m) fall on today
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((600 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60) * 60)))
        val now = System.currentTimeMillis()
        // Registers Events under the calendar authority, so calendar queries get its two rows.
        Robolectric.setupContentProvider(Events::class.java, "com.android.calendar")
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Resumed 30 minutes ago and paused 5 minutes ago gives 25 minutes of use, shown as "25m".
        usage.addEvent("com.example.mail", now - 1_800_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", now - 300_000, UsageEvents.Event.ACTIVITY_PAUSED)
        val home = homeWithMail().requireView()
        waitFor { home.withText("Stand-up") != null && home.withText("25m") != null }
        // Breakfast began an hour ago, so Stand-up is next. 5 430 000 ms is 1h 30m 30s, shown as
        // "In 1h 30m".
        assertTrue(home.withText("In 1h 30m") != null)
    }

    @Test
    fun updateBadgeShowsOnlyAboveVersion84AndOpensTheStore() {
        // A temp properties file that the flow.remoteconfig.file property points at; each loop
        // pass rewrites it.
        val file = File.createTempFile("remote", ".properties").apply { deleteOnExit() }
        System.setProperty("flow.remoteconfig.file", file.path)
        val badge = homeWithMail().requireView().findViewById<View>(R.id.update_badge)
        // Traced cases: 85 and 90 show the badge, and 84 and an empty value do not. Each value is
        // written, activated, and then read on resume.
        for ((version, shown) in listOf("85" to true, "84" to false, "" to false, "90" to true)) {
            file.writeText("min_version_of_app=$version")
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            resume()
            // The version string is the failure message, so a failure names its case.
            assertEquals(version, shown, badge.isShown)
        }
        badge.performClick()
        // The badge click must open this app's market details uri.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), next(controller.get())!!.data)
    }

    @Test
    fun doubleTapLocksAndSwipeDownOpensTheShadeEachOnlyWhenItsSettingIsOn() {
        homeWithMail()
        // Stored in the static instance field, which tearDown clears. The lock is checked through
        // this service's recorded global actions.
        val lock = Robolectric.setupService(LockAccessibilityService::class.java).also { LockAccessibilityService.instance = it }
        // Status bar calls go to the proxy, so opening the shade leaves just its method name in
        // the list.
        val shade = recordCalls(app.getSystemService("statusbar")!!, "com.android.internal.statusbar.IStatusBarService")
        // Each step is 100 ms after the last, at x = 300, and shares the down time of the latest
        // ACTION_DOWN. The looper then runs for 1 s so delayed gesture handling can happen.
        fun gesture(vararg steps: Pair<Int, Float>) {
            var t = SystemClock.uptimeMillis()
            var down = t
            for ((action, y) in steps) {
                if (action == ACTION_DOWN) down = t
                controller.get().dispatchTouchEvent(MotionEvent.obtain(down, t, action, 300f, y, 0))
                t += 100
            }
            idle(1000)
        }
        // Pass one turns double tap off and swipe down on; pass two does the reverse. Since each
        // setting is on in only one pass, exactly one lock and one shade expansion prove both are
        // gated.
        for (on in listOf(false, true)) {
            prefs.setIsDoubleTapEnabled(on)
            prefs.setSwipeDownGesture(!on)
            gesture(ACTION_DOWN to 20f, ACTION_UP to 20f, ACTION_DOWN to 20f, ACTION_UP to 20f)
            // Swipes down from y 20 through 160 to 300.
            gesture(ACTION_DOWN to 20f, ACTION_MOVE to 160f, ACTION_UP to 300f)
        }
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(lock).globalActionsPerformed)
        assertEquals(listOf("expandNotificationsPanel"), shade)
    }

    @Test
    fun backAndHomeReturnToTheFirstPageAndCloseTheDrawer() {
        // The drawer icon in the bottom sheet's bar; clicking it expands the sheet.
        val drawer = homeWithMail().binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.appDrawerIv
        val activity = controller.get()
        val pager = activity.binding.homeViewPager
        val homeKey = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey")
        // The same checks run for the back press and for the home key broadcast with reason
        // "homekey".
        for (press in listOf({ activity.onBackPressed() }, { app.sendBroadcast(homeKey) })) {
            // Moves off page 0 so the press has a page change to undo.
            pager.currentItem = 1
            idle(1000)
            press()
            idle(1000)
            assertEquals(0, pager.currentItem)
            drawer.performClick()
            idle(1000)
            // bottomSheetBehavior is read statically from HomeScreenFragment, not through this
            // activity's fragment instance.
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, HomeScreenFragment.bottomSheetBehavior.state)
            press()
            idle(1000)
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, HomeScreenFragment.bottomSheetBehavior.state)
        }
    }

    @Test
    fun firstRunHintsPlayOneAResumeInOrder() {
        val focusHint = homeWithMail().requireView().findViewById<View>(R.id.focus_ftux_group)
        fun played() = listOf(prefs.getFeedFtuxPlayed(), prefs.getAppsFtuxPlayed(), prefs.getFocusModeFtuxPlayed())
        // One hint per resume, each checked after 4 s: after pass n the first n flags are set, so
        // pass 2 gives [true, true, false]. The focus hint shows only in pass 3.
        for (hint in 1..3) {
            assertEquals(hint == 3, focusHint.isShown)
            idle(4000)
            assertEquals(List(3) { it < hint }, played())
            resume()
        }
        // After all three resumes no hint shows.
        assertFalse(focusHint.isShown)
    }

    @Test
    fun callIconWithoutADialerSaysSo() {
        val home = homeWithMail()
        // With checkActivities(true), starting an intent that no activity resolves throws. With no
        // dialer installed, the call icon must fall back to the toast.
        shadowOf(app).checkActivities(true)
        home.binding.homeScreenPomodoroCallMessagesLayout.callIv.performClick()
        assertEquals("No dialer app found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resumesKeepOneObserverOfEachHomeEventAndAClosedHomeNoLongerHearsPackageChanges() {
        // Counts the local broadcast receivers for that action, read from the manager's private
        // mActions map.
        val receivers = { ReflectionHelpers.getField<Map<String, List<*>>>(LocalBroadcastManager.getInstance(app), "mActions")["APP_ADDED_REMOVED_BROADCAST"].orEmpty().size }
        val before = receivers()
        val model = ViewModelProvider(homeWithMail())[RetrieveViewModel::class.java]
        // Extra resumes must not stack observers: each live data keeps exactly one.
        repeat(3) { resume() }
        for (event in listOf(model.nextEventLiveData, model.repeatableDisplayEventsLiveData, model.refreshLiveData))
            assertEquals(1, ReflectionHelpers.getField<SafeIterableMap<*, *>>(event, "mObservers").size())
        // Destroying the home must unregister its package-change receiver, bringing the count back
        // to where it started.
        controller.pause().stop().destroy()
        assertEquals(before, receivers())
    }

    /**
     * Calendar provider for the widget test. It ignores selection and sort, and returns two events
     * relative to now in the given projection. Each row has seven values, so the query's
     * projection must list seven columns in that order.
     */
    class Events : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // Breakfast began an hour ago, and Stand-up begins in 5 430 000 ms.
                for ((title, begin) in listOf("Breakfast" to -3_600_000, "Stand-up" to 5_430_000))
                    addRow(arrayOf(1, title, System.currentTimeMillis() + begin, null, "-16776961", "me@example.com", 1))
            }
        /**
         * The type, insert, delete and update calls return null or 0 and change nothing; only
         * query supplies data.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
