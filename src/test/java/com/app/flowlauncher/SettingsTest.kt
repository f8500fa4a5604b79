/*
 * Builds a set-up SettingsActivity and clicks each row, checking the intent it started: the
 * favourites and customization screens, the home settings action, a wrapped send intent and the
 * store page of this package. The feedback row starts nothing; it shows a SupportDialog instead,
 * whose send-email button starts an ACTION_SENDTO intent.
 */
package com.app.flowlauncher

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.SettingsActivity
import com.app.flowlauncher.settings.SupportDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun eachRowOpensWhatItNames() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // nextStartedActivity removes and returns the latest started intent, so each row's check
        // sees only its own click.
        val open = { row: Int -> settings.findViewById<View>(row).performClick(); shadowOf(settings).nextStartedActivity }
        assertEquals(FavoritesActivity::class.java.name, open(R.id.edit_favorites_view).component?.className)
        assertEquals(CustomizationActivity::class.java.name, open(R.id.customization_btn).component?.className)
        assertEquals(Settings.ACTION_HOME_SETTINGS, open(R.id.default_launcher_view).action)
        // The share row's intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser
        // does, so the action is read from the extra.
        assertEquals(Intent.ACTION_SEND, open(R.id.share_view).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
        assertEquals("market://details?id=${settings.packageName}", open(R.id.rating_view).dataString)
        open(R.id.feedback_view)
        // The dialog fragment is only attached after the main looper runs its pending transaction.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() also asserts that the feedback click added exactly one fragment.
        val support = settings.supportFragmentManager.fragments.single() as SupportDialog
        assertTrue(support.dialog!!.isShowing)
        support.requireView().findViewById<View>(R.id.send_email_btn).performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(settings).nextStartedActivity.action)
    }
}
