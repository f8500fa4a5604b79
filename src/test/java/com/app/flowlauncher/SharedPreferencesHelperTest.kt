/*
 * Exercises SharedPreferencesHelper on stored favourites, hidden apps and selected widgets, each
 * through a fresh helper over the app's preferences. Favourites treat a null user handle and
 * UserHandle() as the same user. Hidden apps keep them apart. Removing a widget id or setting a
 * height touches only that one entry.
 */
package com.app.flowlauncher

import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.widgets.WidgetModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesHelperTest {
    /**
     * Fills the package, label and activity fields all with pkg, so one string identifies the app.
     */
    private fun app(pkg: String, handle: UserHandle? = null) = AppInfoModel(pkg, pkg, pkg, userHandle = handle)

    @Test
    fun favouritesToggleByPackageAndHandleWithNullAsDefault() {
        // TestSupport.prefs builds a new helper on each read, so one instance is kept for the
        // test.
        val prefs = prefs
        prefs.setFavoritesApps(app("a"))
        prefs.setFavoritesApps(app("b", UserHandle()))
        assertEquals(listOf("a", "b"), prefs.getFavoritesApps().map { it.activityInfoPackageName })
        // "a" was added with a null handle; setting it with UserHandle() removes it, so null
        // counts as the default handle here.
        prefs.setFavoritesApps(app("a", UserHandle()))
        prefs.setFavoritesApps(app("b"))
        assertEquals(emptyList<AppInfoModel>(), prefs.getFavoritesApps())
    }

    @Test
    fun hiddenAppsToggleOnlyOnTheSameHandle() {
        val prefs = prefs
        prefs.setHiddenApps(app("a"))
        // The same package under a null and a UserHandle() handle gives two separate hidden
        // entries.
        prefs.setHiddenApps(app("a", UserHandle()))
        assertEquals(2, prefs.getHiddenApps().size)
        // Setting "a" with a null handle again removes only the null-handle entry, leaving the
        // UserHandle() one.
        prefs.setHiddenApps(app("a"))
        assertEquals(listOf(UserHandle()), prefs.getHiddenApps().map { it.userHandle })
    }

    @Test
    fun selectedWidgetsAndHeights() {
        val prefs = prefs
        prefs.setSelectedAppWidgets(WidgetModel(7))
        prefs.setSelectedAppWidgets(WidgetModel(8))
        prefs.removeSelectedAppWidget(7)
        assertEquals(listOf(8), prefs.getSelectedAppWidgetsSync().map { it.widgetId })
        // No height has been stored for widget 8 yet, so none is returned.
        assertNull(prefs.getWidgetHeight(8))
        prefs.setWidgetHeight(8, 300)
        // A second height for the same id replaces the first: 300 then 420 gives 420.
        prefs.setWidgetHeight(8, 420)
        assertEquals(420, prefs.getWidgetHeight(8))
        // Storing heights leaves the list of selected widgets unchanged.
        assertEquals(listOf(8), prefs.getSelectedAppWidgetsSync().map { it.widgetId })
    }
}
