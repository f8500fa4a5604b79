package com.app.flowlauncher

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Process
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Shared set-up of the tests: the app, its preferences, installed apps, permissions, waiting. */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A new helper on every access, so none is kept between tests.
     */
    val prefs get() = SharedPreferencesHelper(app)

    /** Installs a launchable app (with an icon, as on a device) in the package manager and in LauncherApps of the current user. */
    fun installApp(pkg: String, label: String, activity: String = "$pkg.MainActivity") {
        // Kotlin's mod is never negative, so uids fall in 10000..10999; a hashCode of -7 gives
        // 10993.
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; name = label; uid = 10_000 + pkg.hashCode().mod(1000) }
        val info = ActivityInfo().apply {
            packageName = pkg; name = activity; nonLocalizedLabel = label; applicationInfo = appInfo; exported = true
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        // A new ARGB_8888 bitmap is fully transparent, so the default icon is blank.
        shadowOf(app.packageManager).setApplicationIcon(pkg, BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
        val component = ComponentName(pkg, activity)
        shadowOf(app.packageManager).addOrUpdateActivity(info)
        // The MAIN/LAUNCHER filter makes the activity show up to launcher intent queries.
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter("android.intent.action.MAIN").apply { addCategory("android.intent.category.LAUNCHER") })
        // LauncherActivityInfo has no public constructor; this builds it through the hidden
        // internal class, whose constructor must match the SDK Robolectric runs with.
        val internal = Class.forName("android.content.pm.LauncherActivityInfoInternal")
        val launcherInfo = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, app),
            ClassParameter(internal, ReflectionHelpers.callConstructor(internal,
                ClassParameter.from(ActivityInfo::class.java, info),
                ClassParameter(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(android.os.UserHandle::class.java, Process.myUserHandle())))
        )
        // Without this entry LauncherApps lists no activity for the package.
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), launcherInfo)
    }

    /**
     * Grants calendar and usage access, the two the home screen needs, and ends onboarding. Also drops the
     * view-model factory that lifecycle 2.3 keeps statically with the first test's application.
     */
    fun grantAndOnboard() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        prefs.setIsOnBoardingCompleted(true)
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    }

    /** Runs the main looper until [done] holds, letting background coroutines finish. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeping gives background threads time to post their results to the main looper.
            Thread.sleep(20)
        }
    }
}
