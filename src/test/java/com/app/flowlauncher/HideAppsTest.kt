/*
 * Covers the passcode-guarded hidden apps flow under Robolectric. Billing owns flow_premium before
 * each test and is reset afterwards. Each screen is reached by waiting for the intent the previous
 * screen started, checking its class, and building it. The enter helpers type into a field, press
 * a button, and return the visible error text or null. Tests set and confirm a new passcode with a
 * recovery answer, unlock or recover a stored one, and hide then unhide an app while reading the
 * home drawer's adapter after each pause and resume.
 */
package com.app.flowlauncher

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.billingclient.api.BillingStandIn
import com.app.flowlauncher.PremiumSteps.click
import com.app.flowlauncher.PremiumSteps.clickItem
import com.app.flowlauncher.PremiumSteps.customization
import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.grantAndOnboard
import com.app.flowlauncher.TestSupport.installApp
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.TestSupport.waitFor
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.AllAppsSealedModel
import com.app.flowlauncher.hideApps.*
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import com.app.flowlauncher.standin.PlayStoreStandIn
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HideAppsTest {
    @Before
    fun owned() {
        // Each test starts from a reset billing state that owns flow_premium.
        BillingStandIn.reset(); BillingStandIn.ownPurchase("flow_premium")
    }

    @After
    fun stop() {
        // Puts back the global state a test may change: billing, whatever PlayStoreStandIn.start
        // began, and the url property, so later tests start from scratch.
        BillingStandIn.reset(); PlayStoreStandIn.stop(); System.clearProperty("flow.store.url")
    }

    /** Opens the screen this one starts, checked to be [cls]. */
    private fun <T : Activity> Activity.next(cls: Class<T>): T {
        var intent: Intent? = null
        // waitFor retries, so a start that happens only after posted or background work is still
        // caught; the intent is kept as a side effect.
        waitFor { shadowOf(this).nextStartedActivity.also { intent = it } != null }
        // Fails with the real class name if the flow went to a different screen.
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun View.enter(field: Int, typed: String, button: Int): String? {
        findViewById<EditText>(field).setText(typed)
        findViewById<View>(button).performClick()
        // Only a visible error counts. A hidden error_tv gives null, so callers can assert on the
        // message or ignore the result.
        return findViewById<TextView>(R.id.error_tv).run { if (visibility == View.VISIBLE) text.toString() else null }
    }

    private fun Activity.enter(field: Int, typed: String, button: Int) = window.decorView.enter(field, typed, button)

    /**
     * Builds a new customization screen on each call, so the screen reached depends on the
     * passcode state stored at that moment.
     */
    private fun openHiddenApps() = customization().apply { click(R.id.hidden_apps_tv) }

    @Test
    fun newPasscodeIsChosenConfirmedAndTheQuestionSet() {
        val choose = openHiddenApps().next(ChoosePrivacyPasscodeActivity::class.java)
        choose.enter(R.id.passcode_et, "1234", R.id.next_btn)
        val confirm = choose.next(ConfirmYourPasscodeActivity::class.java)
        // The mismatched confirmation shows an error and saves nothing, so the stored passcode
        // still reads -1, the value read before any save.
        assertEquals("Passcodes don't match", confirm.enter(R.id.confirm_passcode_et, "4321", R.id.confirm_btn))
        assertEquals(-1, prefs.getPrivacyPasscode())
        confirm.enter(R.id.confirm_passcode_et, "1234", R.id.confirm_btn)
        // The passcode is stored as the number 1234, not as the typed string.
        assertEquals(1234, prefs.getPrivacyPasscode())
        val question = confirm.next(SecurityQuestionActivity::class.java)
        question.enter(R.id.answer_et, "Rex", R.id.save_btn)
        assertEquals("Rex", prefs.getRecoveryQuestion())
        question.next(HideAppsMainActivity::class.java)
    }

    @Test
    fun storedPasscodeOpensTheHiddenListAndAForgottenOneIsRecovered() {
        prefs.setPrivacyPasscode(1234)
        // With a passcode but no recovery answer, hidden apps first leads to the security question
        // screen.
        openHiddenApps().next(SecurityQuestionActivity::class.java)
        prefs.setRecoveryQuestion("Rex")
        val enter = openHiddenApps().next(EnterPrivacyPasscode::class.java)
        assertEquals("Wrong passcode", enter.enter(R.id.passcode_et, "1111", R.id.unlock_btn))
        // A wrong passcode shows its error and starts no screen.
        assertNull(shadowOf(enter).nextStartedActivity)
        enter.enter(R.id.passcode_et, "1234", R.id.unlock_btn)
        enter.next(HideAppsMainActivity::class.java)
        val again = openHiddenApps().next(EnterPrivacyPasscode::class.java)
        again.click(R.id.forgot_passcode_tv)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Wrong answer", dialog.enter(R.id.answer_et, "Max", R.id.submit_btn))
        // The answer match ignores case: "Rex" was stored and "rex" is accepted, which leads back
        // to choosing a new passcode.
        dialog.enter(R.id.answer_et, "rex", R.id.submit_btn)
        again.next(ChoosePrivacyPasscodeActivity::class.java)
    }

    @Test
    fun hidingAnAppRemovesItFromTheDrawerAndUnhidingBringsItBack() {
        // The store url property is set before onboarding and before any activity is built.
        System.setProperty("flow.store.url", PlayStoreStandIn.start(emptyMap()))
        grantAndOnboard()
        installApp("com.example.alpha", "Alpha"); installApp("com.example.zeta", "Zeta")
        // Saves the installed apps into preferences, and the wait confirms both were saved.
        AllAppsProvider(app.packageManager, app).retrieveAndSaveAllApps()
        waitFor { prefs.getAllAppsList().size == 2 }
        // an app used today: the home screen refreshes its drawer after reading the day's usage
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent("com.example.alpha", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Reads the drawer straight from the home fragment's adapter and keeps only app entries'
        // labels, so other entry kinds do not change the comparison.
        val drawer = { home.get().supportFragmentManager.fragments.filterIsInstance<HomeScreenFragment>().first().appDrawerAdapter.appList
            .filterIsInstance<AllAppsSealedModel.AppInfoModel>().map { it.labelName } }
        // Pause then resume gives the home screen its refresh, and waitFor polls until the drawer
        // matches.
        val back = { expected: List<String> -> home.pause().resume(); waitFor { drawer() == expected } }
        back(listOf("Alpha", "Zeta"))
        // Hides item 1. That is Zeta, since the drawer then holds only Alpha.
        Robolectric.buildActivity(SelectHiddenAppsActivity::class.java).setup().get().clickItem(R.id.all_apps_recycler, 1)
        back(listOf("Alpha"))
        val main = Robolectric.buildActivity(HideAppsMainActivity::class.java).setup().get()
        // Unhides the only hidden row, which empties the list and shows empty_tv.
        main.clickItem(R.id.hidden_apps_recycler, 0)
        waitFor { main.findViewById<View>(R.id.empty_tv).visibility == View.VISIBLE }
        back(listOf("Alpha", "Zeta"))
    }
}
