/*
 * Each test points the wallpaper download and remote config at temporary files through system
 * properties, then opens WallpaperActivity with wallpapers(). That helper serves an 8x8 red and
 * blue JPEG and steps the main looper until loading has shown and hidden its progress bar. The
 * tests check four things. Unpaid users may only pick the "no wallpaper" tile, and premium users
 * can store a served image that HomeActivity shows. Opening loads the list the expected number of
 * times. A rebound gallery tile drops a stale thumbnail.
 */
package com.app.flowlauncher

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.TestSupport.waitFor
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.wallpaper.WallpaperActivity
import com.app.flowlauncher.wallpaper.WallpaperConfBottomSheet
import com.app.flowlauncher.wallpaper.WallpaperRecyclerAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * This is the path where the first served wallpaper is expected once downloaded.
     */
    private val first get() = File(app.filesDir, "1.jpg").path
    private val WallpaperActivity.grid get() = requireViewById<RecyclerView>(R.id.wallpapers_recycler)

    @Before
    fun setUp() {
        // Calendar and usage access and finished onboarding let homeImage() open HomeActivity.
        TestSupport.grantAndOnboard()
        BillingStandIn.reset()
        // wallpapers() writes its served images under a wallpapers/ folder inside this directory.
        System.setProperty("flow.storage.dir", tmp.newFolder("storage").path)
        System.setProperty("flow.remoteconfig.file", tmp.newFile("config.properties").apply { writeText("images_count=2\nmin_wall_fetch_interval=3600000\n") }.path)
        // Loads the config file just written, so images_count is 2 for the test.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @After
    fun tearDown() {
        System.clearProperty("flow.storage.dir")
        System.clearProperty("flow.remoteconfig.file")
        // Runs after the properties are cleared, so the next test does not start from this test's
        // config.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        BillingStandIn.reset()
    }

    /** Opens the wallpaper screen (storage serving a red and a blue image, or none) and waits for its download. */
    private fun wallpapers(serve: Boolean = true, changes: RecyclerView.AdapterDataObserver? = null): WallpaperActivity {
        // The first image is served as 1.jpg in red, the second as 2.jpg in blue.
        if (serve) listOf(Color.RED, Color.BLUE).forEachIndexed { i, color ->
            File(System.getProperty("flow.storage.dir"), "wallpapers/${i + 1}.jpg").apply { parentFile!!.mkdirs() }.outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        // Only create() runs here, so the loop below can watch loading from its start, before
        // start and resume.
        val controller = Robolectric.buildActivity(WallpaperActivity::class.java).create()
        val activity = controller.get()
        // The observer is registered before loading so it sees every data change.
        changes?.let { activity.grid.adapter!!.registerAdapterDataObserver(it) }
        val progress = activity.requireViewById<View>(R.id.progress_bar_cyclic)
        var shown = false
        val end = System.currentTimeMillis() + 5000
        // The loop ends only once the progress bar has been seen visible and is hidden again, and
        // the grid holds its final count. With serving that is 4 tiles: tile 0 (no wallpaper), the
        // two served images and tile 3 (photo). Without serving it is 2.
        while (!shown || progress.visibility == View.VISIBLE || activity.grid.adapter!!.itemCount != if (serve) 4 else 2) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Running one task at a time lets a short visible spell of the progress bar be seen.
            // The sleep gives background work time to post its results.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            shown = shown || progress.visibility == View.VISIBLE
        }
        controller.start().resume().visible()
        // The extra idle time lets the grid lay out and bind its holders before a test taps them.
        looper.idleFor(Duration.ofMillis(100))
        return activity
    }

    private fun WallpaperActivity.tap(position: Int) {
        grid.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.image_view).performClick()
        // peek leaves the started intent queued, so the caller can still read it with
        // nextStartedActivity.
        waitFor { shadowOf(this).peekNextStartedActivity() != null || supportFragmentManager.fragments.isNotEmpty() }
    }

    private fun WallpaperActivity.confirm() {
        supportFragmentManager.fragments.filterIsInstance<WallpaperConfBottomSheet>().single().requireView().requireViewById<View>(R.id.change_wall_button).performClick()
        looper.idle()
    }

    /**
     * A new set-up HomeActivity reads the stored background, and its im_view shows it.
     */
    private fun homeImage() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().requireViewById<ImageView>(R.id.im_view)

    @Test
    fun unpaidServedWallpaperOrPhotoLeadsToPremiumAndNoWallpaperIsFree() {
        // A stored background is preset so that the locked taps can be shown to leave it
        // unchanged.
        prefs.setBackgroundImageFile(first)
        val wall = wallpapers()
        // Position 2 is the second served image and position 3 the photo tile; both are locked for
        // an unpaid user.
        for (position in listOf(2, 3)) {
            wall.tap(position)
            assertEquals(PremiumActivity::class.java.name, shadowOf(wall).nextStartedActivity.component?.className)
        }
        assertEquals(first, prefs.getBackgroundImageFile())

        wall.tap(0)
        wall.confirm()
        // Confirming tile 0 stores an empty path, and home then shows a plain black colour.
        assertEquals("", prefs.getBackgroundImageFile())
        assertEquals(Color.BLACK, (homeImage().drawable as ColorDrawable).color)
    }

    @Test
    fun premiumConfirmedWallpaperIsStoredAndShownAtHome() {
        BillingStandIn.ownPurchase("flow_premium")
        val wall = wallpapers()
        wall.tap(1)
        wall.confirm()
        assertEquals(first, prefs.getBackgroundImageFile())
        val image = homeImage()
        waitFor { image.drawable is BitmapDrawable }
        val pixel = (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
        // JPEG compression shifts the colour, so the pixel is only checked as mostly red, not
        // exactly red.
        assert(Color.red(pixel) > 200 && Color.blue(pixel) < 60) { Integer.toHexString(pixel) }
    }

    @Test
    fun openingDownloadsTheWallpapersOnceEvenWithNoFetchInterval() {
        // An empty fetch interval is the case under test.
        File(System.getProperty("flow.remoteconfig.file")).writeText("images_count=2\nmin_wall_fetch_interval=\n")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        var lists = 0
        wallpapers(changes = object : RecyclerView.AdapterDataObserver() { override fun onChanged() { lists++ } })
        val end = System.currentTimeMillis() + 1000
        // Runs the looper for one more second, so any later reload would still be counted.
        while (System.currentTimeMillis() < end) { looper.idle(); Thread.sleep(10) }
        assertEquals(2, lists)
    }

    @Test
    fun galleryTileBoundInAWallpapersHolderShowsNoThumbnail() {
        val grid = wallpapers().grid
        // Position 1 is the first served image, whose thumbnail loads into the holder.
        val holder = grid.findViewHolderForAdapterPosition(1) as WallpaperRecyclerAdapter.ViewHolder
        waitFor { holder.binding.imageView.drawable != null }
        (grid.adapter as WallpaperRecyclerAdapter).bindViewHolder(holder, 3)
        // Pending tasks run first, so a late image load would show up in the check.
        looper.idle()
        assertNull(holder.binding.imageView.drawable)
    }

    @Test
    fun noServedImagesLeaveTheGridEmpty() {
        val wall = wallpapers(serve = false)
        assertEquals(2, wall.grid.adapter!!.itemCount)
        // With nothing served, no file is stored at the first wallpaper's path.
        assertFalse(File(first).exists())
    }
}
