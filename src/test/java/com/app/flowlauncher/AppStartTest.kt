package com.app.flowlauncher

import com.app.flowlauncher.TestSupport.app
import com.app.flowlauncher.TestSupport.installApp
import com.app.flowlauncher.TestSupport.prefs
import com.app.flowlauncher.TestSupport.waitFor
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.onBoarding.OnBoardingHomescreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun newInstallLeadsToOnboarding() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(OnBoardingHomescreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun installedAppsAreListedWithTags() {
        installApp("com.example.zeta", "Zeta")
        installApp("com.example.alpha", "Alpha")
        AllAppsProvider(app.packageManager, app).retrieveAndSaveAllApps()
        waitFor { prefs.getAllAppsList().size == 2 }
        assertEquals(listOf("Alpha", "Zeta"), prefs.getAllAppsList().map { it.labelName })
    }
}
