/*
 * PremiumSteps gives activity helpers: clicking a view by id, clicking a RecyclerView item once
 * its holder exists, and building a fully set-up CustomizationActivity. PremiumTest resets
 * BillingStandIn before each test so each test starts unpaid, and the premium tests first own the
 * "flow_premium" purchase. The tests check four things. Free customizations are saved while locked
 * ones only start PremiumActivity. A premium shape change rebuilds the app's icons handler and the
 * drawn icons. Double tap needs the lock accessibility service. The premium screen buys only on a
 * completed purchase, and an icon pack built from a zip supplies icons.
 */
package com.app.flowlauncher

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.app.flowlauncher.Customization.*
import com.app.flowlauncher.PremiumSteps.click
import com.app.flowlauncher.PremiumSteps.clickItem
import com.app.flowlauncher.PremiumSteps.customization
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.installApp
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.TestSupport.waitFor
import com.app.flowlauncher.Utils.UserHandle
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowToast

/** Steps on the screens, shared with HideAppsTest. */
object PremiumSteps {
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * root defaults to the window's decor view; passing a dialog's root view finds the recycler
     * inside that dialog instead. The wait runs the main looper until the holder at pos exists, so
     * the non-null assertion below cannot fail once the wait returns.
     */
    fun Activity.clickItem(recycler: Int, pos: Int, root: View = window.decorView) {
        val list = root.findViewById<RecyclerView>(recycler)
        waitFor { list.findViewHolderForAdapterPosition(pos) != null }
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views are laid out before any click.
     */
    fun customization(): CustomizationActivity = Robolectric.buildActivity(CustomizationActivity::class.java).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val mail = "com.example.mail"

    /**
     * Each test starts with no owned purchase unless it calls ownPurchase itself.
     */
    @Before
    fun unpaid() = BillingStandIn.reset()

    /** Waits until the activity starts [cls]; other started screens fail the wait. */
    private fun Activity.awaitStart(cls: Class<*>) = waitFor { shadowOf(this).nextStartedActivity?.component?.className == cls.name }

    /**
     * Replaces the blank bitmap icon that installApp gives with a solid colour, so icon() can tell
     * the app icon from the shape around it.
     */
    private fun install(pkg: String, icon: Int) {
        installApp(pkg, pkg)
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(icon))
    }

    /**
     * Returns two pixels of the icon the current icons handler draws for pkg's MainActivity: one
     * near the top-left corner at (3, 3), for the shape, and one at the centre, for the content.
     * The cast fails if the handler gives anything other than a BitmapDrawable.
     */
    private fun icon(pkg: String = mail) = (Flow.getApplication(app).iconsHandler!!.getDrawableIconForPackage(
        pkg, UserHandle(), ComponentName(pkg, "$pkg.MainActivity")) as BitmapDrawable).bitmap.run { getPixel(3, 3) to getPixel(width / 2, height / 2) }

    /**
     * Waits until a fragment of cls is attached and has a view, then returns that view.
     */
    private fun CustomizationActivity.dialog(cls: Class<*>): View {
        waitFor { supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } }
        return supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
    }

    @Test
    fun unpaidFreeChoicesAreSavedAndLockedOnesLeadToPremium() {
        // Non-default values are stored first, so the assertion below shows that the free choices
        // overwrote them.
        prefs.run { setIconShape(3); setHomeNavIcon(2); setHomeEventWellBeingWidgetType("DARK_RED"); setIsTenFavAllowed(true) }
        val a = customization()
        val lists = listOf(R.id.choose_icon_shape_recycler, R.id.home_nav_icon_recycler, R.id.home_cal_widget_recycler_view)
        val switches = listOf(R.id.hide_app_icon_switch, R.id.ten_fav_switch, R.id.work_apps_switch, R.id.double_tap_switch)
        // These are the free actions: toggling swipe-down, turning ten favourites off (it was
        // stored on), and choosing the first item of each of the three lists.
        a.click(R.id.swipe_down_switch); a.click(R.id.ten_fav_switch); lists.forEach { a.clickItem(it, 0) }
        val saved = { prefs.run { listOf(getSwipeDownGesture(), getIconShape(), getHomeNavIcon(), getHomeEventWellBeingWidgetType(), isTenFavAllowed(),
            getHideAppIconsStatus(), isWorkAndClonedAppsAllowed(), getIsDoubleTapEnabled(), getSelectedIconPack()) } }
        // These are listed in the order saved() reads them. Item 0 saves shape 0, nav icon 0 and
        // widget "OUTLINE", and every locked option stays off with the "default" icon pack.
        val expected = listOf(false, 0, 0, "OUTLINE", false, false, false, false, "default")
        assertEquals(expected, saved())
        (switches.map { { a.click(it) } } + lists.map { { a.clickItem(it, 1) } } + listOf(R.id.hidden_apps_tv, R.id.icon_pack_tv).map { { a.click(it) } })
            .forEach { it(); a.awaitStart(PremiumActivity::class.java) }
        // Each locked action (the four switches, item 1 of each list, and the hidden-apps and
        // icon-pack rows) had to start PremiumActivity. nextStartedActivity removes the intent it
        // returns, so each wait sees only its own action's start. The stored values must not have
        // changed.
        assertEquals(expected, saved())
        // A locked switch must also be shown unchecked again, not only left unsaved.
        switches.forEach { assertFalse(a.findViewById<CompoundButton>(it).isChecked) }
    }

    @Test
    fun premiumShapeChangeReachesIconsAndLockedSwitchesAreSaved() {
        BillingStandIn.ownPurchase("flow_premium")
        install(mail, Color.GRAY)
        val a = customization()
        // The handler instance is kept so that the wait below can tell, by identity, that a new
        // one was built.
        val before = Flow.getApplication(app).iconsHandler
        a.clickItem(R.id.choose_icon_shape_recycler, 2); a.click(R.id.ten_fav_switch)
        waitFor { prefs.getIconShape() == 2 && prefs.isTenFavAllowed() && Flow.getApplication(app).iconsHandler !== before }
        // ushr 24 takes the alpha byte of the ARGB pixel; 255 means fully opaque.
        waitFor { icon().first ushr 24 == 255 } // teardrop top left draws the corner the round shape leaves out
        a.click(R.id.double_tap_switch) // the lock service is off: the dialog leads to its settings, nothing is saved
        a.dialog(DoubleTapDialog::class.java).findViewById<View>(R.id.open_settings_btn).performClick()
        waitFor { shadowOf(a).nextStartedActivity?.action == Settings.ACTION_ACCESSIBILITY_SETTINGS }
        assertFalse(prefs.getIsDoubleTapEnabled() || a.findViewById<CompoundButton>(R.id.double_tap_switch).isChecked)
        // Registering the app's own LockAccessibilityService as enabled makes the next click save
        // directly instead of opening the dialog.
        val service = ServiceInfo().apply { packageName = app.packageName; name = LockAccessibilityService::class.java.name }
        shadowOf(app.getSystemService(AccessibilityManager::class.java))
            .setEnabledAccessibilityServiceList(listOf(AccessibilityServiceInfo().apply { resolveInfo = ResolveInfo().apply { serviceInfo = service } }))
        a.click(R.id.double_tap_switch)
        waitFor { prefs.getIsDoubleTapEnabled() }
    }

    @Test
    fun premiumScreenBuysOnlyWhenTheStoreCompletesThePurchase() {
        val p = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Old events are cleared so the wait below only sees the billing event logged by this
        // click.
        FirebaseAnalytics.clearLoggedEvents()
        p.click(R.id.continue_btn)
        waitFor { FirebaseAnalytics.loggedEvents.any { it.first == "billing" } }
        // Drains tasks still posted after the event, so a purchase the store never completes has
        // had every chance to act.
        shadowOf(Looper.getMainLooper()).idle()
        val notes = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The outcome is whether the screen is closing, the latest toast text (null if none) and
        // how many notifications were posted.
        val outcome = { Triple(p.isFinishing, ShadowToast.getTextOfLatestToast(), notes.allNotifications.size) }
        assertEquals(Triple(false, null, 0), outcome())
        BillingStandIn.completeNextPurchase(true)
        p.click(R.id.continue_btn)
        waitFor { p.isFinishing }
        assertEquals(Triple(true, "Please support us by rating us 5 stars", 1), outcome())
    }

    @Test
    fun iconPackMadeByTheTestSuppliesItsIconsAndBackground() {
        val pack = "com.example.pack"
        BillingStandIn.ownPurchase("flow_premium")
        install(mail, Color.GRAY); install(pack, Color.TRANSPARENT)
        // Registers this filter on the pack's activity; the test relies on it to list the pack in
        // the icon-pack dialog.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pack, "$pack.MainActivity"), IntentFilter("org.adw.launcher.THEMES"))
        // the pack's resources: the app's own apk (for the drawables) and an apk holding assets/appfilter.xml
        val apk = File(app.filesDir, "pack.apk")
        // Appfilter names are prefixed with the app's own package, so "twitter" and "chrome"
        // resolve to drawables in the app's resources.
        val res = "${app.packageName}:drawable"
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/appfilter.xml"))
            // The iconback gives a background for icons, and the item maps mail's MainActivity to
            // the chrome drawable.
            it.write("""<resources><iconback img1="$res/twitter"/><item component="ComponentInfo{$mail/$mail.MainActivity}" drawable="$res/chrome"/></resources>""".toByteArray())
        }
        // Combines the app's apk and the zip under the pack's package name, so the package manager
        // serves them as the pack's resources.
        ShadowPackageManager.resources[pack] = Resources(AssetManager().apply { addAssetPath(app.packageResourcePath); addAssetPath(apk.path) }, null, null)
        Flow.getApplication(app).resetIconsHandler() // as an installed package does (AllAppsProvider.refreshIconsCache)
        val a = customization()
        a.click(R.id.icon_pack_tv)
        // Item 1 is chosen inside the dialog's own view, since its recycler is not in the
        // activity's window.
        a.clickItem(R.id.icon_packs_recycler, 1, a.dialog(IconPackListingDialog::class.java))
        // Mail is mapped by the appfilter, so its centre pixel is expected to come from the chrome
        // drawable.
        waitFor { prefs.getSelectedIconPack() == pack && icon().second == 0xFFDB4437.toInt() }
        // The pack's own icon has no item entry and is transparent, so its centre is expected to
        // show the iconback image.
        assertEquals(0xFF1DA1F2.toInt(), icon(pack).second)
    }
}
