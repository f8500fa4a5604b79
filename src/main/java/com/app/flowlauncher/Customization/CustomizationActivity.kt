/*
 * Hosts the launcher's customization screen. It loads stored preferences into the switches and the
 * three selector lists, and writes free choices straight away. Every paid option is sent to
 * BillingViewModel.canPurchase with a feature key. One observer on canPurchaseSku then either
 * stores the pending choice or reverts the control and opens PremiumActivity. The switch listeners
 * and that observer share local variables that hold the last toggled value until the billing
 * answer arrives. So the pending value must be set before canPurchase is called.
 */
package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityCustomizationBinding
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode
import com.app.flowlauncher.hideApps.SecurityQuestionActivity
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.wallpaper.WallpaperActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Uses viewModelFactory and sharedPreferencesHelper in onCreate, so both must be injected before
 * super.onCreate returns, or the lateinit access throws UninitializedPropertyAccessException.
 */
class CustomizationActivity : BaseActivity() {

    private lateinit var binding: ActivityCustomizationBinding
    private lateinit var viewModel: BillingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * The adapters are lateinit because their click lambdas call notifyDataSetChanged on the same
     * property; by the time a click arrives, the property has been assigned.
     */
    private lateinit var iconShapeAdapter: IconShapeAdapter
    private lateinit var homeNavIconAdapter: HomeNavIconAdapter
    private lateinit var homeCalWellBeingWidgetAdapter: HomeCalWellBeingWidgetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        // Registers the view model's billingLifecycleObserver with this activity's lifecycle, so
        // it receives this screen's lifecycle events.
        lifecycle.addObserver(viewModel.billingLifecycleObserver)


        // The answer arrives through canPurchaseSku under a key that none of the observer's when
        // branches handle, so it changes nothing on screen.
        viewModel.canPurchase("")

        with(binding.habitTrackerEntry) {
            card.setOnClickListener {
                startActivity(Intent(this@CustomizationActivity, HabitTrackerActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            constraintLayout.background = getGradient()
        }

        with(sharedPreferencesHelper) {
            binding.swipeDownSwitch.isChecked = getSwipeDownGesture()
            binding.hideAppIconSwitch.isChecked = getHideAppIconsStatus()
            binding.tenFavSwitch.isChecked = isTenFavAllowed()
            binding.workAppsSwitch.isChecked = isWorkAndClonedAppsAllowed()
            // Shows as on only when the stored flag is set and LockAccessibilityService is
            // enabled; for example, flag true with the service off shows the switch off.
            binding.doubleTapSwitch.isChecked =
                getIsDoubleTapEnabled() && isAccessibilityServiceEnabled(this@CustomizationActivity)

            homeNavIconAdapter =
                HomeNavIconAdapter(
                    HomeNavIconsProvider.iconMap,
                    HomeNavIconsProvider.iconBgMap,
                    getHomeNavIcon()
                ) {
                    // Position 0 is the only free icon and is stored at once; for any other
                    // position the choice is stored later from getNavIconSelected, once
                    // canPurchaseSku reports that no purchase is needed.
                    if (it == 0) {
                        setHomeNavIcon(it)
                        homeNavIconAdapter.notifyDataSetChanged()
                    } else viewModel.canPurchase("home_nav_icons")
                }

            homeCalWellBeingWidgetAdapter =
                HomeCalWellBeingWidgetAdapter(
                    HomeEventWellBeingWidgetTypes.values().toList(),
                    HomeEventWellBeingWidgetTypes.valueOf(
                        getHomeEventWellBeingWidgetType()
                    ).ordinal
                ) {
                    // Only OUTLINE is free; any other name waits for the billing answer, which
                    // reads the adapter's selected position.
                    if (it == HomeEventWellBeingWidgetTypes.OUTLINE.name) {
                        setHomeEventWellBeingWidgetType(it)
                        homeCalWellBeingWidgetAdapter.notifyDataSetChanged()
                    } else viewModel.canPurchase("home_cal_widget")
                }

            iconShapeAdapter = IconShapeAdapter(
                listOf(
                    IconShapeModel(
                        R.drawable.twitter,
                        R.drawable.chrome,
                        "Rounded"
                    ),
                    IconShapeModel(
                        R.drawable.tor_squicircle,
                        R.drawable.twitter_squicircle,
                        "Squicircle"
                    ),
                    IconShapeModel(
                        R.drawable.twitter_teardrop_top_left,
                        R.drawable.zen_teardrop_top_left,
                        "Teardrop top left"
                    ),
                    IconShapeModel(
                        R.drawable.chrome_teardop_top_right,
                        R.drawable.tor_teardrop_top_right,
                        "Teardrop top right"
                    ),
                    IconShapeModel(
                        R.drawable.twitter_teardrop_bottom_left,
                        R.drawable.tor_teardrop_bottom_left,
                        "Teardrop bottom left"
                    ),
                    IconShapeModel(
                        R.drawable.chrome_teardop_top_right,
                        R.drawable.tor_teardrop_bottom_left,
                        "Teardrop random"
                    ),
                ),
                getIconShape()
            ) {
                // Index 0 ("Rounded") is free; the icon cache is refreshed before
                // notifyDataSetChanged so rebinding uses the new shape.
                if (it == 0) {
                    setIconShape(it)
                    updateIcons()
                    iconShapeAdapter.notifyDataSetChanged()
                } else viewModel.canPurchase("custom_icons")
            }
        }

        // Attaches the adapters after the preference block above has built all three.
        binding.chooseIconShapeRecycler.adapter = iconShapeAdapter
        binding.homeNavIconRecycler.adapter = homeNavIconAdapter
        binding.homeCalWidgetRecyclerView.adapter = homeCalWellBeingWidgetAdapter

        binding.headerLayout.header.text = "Customize"

        binding.wallpapersTv.setOnClickListener {
            startActivity(Intent(this, WallpaperActivity::class.java))
        }

        binding.iconPackTv.setOnClickListener { openIconPackSelection() }

        binding.iconPackDesc.setOnClickListener { openIconPackSelection() }

        binding.iconPackIv.setOnClickListener { openIconPackSelection() }

        binding.wallIv.setOnClickListener { startActivity(Intent(this, WallpaperActivity::class.java)) }

        binding.wallpaperDesc.setOnClickListener { startActivity(Intent(this, WallpaperActivity::class.java)) }

        // Swipe down is free, so it is stored directly with no billing check.
        binding.swipeDownSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesHelper.setSwipeDownGesture(isChecked)
        }

        // Captured by the listener below and by the observer; it holds the toggled value until the
        // hide_icons_billing answer arrives.
        var hideIconStatus = sharedPreferencesHelper.getHideAppIconsStatus()
        binding.hideAppIconSwitch.setOnCheckedChangeListener { _, isChecked ->
            hideIconStatus = isChecked
            // Turning on waits for billing, while turning off is written immediately, so disabling
            // never needs a purchase.
            if (isChecked) viewModel.canPurchase("hide_icons_billing")
            else sharedPreferencesHelper.setHideAppIcons(hideIconStatus)
        }

        var tenFavApps = sharedPreferencesHelper.isTenFavAllowed()
        binding.tenFavSwitch.setOnCheckedChangeListener { _, isChecked ->
            tenFavApps = isChecked
            if (isChecked) viewModel.canPurchase("ten_fav_apps")
            else sharedPreferencesHelper.setIsTenFavAllowed(tenFavApps)
        }

        var isDoubleTapEnabled = sharedPreferencesHelper.getIsDoubleTapEnabled()
        binding.doubleTapSwitch.setOnCheckedChangeListener { _, isChecked ->
            isDoubleTapEnabled = isChecked
            if (isChecked) viewModel.canPurchase("double_tap_to_lock")
            else sharedPreferencesHelper.setIsDoubleTapEnabled(isDoubleTapEnabled)
        }

        var isWorkAndClonedApps = sharedPreferencesHelper.isWorkAndClonedAppsAllowed()
        binding.workAppsSwitch.setOnCheckedChangeListener { _, isChecked ->
            isWorkAndClonedApps = isChecked
            if (isChecked) viewModel.canPurchase("work_and_cloned_apps")
            else sharedPreferencesHelper.apply {
                setWorkAndClonedApps(isWorkAndClonedApps)
                // Rebuilds and saves the app list so the list matches the new work and cloned apps
                // setting.
                AllAppsProvider(packageManager, this@CustomizationActivity).retrieveAndSaveAllApps()
            }
        }

        // Both the title and the description lead to the same hidden_apps check.
        binding.hiddenAppsTv.setOnClickListener {
            viewModel.canPurchase("hidden_apps")
        }

        binding.hideAppsDec.setOnClickListener {
            viewModel.canPurchase("hidden_apps")
        }

        // first: whether the feature still has to be purchased, second: the feature key
        viewModel.canPurchaseSku.observe(this) {
            // Dispatches on the feature key; a key with no branch is ignored.
            when (it.second) {
                "custom_icons" -> {
                    if (!it.first) {
                        // The click only changed the adapter's selection, so the stored shape is
                        // taken from the adapter here.
                        sharedPreferencesHelper.setIconShape(iconShapeAdapter.getIconShapeSelected())
                        updateIcons()
                        iconShapeAdapter.notifyDataSetChanged()
                    } else startActivity(Intent(this, PremiumActivity::class.java))
                }
                "home_nav_icons" -> {
                    if (!it.first) {
                        sharedPreferencesHelper.setHomeNavIcon(homeNavIconAdapter.getNavIconSelected())
                        homeNavIconAdapter.notifyDataSetChanged()
                    } else startActivity(Intent(this, PremiumActivity::class.java))
                }
                "home_cal_widget" -> {
                    if (!it.first) {
                        // The position indexes values(), the same order as the list given to the
                        // adapter, so position 2 maps to the third constant.
                        val types = HomeEventWellBeingWidgetTypes.values()
                        sharedPreferencesHelper.setHomeEventWellBeingWidgetType(
                            types[homeCalWellBeingWidgetAdapter.getSelectedWidgetPos()].name
                        )
                        homeCalWellBeingWidgetAdapter.notifyDataSetChanged()
                    } else startActivity(Intent(this, PremiumActivity::class.java))
                }
                "hidden_apps" -> {
                    if (!it.first) redirectToHideAppsFlow()
                    else startActivity(Intent(this, PremiumActivity::class.java))
                }
                "hide_icons_billing" -> {
                    if (!it.first) sharedPreferencesHelper.setHideAppIcons(hideIconStatus)
                    else {
                        // Unchecking fires the switch listener again with false, which writes
                        // false without a billing call, so the revert does not start another
                        // purchase check.
                        binding.hideAppIconSwitch.isChecked = false
                        sharedPreferencesHelper.setHideAppIcons(false)
                        startActivity(Intent(this, PremiumActivity::class.java))
                    }
                }
                "ten_fav_apps" -> {
                    if (!it.first) sharedPreferencesHelper.setIsTenFavAllowed(tenFavApps)
                    else {
                        binding.tenFavSwitch.isChecked = false
                        sharedPreferencesHelper.setIsTenFavAllowed(false)
                        startActivity(Intent(this, PremiumActivity::class.java))
                    }
                }
                "work_and_cloned_apps" -> {
                    // Same save and app list rebuild as the listener's off path, now for the
                    // approved on state.
                    if (!it.first) sharedPreferencesHelper.apply {
                        setWorkAndClonedApps(isWorkAndClonedApps)
                        AllAppsProvider(packageManager, this@CustomizationActivity).retrieveAndSaveAllApps()
                    } else {
                        binding.workAppsSwitch.isChecked = false
                        sharedPreferencesHelper.setWorkAndClonedApps(false)
                        startActivity(Intent(this, PremiumActivity::class.java))
                    }
                }
                "double_tap_to_lock" -> {
                    if (!it.first) {
                        // A purchase alone is not enough: without the accessibility service, the
                        // switch is reverted, which stores false through its listener, and
                        // DoubleTapDialog is shown.
                        if (isAccessibilityServiceEnabled(this)) {
                            sharedPreferencesHelper.setIsDoubleTapEnabled(isDoubleTapEnabled)
                        } else {
                            binding.doubleTapSwitch.isChecked = false
                            DoubleTapDialog().show(supportFragmentManager, "")
                        }
                    } else {
                        binding.doubleTapSwitch.isChecked = false
                        sharedPreferencesHelper.setIsDoubleTapEnabled(false)
                        startActivity(Intent(this, PremiumActivity::class.java))
                    }
                }
                "show_recent_apps" -> {
                    // The true case means a purchase is still needed; otherwise recent apps are
                    // turned on directly.
                    if (it.first) {
                        startActivity(Intent(this, PremiumActivity::class.java))
                    } else {
                        sharedPreferencesHelper.setRecentApps(true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // CompoundButton calls its listener only when the state actually changes. A flip to true
        // here sends a new double_tap_to_lock check, and a flip to false stores false.
        binding.doubleTapSwitch.isChecked = sharedPreferencesHelper.getIsDoubleTapEnabled()
                && isAccessibilityServiceEnabled(this)
    }

    /**
     * Scans the enabled services of every feedback type for one whose package is this app and
     * whose class name is LockAccessibilityService.
     */
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val accessibilityManager =
            context.getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)

        for (enabledService in enabledServices) {
            val enabledServiceInfo = enabledService.resolveInfo.serviceInfo
            if (enabledServiceInfo.packageName == context.packageName && enabledServiceInfo.name == LockAccessibilityService::class.java.name) {
                return true
            }
        }

        return false
    }

    /**
     * Builds the habit tracker card's background: a rectangle with a three-colour linear gradient
     * running from top-left to bottom-right.
     */
    private fun getGradient(): GradientDrawable {
        val gradientDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.LINEAR_GRADIENT
                colors = intArrayOf(
                    Color.parseColor("#3c1e10"),
                    Color.parseColor("#2d151b"),
                    Color.parseColor("#140913")
                )
                orientation = GradientDrawable.Orientation.TL_BR
            }


        return gradientDrawable
    }

    private fun openIconPackSelection() {
        // Runs in lifecycleScope, so the premium check is cancelled with this activity;
        // non-premium users are sent to PremiumActivity instead of the icon pack dialog.
        lifecycleScope.launch {
            if (viewModel.isPremiumUser()) {
                IconPackListingDialog().show(
                    supportFragmentManager,
                    ""
                )
            } else startActivity(Intent(this@CustomizationActivity, PremiumActivity::class.java))
        }
    }

    private fun redirectToHideAppsFlow() {
        // -1 means no privacy passcode is stored, so the user must choose one first.
        if (sharedPreferencesHelper.getPrivacyPasscode() == -1) {
            startActivity(
                Intent(
                    this,
                    ChoosePrivacyPasscodeActivity::class.java
                )
            )
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        } else {
            // With a passcode set, a non-blank recovery question leads to passcode entry; a null,
            // empty or blank question leads to SecurityQuestionActivity instead.
            if (!sharedPreferencesHelper.getRecoveryQuestion().isNullOrEmpty() &&
                !sharedPreferencesHelper.getRecoveryQuestion().isNullOrBlank()
            ) {
                startActivity(
                    Intent(
                        this,
                        EnterPrivacyPasscode::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        SecurityQuestionActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }
    }

    /**
     * Creates the provider with the application context and refreshes its icon cache; each call
     * site runs this before notifyDataSetChanged.
     */
    private fun updateIcons() {
        application.applicationContext.apply {
            AllAppsProvider(packageManager, this).refreshIconsCache()
        }
    }
}
