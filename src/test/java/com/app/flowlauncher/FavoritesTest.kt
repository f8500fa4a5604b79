/*
 * Robolectric tests of FavoritesActivity. One test opens the picker from the home screen and
 * checks that the chosen apps reach the home favourites row; the other checks the cap on how many
 * favourites can be chosen. They reuse DrawerKit for setup, polling and reading rows, and reset
 * its shared state after each test.
 */
package com.app.flowlauncher

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.DrawerKit.rows
import com.app.flowlauncher.DrawerKit.setUp
import com.app.flowlauncher.DrawerKit.until
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.favorites.FavoritesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @After fun tearDown() = DrawerKit.reset()

    /**
     * With no intent, the activity starts as if opened from outside the home screen.
     */
    private fun open(intent: Intent? = null) = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()

    /**
     * Each position is scrolled into view and waited for before its tap, because the list binds
     * holders lazily.
     */
    private fun Activity.tap(vararg positions: Int) = findViewById<RecyclerView>(R.id.favorites_recycler)!!.run {
        positions.forEach { p ->
            scrollToPosition(p)
            until(true) { findViewHolderForAdapterPosition(p) != null }
            findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        }
    }

    private fun Activity.count() = findViewById<TextView>(R.id.selected_apps_count).text.toString()

    private fun Activity.chips() = findViewById<RecyclerView>(R.id.selected_apps_recycler)!!.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.selected_app_chip) }
    }

    /**
     * Checks that leaving finishes the picker with RESULT_OK.
     */
    private fun leave(fav: Activity, leave: () -> Unit) {
        leave()
        assertEquals(true to Activity.RESULT_OK, fav.isFinishing to shadowOf(fav).resultCode)
    }

    @Test
    fun chosenFavouritesReachTheHomeRow() {
        setUp(emptyMap(), "Alpha", "Beta", "Gamma")
        // Hides the entry at index 1, Beta, so the picker lists only Alpha and Gamma.
        prefs.setHiddenApps(prefs.getAllAppsList()[1])
        val (c, f) = DrawerKit.startHome()
        f.requireView().findViewById<View>(R.id.add_favorites_btn).performClick()
        // Takes the request the home screen sent and pauses the home screen before opening the
        // picker with that same intent.
        val request = shadowOf(c.get()).nextStartedActivityForResult
        c.pause()
        val fav = open(request.intent)
        until(listOf("A:Alpha", "G:Gamma")) { rows(fav.findViewById(R.id.favorites_recycler)) }
        fav.tap(0, 1)
        val sheet = { fav.count() to fav.chips().map { it.text.toString() } }
        until("2 apps selected" to listOf("Alpha", "Gamma"), sheet)
        // Tapping a chip in the selected sheet deselects that app; the count label reads "1 apps
        // selected".
        fav.chips()[0].performClick()
        until("1 apps selected" to listOf("Gamma"), sheet)
        leave(fav) { fav.findViewById<View>(R.id.tick_icon).performClick() }
        // Delivers the picker's result by hand, and the home screen shows only Gamma after it
        // resumes.
        shadowOf(c.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        c.resume()
        until(listOf("Gamma")) { rows(f.requireView().findViewById(R.id.favorites_recycler)).map { it.substringAfter(":") } }
    }

    @Test
    fun favouritesStayUnderTheLimitWithoutPremium() {
        val labels = ('A'..'K').map { "App$it" }.toTypedArray()
        setUp(emptyMap(), *labels)
        // All eleven apps are tapped, but without the ten-favourite allowance only 7 are stored.
        open().tap(*labels.indices.toList().toIntArray())
        assertEquals(7, prefs.getFavoritesApps().size)
        prefs.setIsTenFavAllowed(true)
        val premium = open()
        // Tapping the remaining four (positions 7 to 10) with the allowance set stops at 10, so
        // the eleventh tap adds nothing.
        premium.tap(*(7 until labels.size).toList().toIntArray())
        until("10 apps selected") { premium.count() }
        leave(premium) { premium.onBackPressed() }
    }
}
