/*
 * Walks the habit tracker screens by following each started intent. One helper takes the activity
 * the last screen asked for and builds it, and others tap views by id. Waits from FeedPage poll
 * until background and database work shows up in lists. The first test goes from the customization
 * entry through the intro, habit list, name and category screens until the new habit appears. The
 * second adds the habit widget to the feed, resizes it, checks today's cell colour before and
 * after the habit is checked, then deletes the habit and expects the widget to go with it.
 */
package com.app.flowlauncher

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.*
import android.widget.EditText
import android.widget.GridView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.FeedPage.Companion.await
import com.app.flowlauncher.FeedPage.Companion.gesture
import com.app.flowlauncher.FeedPage.Companion.tap
import com.app.flowlauncher.FeedPage.Companion.text
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.feeds.WidgetEditDialog
import com.app.flowlauncher.habitTracker.*
import com.app.flowlauncher.widgets.*
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HabitTrackerTest {
    /** Starts the activity that [from] asked for last. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T = shadowOf(from).nextStartedActivity.let {
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<T>, it).setup().get()
    }

    /**
     * Looks the view up under the window's decor view and reuses FeedPage's View.tap.
     */
    private fun Activity.tap(id: Int) = window.decorView.tap(id)
    /**
     * Gives only the child views the recycler has laid out, not every adapter item.
     */
    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id).children.toList()

    @Test
    fun habitIsCreatedThroughTheScreens() {
        val customization = Robolectric.buildActivity(CustomizationActivity::class.java).setup().get()
        // The habit tracker entry's card is what starts the intro screen.
        customization.findViewById<View>(R.id.habit_tracker_entry).tap(R.id.card)
        val intro = next<Activity>(customization)
        intro.tap(R.id.get_started_btn)
        val home = next<HabitTrackerHomeActivity>(intro)
        home.tap(R.id.add_habit_btn)
        val name = next<Activity>(home)
        name.findViewById<EditText>(R.id.habit_name_et).setText("Run")
        name.tap(R.id.next_btn)
        val category = next<Activity>(name)
        // Choosing the first category is the last step. The await then needs this screen finishing
        // and the home list showing exactly one habit, "Run".
        category.rows(R.id.category_recycler)[0].tap()
        await { category.isFinishing && home.rows(R.id.habit_cards_recycler).map { it.text(R.id.habit_name) } == listOf("Run") }
    }

    @Test
    fun habitWidgetIsAddedMarkedDoneAndDeletedWithItsHabit() = with(FeedPage()) {
        addWidgets()
        // The first entry in the widgets list is tapped, and the next screen is expected to be the
        // habit chooser.
        dialog<WidgetsListingDialog>().findViewById<RecyclerView>(R.id.widgets_recycler).getChildAt(0).tap()
        val chooser = next<ChooseHabitForWidgetActivity>(home)
        // The habit is inserted off the main thread through the chooser's DAO. The returned row id
        // is later compared with the widget's habitId.
        val id = runBlocking(Dispatchers.IO) { chooser.habitDao.insert(Habit(name = "Read", themeId = 0, habitCategoryId = 1)) }
        await { chooser.rows(R.id.habits_recycler).size == 1 }
        chooser.rows(R.id.habits_recycler)[0].tap()
        // Tapping the chooser row stores a widget model with that habit id as the last selected
        // widget.
        assertEquals(WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = id), prefs.getSelectedAppWidgetsSync().last())
        await { "Habit Tracker" in names() }
        assertEquals("Read", row("Habit Tracker").text(R.id.habit_name))
        row("Habit Tracker").tap(R.id.widget_name_tv)
        dialog<WidgetEditDialog>().tap(R.id.resize_row)
        val height = row("Habit Tracker").findViewById<View>(R.id.widget_background).height
        // Drags the handle up by twice the widget's height. The saved height must land from 1 to
        // height - 1: smaller, but not zero or less.
        gesture(row("Habit Tracker").findViewById(R.id.resize_handle), 10f, 10f, 0f, -2f * height)
        assertTrue(prefs.getWidgetHeight(WidgetsService.HABIT_TRACKER_WIDGET_ID)!! in 1 until height)

        // Builds today's cell straight from the grid adapter. Position is dayOfYear - 1, so 1
        // January is position 0. The colour is read from the cell's GradientDrawable.
        fun today() = row("Habit Tracker").findViewById<GridView>(R.id.yearly_grid)
            .let { (it.adapter.getView(LocalDate.now().dayOfYear - 1, null, it).background as GradientDrawable).color!!.defaultColor }
        assertEquals(ContextCompat.getColor(home, R.color.green_unchecked), today())

        // A separate habit list activity; the feed widget must follow the changes made here.
        val habits = Robolectric.buildActivity(HabitTrackerHomeActivity::class.java).setup().get()
        val card = { habits.rows(R.id.habit_cards_recycler).single() }
        // The settings dialog is the newest child fragment of the list activity's first fragment.
        val dialog = { habits.supportFragmentManager.fragments[0].childFragmentManager.fragments.last().requireView() }
        await { habits.rows(R.id.habit_cards_recycler).size == 1 }
        card().tap(R.id.habit_settings_btn)
        // Picks the third theme option. After the habit is checked, today's cell must change from
        // green_unchecked to habit_orange_checked.
        dialog().findViewById<ViewGroup>(R.id.theme_options).getChildAt(2).tap()
        card().tap()
        await { today() == ContextCompat.getColor(home, R.color.habit_orange_checked) }
        // Tapping the widget must start the habit list; only the recorded intent is checked.
        row("Habit Tracker").tap(R.id.widget_parent)
        assertEquals(HabitTrackerHomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        card().tap(R.id.habit_settings_btn)
        dialog().tap(R.id.delete_habit_btn)
        await { habits.rows(R.id.habit_cards_recycler).isEmpty() && "Habit Tracker" !in names() }
        // Deleting the habit must also remove its widget from the stored selection, not only from
        // the feed.
        assertTrue(prefs.getSelectedAppWidgetsSync().none { it.widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID })
    }
}
