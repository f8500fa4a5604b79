package com.app.flowlauncher

import android.app.Activity
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.appwidget.*
import android.content.*
import android.content.pm.*
import android.database.MatrixCursor
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.app.flowlauncher.FeedPage.Companion.await
import com.app.flowlauncher.FeedPage.Companion.tap
import com.app.flowlauncher.FeedPage.Companion.gesture
import com.app.flowlauncher.FeedPage.Companion.idle
import com.app.flowlauncher.FeedPage.Companion.text
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.feeds.*
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.*
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feed page of HomeActivity, started after onboarding; its rows are found by the widget names. */
class FeedPage {
    val home: HomeActivity = TestSupport.grantAndOnboard().let { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    val fragment: MyFeedsFragment

    init {
        // The feed fragment is found only after the pager moves to page 1 and the looper runs.
        home.binding.homeViewPager.setCurrentItem(1, false)
        idle()
        fragment = home.supportFragmentManager.fragments.filterIsInstance<MyFeedsFragment>().single()
        await { names().isNotEmpty() }
    }

    /**
     * The view is looked up on every access because detaching and reattaching the fragment
     * replaces it.
     */
    val list: RecyclerView get() = fragment.requireView().findViewById(R.id.feeds_recycler_view)
    private fun View.name() = findViewById<TextView?>(R.id.widget_name_tv)?.text?.toString()
    fun names() = list.children.mapNotNull { it.name() }.toList()
    fun row(name: String) = list.children.first { it.name() == name }
    /**
     * The add-widgets button is in the last row of the feed list.
     */
    fun addWidgets() = list.children.last().tap(R.id.add_widgets)
    /**
     * Takes the most recently added fragment of type T, that is, the dialog that opened last.
     */
    inline fun <reified T : Fragment> dialog(): View =
        home.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()

    companion object {
        fun await(done: () -> Boolean) = TestSupport.waitFor { idle(); done() }
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun View.tap(id: Int = View.NO_ID) = (if (id == View.NO_ID) this else findViewById(id)).performClick().also { idle() }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        /** Touches [target] at (x, y), moves by (dx, dy) in ten steps and lifts. */
        fun gesture(target: View, x: Float, y: Float, dx: Float, dy: Float) = (0..11).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val f = minOf(i, 10) / 10f
            target.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x + dx * f, y + dy * f, 0))
            idle()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class FeedsTest {
    @Before
    fun reset() = BillingStandIn.reset()

    private fun FeedPage.tasks() = row("Tasks").findViewById<RecyclerView>(R.id.todo_list_recycler)
    private fun FeedPage.taskRows() = tasks().children.filter { it.findViewById<View?>(R.id.todo_text) != null }.toList()
    private fun FeedPage.shown(id: Int) = row("Tasks").findViewById<View>(id).visibility == View.VISIBLE
    private fun FeedPage.saveTask(text: String) = dialog<AddTodoDialog>().run {
        findViewById<EditText>(R.id.todo_edit_text).setText(text)
        tap(R.id.save_btn)
    }

    @Test
    fun tasksAreAddedCompletedEditedAndSwipedAway() = with(FeedPage()) {
        // The tasks list starts empty, so its empty-state text is showing.
        assertTrue(shown(R.id.no_items_text))
        listOf("Buy milk", "Call mum").forEach {
            row("Tasks").tap(R.id.todo_add_btn)
            saveTask(it)
        }
        assertEquals(listOf("Buy milk", "Call mum"), taskRows().map { it.text(R.id.todo_text) })
        assertFalse(shown(R.id.no_items_text))

        // Tapping a task marks it done, saves that in today's list and strikes the text through.
        taskRows()[1].tap()
        assertEquals(listOf(Todo("Buy milk", false), Todo("Call mum", true)), prefs.getTodayTodoList())
        assertTrue(taskRows()[1].findViewById<TextView>(R.id.todo_text).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // A long press reopens the task dialog filled in; saving edits the text but keeps the done
        // flag.
        taskRows()[1].performLongClick()
        idle()
        assertEquals("Call mum", dialog<AddTodoDialog>().text(R.id.todo_edit_text))
        saveTask("Call dad")
        assertEquals(listOf(Todo("Buy milk", false), Todo("Call dad", true)), prefs.getTodayTodoList())

        // Swipes across the list's full width from the middle of the first row, which deletes that
        // task.
        taskRows()[0].let { gesture(tasks(), 5f, it.top + it.height / 2f, tasks().width.toFloat(), 0f) }
        assertEquals(listOf(Todo("Call dad", true)), prefs.getTodayTodoList())
        assertEquals(listOf("Call dad"), taskRows().map { it.text(R.id.todo_text) })
    }

    @Test
    fun calendarAndScreenTimeShowToday() {
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar").rows += listOf(
            arrayOf(1, "Standup", midnight + 3_600_000, "P1800S", "-16776961", "me@a.com", "42"),
            arrayOf(1, "Review", midnight - 3_600_000, "P1800S", "-16776961", "me@a.com", "41"))
        TestSupport.installApp("a.alpha", "Alpha")
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).apply {
            // Resumed 1 s after midnight and paused at 1801 s gives 1800 s of use, shown as "30m".
            addEvent("a.alpha", midnight + 1_000, Event.ACTIVITY_RESUMED)
            addEvent("a.alpha", midnight + 1_801_000, Event.ACTIVITY_PAUSED)
        }
        with(FeedPage()) {
            val meetings = { row("Events").findViewById<RecyclerView>(R.id.meetings_recycler) }
            await { meetings().childCount > 0 }
            assertEquals(listOf("Standup"), meetings().children.map { it.text(R.id.meeting_title) }.toList())
            meetings().getChildAt(0).tap()
            assertEquals(Uri.parse("content://com.android.calendar/events/42"), shadowOf(home).nextStartedActivity.data)
            await { row("Screen Time").text(R.id.app_name1) == "Alpha" }
            assertEquals("30m", row("Screen Time").text(R.id.screentime_text))
        }
    }

    @Test
    fun screenTimeShowsACardForEachOfItsApps() = with(FeedPage()) {
        val apps = listOf("Alpha" to 3_000_000L, "Beta" to 2_000_000L, "Gamma" to 1_000_000L)
        // One app hides both the second and third cards, two apps show the second card only, and
        // three show both.
        for ((count, shown) in listOf(1 to listOf(false, false), 2 to listOf(true, false), 3 to listOf(true, true))) {
            fragment.adapter.setTopThreeSortedApps(apps.take(count))
            idle()
            assertEquals(shown, listOf(R.id.app2_card, R.id.app3_card).map { row("Screen Time").findViewById<View>(it).isShown })
        }
    }

    @Test
    fun widgetHostListensAgainWhenTheFeedViewIsMadeAgain() = with(FeedPage()) {
        // Detaching and reattaching destroys and recreates the fragment's view, after which the
        // widget host must be listening again.
        listOf(home.supportFragmentManager.beginTransaction().detach(fragment), home.supportFragmentManager.beginTransaction().attach(fragment)).forEach { it.commitNow() }
        assertTrue(shadowOf(fragment.widgetsService.widgetsHost).isListening)
    }

    @Test
    fun appWidgetIsAddedFromTheListingResizedAndRemoved() {
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = ComponentName("a.clock", "a.clock.W")
            minHeight = 120
            providerInfo = ActivityInfo().apply {
                packageName = "a.clock"; name = "a.clock.W"; nonLocalizedLabel = "Clock"
                applicationInfo = ApplicationInfo().apply { packageName = "a.clock" }
            }
        })
        with(FeedPage()) {
            // The host hands out id 7 to the next allocation, and the request and result below
            // carry that id.
            shadowOf(fragment.widgetsService.widgetsHost).setAppWidgetIdToAllocate(7)
            addWidgets()
            val rows = { dialog<WidgetsListingDialog>().findViewById<RecyclerView>(R.id.widgets_recycler) }
            await { rows().childCount == 2 }
            // The listing holds the built-in Habit Tracker plus the installed Clock provider.
            assertEquals(listOf("Habit Tracker", "Clock"), rows().children.map { it.text(R.id.widget_name) }.toList())
            rows().getChildAt(1).tap()
            dialog<WidgetDetailsDialog>().tap(R.id.add_btn)
            val ask = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(7, ask.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            shadowOf(home).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
            idle()
            // After the result arrives, Clock is appended below the three built-in widgets.
            assertEquals(listOf("Events", "Tasks", "Screen Time", "Clock"), names())

            row("Clock").tap(R.id.widget_name_tv)
            dialog<WidgetEditDialog>().tap(R.id.resize_row)
            val height = row("Clock").findViewById<View>(R.id.widget_container).height
            // Dragging the resize handle down 50 px stores a height exactly 50 px taller and
            // applies it to the container.
            gesture(row("Clock").findViewById(R.id.resize_handle), 10f, 10f, 0f, 50f)
            assertEquals(height + 50, prefs.getWidgetHeight(7))
            assertEquals(height + 50, row("Clock").findViewById<View>(R.id.widget_container).height)

            row("Clock").tap(R.id.widget_name_tv)
            dialog<WidgetEditDialog>().tap(R.id.remove_row)
            assertEquals(listOf("Events", "Tasks", "Screen Time"), names())
            // Only the three built-in widgets stay stored after Clock is removed.
            assertEquals(3, prefs.getSelectedAppWidgetsSync().size)
        }
    }

    @Test
    fun dragStoresTheNewOrder() = with(FeedPage()) {
        row("Events").tap(R.id.widget_name_tv)
        dialog<WidgetEditDialog>().tap(R.id.resize_row)
        val events = row("Events")
        val handle = events.findViewById<View>(R.id.drag_handle)
        // Dropping 10 px below the bottom of Tasks moves Events past it. The stored ids go from
        // -2, -3, -4 to -3, -2, -4.
        val dy = row("Tasks").bottom - events.bottom + 10f
        gesture(list, events.left + handle.left + handle.width / 2f, events.top + handle.top + handle.height / 2f, 0f, dy)
        assertEquals(listOf(-3, -2, -4), prefs.getSelectedAppWidgetsSync().map { it.widgetId })
        assertEquals(listOf("Tasks", "Events", "Screen Time"), names())
    }

    @Test
    fun unpaidWithFourWidgetsGetsThePremiumNudge() {
        // Four stored widgets: the three built-ins plus id 99. With billing reset, adding another
        // shows the nudge, which leads to PremiumActivity.
        prefs.updateWidgetList(listOf(-2, -3, -4, 99).map { WidgetModel(it) })
        with(FeedPage()) {
            addWidgets()
            dialog<WidgetPremiumNudgeDialog>().tap(R.id.continue_btn)
            assertEquals(PremiumActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        }
    }
}

/** The calendar provider's instances/when/<begin>/<end> query over the rows a test gives. */
private class CalendarStandIn : ContentProvider() {
    /**
     * Each row follows the query projection, and index 2 holds the start time in epoch
     * milliseconds.
     */
    val rows = mutableListOf<Array<Any?>>()
    override fun onCreate() = true
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
        // The last two path segments are the window's begin and end. A row matches when its start
        // is at or after begin and before end.
        val (begin, end) = u.pathSegments.takeLast(2).map { it.toLong() }
        rows.filter { (it[2] as Long) in begin until end }.forEach { addRow(it) }
    }
    /**
     * Only query answers; the other operations return null or 0.
     */
    override fun getType(u: Uri): String? = null
    override fun insert(u: Uri, v: ContentValues?): Uri? = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
