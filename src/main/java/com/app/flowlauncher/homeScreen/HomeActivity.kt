/*
 * Runs the launcher's home screen: a two-page ViewPager2 whose back and home presses return to the
 * first page or collapse the home fragment's bottom sheet instead of leaving. Each create and
 * resume first checks onboarding and permissions and may redirect and finish. The wallpaper is
 * drawn into an image view with Glide and redrawn whenever the view model reports a change. The
 * activity also hands widget-configuration results to the widget service and starts or stops the
 * Pomodoro timer service, logging analytics events.
 */
package com.app.flowlauncher.homeScreen

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Constants
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.HomeScreenEventListeners
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.SearchAppsFragment
import com.app.flowlauncher.databinding.ActivityHomeBinding
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class HomeActivity : BaseActivity() {

    /**
     * Assigned in onCreate after checkPermissions; finish() there does not stop onCreate, so the
     * binding is still inflated even when the activity is leaving.
     */
    lateinit var binding: ActivityHomeBinding
    private var mUsageStatsManager: UsageStatsManager? = null

    private var excludePackages = ArrayList<String>()
    private var calRepeatFun: Job? = null

    private val TAG = "PomodoroService"

    /**
     * Stays null until a fragment registers through onHomeFragScrolled, so page-settle events
     * before that are dropped.
     */
    private var homeScreenEventListeners: HomeScreenEventListeners? = null

    @Inject
    lateinit var widgetsService: WidgetsService

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Failures while setting up the watcher are sent to Crashlytics rather than crashing the home
     * screen.
     */
    private fun attachHomeButtonClickWatcher() {
        try {
            val homeWatcher = HomeWatcher(this)
            homeWatcher.setOnHomePressedListener(object : OnHomePressedListener {
                override fun onHomePressed() {
                    // A home press on the second page returns to the first; on the first page it
                    // only collapses the bottom sheet.
                    if (binding.homeViewPager.currentItem == 1) {
                        binding.homeViewPager.currentItem = 0
                    } else {
                        HomeScreenFragment.collapseBottomSheet()
                    }
                }

            })
            homeWatcher.startWatch()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Created lazily on first use in onCreate and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RetrieveViewModel::class.java] }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WidgetsService.REQUEST_WIDGET_CONFIGURE && resultCode == RESULT_OK) {
            // The -1 default marks a result without a widget id, which is treated the same as a
            // cancelled configuration.
            val widgetId = data?.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                -1
            )
            if (widgetId != null && widgetId != -1) {
                // Only a confirmed widget id is stored, and only then are the open widget dialogs
                // dismissed.
                sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(widgetId))
                widgetsService.dismissAllWidgetDialogs()
            } else {
                Toast.makeText(
                    applicationContext,
                    "Widget Configuration Cancelled",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (requestCode == WidgetsService.REQUEST_WIDGET_CONFIGURE && resultCode != RESULT_OK) {
            Toast.makeText(
                applicationContext,
                "Widget Configuration Cancelled",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Back gets default handling only when the search fragment is the last visible one; otherwise
     * it never leaves the launcher.
     */
    override fun onBackPressed() {
        val topFragment = supportFragmentManager.fragments.findLast { it.isVisible }
        if (topFragment is SearchAppsFragment) {
            super.onBackPressed()
            return
        }
        try {
            if (binding.homeViewPager.currentItem == 1) {
                binding.homeViewPager.currentItem = 0
            }
            HomeScreenFragment.collapseBottomSheet()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is built so a first launch or missing permission redirects at
        // once.
        checkPermissions()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mUsageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(applicationContext))
        // Two pages, so currentItem is only ever 0 or 1.
        val adapter = ViewPagerFragmentAdapter(this, 2)
        binding.homeViewPager.adapter = adapter
        attachHomeButtonClickWatcher()
        binding.homeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Listeners are told only once scrolling settles, not on each drag frame.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    homeScreenEventListeners?.onHomeFragmentScrolled()
                }
            }
        })
        checkWall()
        viewModel.wallpaperChangedLiveData.observe(this) {
            checkWall()
        }
    }

    override fun onDestroy() {
        // The Pomodoro timer does not outlive the home activity.
        stopService(Intent(this, PomodoroTimerService::class.java))
        Log.i(TAG, "Stopped service")
        super.onDestroy()
        calRepeatFun?.cancel()
    }

    fun onHomeFragScrolled(homeScreenEventListeners: HomeScreenEventListeners) {
        this.homeScreenEventListeners = homeScreenEventListeners
    }


    /**
     * Uses the nullable wallpaperHelper; a null helper gives a null path, which still reaches
     * Glide.
     */
    private fun checkWall() {
        val bg = wallpaperHelper?.getSelectedWallpaper()
        // Only an empty path falls back to black; a missing one is still handed to Glide
        if (bg?.isEmpty() == true) {
            binding.imView.setImageResource(android.R.color.black)
        } else {
            try {
                // Disk and memory caching are both off, so a wallpaper replaced at the same path
                // is read fresh each time.
                Glide.with(this).load(bg).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(binding.imView)
            } catch (e: Exception) {
                // Only exceptions thrown while the load is set up land here; they fall back to
                // black and show the size toast.
                binding.imView.setImageResource(android.R.color.black)
                Toast.makeText(
                    this,
                    "Wallpaper too large. Use a different image to avoid performance issue",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so a permission revoked while away sends the user back to the
        // permissions screen.
        checkPermissions()
    }

    fun resumePomodoro() {
        // Sends the start flag without a TIMER extra.
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)
        serviceIntent.putExtra("POMODORO_START", true)
        startService(serviceIntent)
    }

    fun startPomodoro(time: String) {
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)
        // The duration string is passed to the service as is and also logged as the analytics
        // duration.
        serviceIntent.putExtra("TIMER", time)
        serviceIntent.putExtra("POMODORO_START", true)
        startService(serviceIntent)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.FOCUS_MODE, Bundle().apply {
            putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.POMODORO_DIALOG)
            putString(AnalyticsConstants.Properties.DURATION, time)
        })
        Log.i(TAG, "Started service")
    }

    fun stopPomodoro() {
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)
        stopService(serviceIntent)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.FOCUS_MODE, Bundle().apply {
            // Only the stopped flag is logged; no source or duration.
            putString(AnalyticsConstants.Properties.STOPPED, "true")
        })
    }

    companion object {
        // Closes the app when the hash of the signing certificate doesn't match the expected one
        @JvmStatic
        @Throws(
            PackageManager.NameNotFoundException::class
        )
        fun getView(activity: Context) {
            // Throws NameNotFoundException if the package can't be looked up, as declared above.
            val pi: PackageInfo = activity.packageManager.getPackageInfo(
                activity.packageName, PackageManager.GET_SIGNATURES
            )
            // Hashes the first signature's character string with String.hashCode and compares it
            // as decimal text.
            val sign =
                pi.signatures[0].toCharsString().hashCode().toString()
            if (sign != "-565831522") {
                (activity as Activity).finish()
                exitProcess(0)
            }
        }
    }

    private fun checkPermissions() {
        // Onboarding is checked first; each launch before it completes logs an INSTALL event and
        // opens onboarding.
        if (SharedPreferencesHelper(this).getOnboardingCompleted().not()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            startActivity(Intent(this, OnBoardingHomescreenActivity::class.java))
            finish()
        } else if (Utils.checkCalenderPermission(this).not() || Utils.checkUsagePermission(this).not()) {
            startActivity(Intent(this, PermissionsActivity::class.java))
            finish()
        }
    }
}
