package com.app.flowlauncher

import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.DrawerKit.pkg
import com.app.flowlauncher.DrawerKit.rows
import com.app.flowlauncher.DrawerKit.setUp
import com.app.flowlauncher.DrawerKit.startHome
import com.app.flowlauncher.DrawerKit.until
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper
import com.app.flowlauncher.allApps.SearchAppsFragment
import com.app.flowlauncher.allApps.selectedCategory
import com.app.flowlauncher.allApps.selectedItem
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import com.app.flowlauncher.homeScreen.CategoryClickListener
import com.app.flowlauncher.settings.SettingsActivity
import com.app.flowlauncher.standin.PlayStoreStandIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.Multimap
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** Shared by the drawer and favourites tests. */
internal object DrawerKit {
    /**
     * Holds the controller from the latest startHome so reset can pause, stop and destroy it. It
     * is null when no home screen is running.
     */
    private var home: ActivityController<HomeActivity>? = null

    /**
     * Turns a label into a fake package name; "Beta" becomes com.example.beta. Installs and store
     * answers both go through it, so one label always means one package.
     */
    fun pkg(label: String) = "com.example.${label.lowercase()}"

    /** Installs [labels] and lists them as onboarding does, the store stand-in answering [store]. */
    fun setUp(store: Map<String, String>, vararg labels: String) {
        // These two are top-level selection state that outlive a single test, so every setup puts
        // them back to the full list at position 0.
        selectedCategory = "All apps"; selectedItem = 0
        serve(store)
        labels.forEach { TestSupport.installApp(pkg(it), it) }
        AllAppsProvider(app.packageManager, app).retrieveAndSaveAllApps()
        // Waits until the listing is stored (one entry per label) and one category is stored per
        // store answer. Labels the store doesn't know add no category, so with an empty map the
        // category count must stay at zero.
        until(true) { prefs.getAllAppsList().size == labels.size && prefs.getAppCategories().size == store.size }
        TestSupport.grantAndOnboard()
    }

    /**
     * Keys the map by package name, so "Alpha" to "SOCIAL" is answered for com.example.alpha. The
     * value that start returns becomes the lookup address.
     */
    fun serve(store: Map<String, String>) = System.setProperty("flow.store.url", PlayStoreStandIn.start(store.mapKeys { pkg(it.key) }))

    fun startHome(): Pair<ActivityController<HomeActivity>, HomeScreenFragment> {
        // setup drives the activity through create, start and resume. The controller is saved in
        // home for reset.
        val c = Robolectric.buildActivity(HomeActivity::class.java).setup().also { home = it }
        // The fragment is looked up again on each call because it may be attached after the
        // activity. singleOrNull returns null while there is none, so the wait below keeps polling
        // instead of failing.
        val f = { c.get().supportFragmentManager.fragments.filterIsInstance<HomeScreenFragment>().singleOrNull() }
        // While the fragment is missing, the lambda gives null, which is not equal to true, so
        // polling continues.
        until(true) { f()?.isResumed }
        return c to f()!!
    }

    /** "tag:name" of each app row shown. */
    fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.isShown }.mapNotNull { v ->
        val t = listOf(R.id.app_name_tag, R.id.app_name_text_view, R.id.no_image_app_name_text_view)
            .map { v.findViewById<TextView?>(it)?.takeIf { t -> t.isShown }?.text ?: "" }
        // t[0] holds the tag text, or an empty string when the tag is hidden, so rows read like
        // "A:Alpha" or ":Avocado". A child whose two name views are both empty or hidden, such as
        // the settings, search or chip rows, gives null and is dropped.
        if ("${t[1]}${t[2]}" == "") null else "${t[0]}:${t[1]}${t[2]}"
    }

    /**
     * Polls get for up to 10 s. Each round runs 100 ms of main-looper time and sleeps 10 ms so
     * background work such as store lookups can move forward. On timeout, the final assertEquals
     * reports the last value seen.
     */
    fun <T> until(expected: T, get: () -> T) {
        val end = System.currentTimeMillis() + 10000
        while (get() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertEquals(expected, get())
    }

    fun reset() {
        home?.pause()?.stop()?.destroy(); home = null; PlayStoreStandIn.stop(); System.clearProperty("flow.store.url")
    }
}

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @After fun tearDown() = DrawerKit.reset()

    private fun HomeScreenFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /**
     * RecyclerView binds holders lazily, so this waits until the position has a bound holder
     * before returning its view.
     */
    private fun HomeScreenFragment.row(position: Int): View {
        until(true) { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Position 2 of the drawer holds the horizontal category strip, and each chip is the first
     * child of its item. Only bound children are read, so chips scrolled out of view are missing;
     * the twelve-category test scrolls for that reason.
     */
    private fun HomeScreenFragment.chips() = row(2).findViewById<RecyclerView>(R.id.category_recycler_view)!!
        .let { strip -> (0 until strip.childCount).map { (strip.getChildAt(it) as ViewGroup).getChildAt(0) as TextView } }

    @Test
    fun drawerListsVisibleAppsInLabelOrderWithTags() {
        // Bravo is hidden below, so three rows remain in label order. Alpha carries the A tag,
        // Avocado shares that letter and shows none, and Beta starts B.
        setUp(emptyMap(), "Beta", "Bravo", "Alpha", "Avocado")
        prefs.setHiddenApps(prefs.getAllAppsList().first { it.labelName == "Bravo" })
        val (c, f) = startHome()
        until(listOf("A:Alpha", ":Avocado", "B:Beta")) { rows(f.list()) }
        // Position 0 is not an app row; it carries the settings icon, which rows() skips.
        f.row(0).findViewById<View>(R.id.settings_iv).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun categoryShowsOnlyItsAppsAndMostUsedOrdersByUsage() {
        setUp(mapOf("Alpha" to "GAME_PUZZLE"), "Alpha", "Avocado", "Beta")
        // Usage of 9 for Beta, 2 for Alpha and 0 for Avocado gives the Most used order Beta,
        // Alpha, Avocado, as the assertion below expects.
        prefs.setAllAppsList(prefs.getAllAppsList().onEach { it.usageTimeInMS = mapOf("Alpha" to 2L, "Beta" to 9L)[it.labelName] ?: 0 })
        val (_, f) = startHome()
        f.chips().first { it.text == "Games" }.performClick()
        until(listOf(":Alpha")) { rows(f.list()) }
        // The fast scroller is hidden while a single category is shown.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.fast_scroller).visibility)
        f.chips().first { it.text == "Most used" }.performClick()
        until(listOf(":Beta", ":Alpha", ":Avocado")) { rows(f.list()) }
    }

    @Test
    fun chosenCategoryOfAnotherSizeRedrawsTheWholeList() {
        setUp(mapOf("Alpha" to "GAME_PUZZLE"), "Alpha", "Avocado", "Beta")
        val (_, f) = startHome()
        // Calls the chip listener directly after setting the shared selection as a chip tap would.
        // Games sits at chip index 2, so switching between three rows and one changes the item
        // count both ways.
        val choose = CategoryClickListener(f.list().layoutManager as LinearLayoutManagerWrapper, f)
        for ((category, shown) in listOf("Games" to listOf(":Alpha"), "All apps" to listOf("A:Alpha", ":Avocado", "B:Beta"))) {
            selectedCategory = category; selectedItem = if (category == "Games") 2 else 0
            choose(AppCategoryModel(category))
            until(shown) { rows(f.list()) }
        }
        // The drawer's layout manager records and swallows the error of a count changed unannounced.
        assertEquals(emptyList<Throwable>(), ShadowLog.getLogsForTag("FirebaseCrashlytics").mapNotNull { it.throwable as? IndexOutOfBoundsException })
    }

    @Test
    fun categoryFetchedByTheHomeScreenReachesTheDrawer() {
        setUp(emptyMap(), "Alpha", "Beta")
        DrawerKit.serve(mapOf("Beta" to "SOCIAL"))
        val (_, f) = startHome()
        until(listOf("All apps", "Most used", "Social")) { f.chips().map { it.text.toString() } }
        f.chips()[2].performClick()
        until(listOf(":Beta")) { rows(f.list()) }
    }

    @Test
    fun removedAppLeavesDrawerAndFavourites() {
        setUp(emptyMap(), "Alpha", "Beta")
        // Every listed app also becomes a favourite, so Beta appears both in the drawer and in the
        // favourites row.
        prefs.getAllAppsList().forEach { prefs.setFavoritesApps(it) }
        val (c, f) = startHome()
        val shown = { (rows(f.list()) + rows(f.requireView().findViewById(R.id.favorites_recycler))).map { it.substringAfter(":") } }
        until(listOf("Alpha", "Beta", "Alpha", "Beta")) { shown() }
        val beta = pkg("Beta")
        // Removes Beta's launcher activity from the shadow's shared list so a new listing no
        // longer returns it, and deletes the package itself.
        ReflectionHelpers.getStaticField<Multimap<android.os.UserHandle, LauncherActivityInfo>>(ShadowLauncherApps::class.java, "activityList")
            .get(Process.myUserHandle()).removeIf { it.componentName.packageName == beta }
        shadowOf(app.packageManager).deletePackage(beta)
        // Pausing first lets the resume below play the part of returning to the home screen.
        c.pause()
        // Robolectric drops the manifest filter's data scheme, so the registered receiver is handed the broadcast.
        shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction(Intent.ACTION_PACKAGE_REMOVED) }
            .broadcastReceiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$beta")))
        // The removal broadcast drops Beta from both the stored app list and the stored
        // favourites.
        until(listOf("Alpha", "Alpha")) { (prefs.getAllAppsList() + prefs.getFavoritesApps()).map { it.labelName } }
        // A usage event of today makes the resumed home screen refresh its lists.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(pkg("Alpha"), LocalDate.now()
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), Event.ACTIVITY_RESUMED)
        c.resume()
        until(listOf("Alpha", "Alpha")) { shown() }
    }

    @Test
    fun installedPackageListsEachOfItsActivitiesWithTheCategory() {
        // The store is empty during setup, so Alpha ends up with a null category.
        setUp(emptyMap(), "Alpha")
        DrawerKit.serve(mapOf("Duo" to "SOCIAL"))
        // Installs one package with two launcher activities. Each activity gets its own entry, and
        // both carry the category of the shared package.
        for (label in listOf("Cam", "Notes")) TestSupport.installApp(pkg("Duo"), "Duo $label", "${pkg("Duo")}.$label")
        AllAppsProvider(app.packageManager, app).updateNewlyInstalledApp(pkg("Duo"))
        until(listOf("Alpha" to null, "Duo Cam" to "Social", "Duo Notes" to "Social")) { prefs.getAllAppsList().map { it.labelName to it.category } }
    }

    @Test
    fun storeAnswersArrivingAfterAnAppIsRemovedKeepItRemoved() {
        DrawerKit.serve(mapOf("Alpha" to "SOCIAL", "Beta" to "TOOLS"))
        val store = System.getProperty("flow.store.url")
        // The store's answers are held back until the gate opens.
        val gate = CountDownLatch(1)
        val held = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { call ->
                gate.await()
                val page = URL("$store?${call.requestURI.rawQuery}").readBytes()
                call.sendResponseHeaders(200, page.size.toLong())
                call.responseBody.use { it.write(page) }
            }
            start()
        }
        System.setProperty("flow.store.url", "http://127.0.0.1:${held.address.port}/")
        listOf("Alpha", "Beta").forEach { TestSupport.installApp(pkg(it), it) }
        val provider = AllAppsProvider(app.packageManager, app)
        provider.retrieveAndSaveAllApps()
        // With the gate closed, the apps are stored before any category answer arrives.
        until(2) { prefs.getAllAppsList().size }
        ReflectionHelpers.getStaticField<Multimap<android.os.UserHandle, LauncherActivityInfo>>(ShadowLauncherApps::class.java, "activityList")
            .get(Process.myUserHandle()).removeIf { it.componentName.packageName == pkg("Beta") }
        // Beta is removed while its lookup is still held at the proxy.
        provider.updateNewlyInstalledApp(pkg("Beta"))
        until(listOf("Alpha")) { prefs.getAllAppsList().map { it.labelName } }
        gate.countDown()
        // Opening the gate lets both answers arrive, and both categories are stored.
        until(2) { prefs.getAppCategories().size }
        held.stop(0)
        // The late answer for Beta does not add Beta back; only Alpha remains, now tagged Social.
        assertEquals(listOf("Alpha" to "Social"), prefs.getAllAppsList().map { it.labelName to it.category })
    }

    @Test
    fun everyCategoryFoundByLookupsAnsweringTogetherIsStoredAndChipped() {
        // Twelve lookups, each for a category of its own, so that some answer together; Ghost is unknown to the store.
        val store = mapOf("Atlas" to "EDUCATION", "Budget" to "FINANCE", "Camera" to "PHOTOGRAPHY", "Docs" to "PRODUCTIVITY",
            "Echo" to "TOOLS", "Fable" to "GAME_PUZZLE", "Gym" to "SPORTS", "Hop" to "TRAVEL_AND_LOCAL",
            "Ink" to "NEWS_AND_MAGAZINES", "Jam" to "SHOPPING", "Kin" to "SOCIAL", "Lux" to "LIFESTYLE")
        // Ghost makes 13 installed apps against 12 store answers, and setUp waits for exactly 12
        // stored categories.
        setUp(store, *store.keys.toTypedArray(), "Ghost")
        val (_, f) = startHome()
        val strip = f.row(2).findViewById<RecyclerView>(R.id.category_recycler_view)!!
        val chips = (0 until strip.adapter!!.itemCount).map { i ->
            strip.scrollToPosition(i)
            until(true) { strip.findViewHolderForAdapterPosition(i) != null }
            ((strip.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup).getChildAt(0) as TextView).text.toString()
        }
        // Fourteen chips: the two fixed ones plus one for each of the twelve categories. They
        // appear in the drawer's own order, not in the order the lookups answered.
        assertEquals(listOf("All apps", "Most used", "Games", "Social", "Productivity", "Utilities", "Media", "Finance",
            "Shopping", "Travel", "News", "Education", "Health", "Lifestyle"), chips)
    }

    private fun openSearch(vararg labels: String): Pair<EditText, RecyclerView> {
        setUp(emptyMap(), *labels)
        val (c, f) = startHome()
        // Tapping the search bar at position 1 puts SearchAppsFragment into frame_layout. The wait
        // below only returns its view once that fragment is resumed.
        f.row(1).findViewById<View>(R.id.search_bar).performClick()
        val search = { (c.get().supportFragmentManager.findFragmentById(R.id.frame_layout) as? SearchAppsFragment)?.takeIf { it.isResumed }?.view }
        until(true) { search() != null }
        return search()!!.findViewById<EditText>(R.id.search_bar)!! to search()!!.findViewById(R.id.all_apps_screen_recycler)!!
    }

    @Test
    fun deletingACharacterShowsTheResultsOfWhatRemains() {
        val (bar, results) = openSearch("Alpha", "Beta")
        // "alx" matches no label. Deleting its last character leaves "al", which matches Alpha
        // only.
        bar.setText("alx")
        until(emptyList()) { rows(results) }
        bar.text.delete(2, 3)
        until(listOf(":Alpha")) { rows(results) }
    }

    /**
     * Records the component the app asks LauncherApps to start, so the test can check it without
     * any activity being launched.
     */
    @Implements(LauncherApps::class)
    class Launches : ShadowLauncherApps() {
        @Implementation
        protected fun startMainActivity(component: ComponentName, user: android.os.UserHandle, bounds: Rect?, opts: Bundle?) { opened = component }
        companion object { var opened: ComponentName? = null }
    }

    @Test
    @Config(shadows = [Launches::class])
    fun searchFiltersByPartOfTheNameThenOpensOrShowsInfo() {
        val (bar, results) = openSearch("Alpha", "Avocado", "Beta")
        // Matching ignores case and may hit the middle of a label: "VOC" finds Avocado.
        for ((query, found) in listOf("VOC" to listOf(":Avocado"), "xyz" to emptyList(), "alp" to listOf(":Alpha"))) {
            bar.setText(query)
            until(found) { rows(results) }
        }
        // A long press opens the info bottom sheet for the row, while a plain tap opens the app.
        results.getChildAt(0).performLongClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(true to "Alpha", sheet.isShowing to sheet.findViewById<TextView>(R.id.app_name_text)!!.text.toString())
        results.getChildAt(0).performClick()
        assertEquals(pkg("Alpha"), Launches.opened?.packageName)
    }
}
