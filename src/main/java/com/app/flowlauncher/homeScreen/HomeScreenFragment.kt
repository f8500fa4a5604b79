/*
 * Runs the launcher's home page: a clock and date, calendar and screen-time widgets, a row of
 * favorite apps, a shortcut bar for messages, calls and the drawer, and a bottom sheet holding the
 * full app drawer. onViewCreated builds both app adapters, wires gestures and sets up the bottom
 * sheet. onResume re-checks onboarding and permissions, registers the focus-timer receiver, adds
 * LiveData observers and starts a one-second polling job, and onPause removes each of these again.
 * RetrieveViewModel supplies app, usage, event and category data, and refreshApps rebuilds both
 * lists from it. A running focus (Pomodoro) timer replaces the shortcut bar with a countdown fed
 * by the FLOW_ZONE broadcast and the stored timer status.
 */
package com.app.flowlauncher.homeScreen

import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.AlarmClock
import android.provider.Settings
import android.provider.Telephony
import android.text.TextUtils
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.flowlauncher.AppInfoDialogFragment
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BuildConfig
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.Customization.VegaLayoutManager.VegaLayoutManager
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.HomeScreenEventListeners
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AllAppsSealedModel
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.AppDrawerAdapter
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper
import com.app.flowlauncher.allApps.SearchAppsFragment
import com.app.flowlauncher.allApps.selectedCategory
import com.app.flowlauncher.allApps.selectedItem
import com.app.flowlauncher.databinding.FragmentHomeBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.settings.PomodoroDialog
import com.app.flowlauncher.settings.PomodoroStopBottomSheet
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.flowlauncher.settings.SettingsActivity
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeScreenFragment : BaseFragment(), HomeScreenEventListeners {
    /**
     * Adapter for the favorites row. It is created in inflateFavApps during onViewCreated, and
     * onResume, refreshApps and the observers read it, so they must run after that point.
     */
    private lateinit var homeScreenAppsAdapter: HomeScreenAppsAdapter

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var homeGestureListener: HomeGestureListener

    private var mUsageStatsManager: UsageStatsManager? = null
    /**
     * Package names left out of the usage-time queries. onViewCreated adds the launcher's own
     * package here, and the list is passed to the view model on each resume and each poll.
     */
    private var excludePackages = ArrayList<String>()

    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this).get(RetrieveViewModel::class.java)
    }

    @Inject
    lateinit var homeEventWidgetProvider: HomeEventWidgetProvider

    /**
     * Handle of the polling coroutine started in onResume. onPause cancels it so that polling only
     * runs while the page is resumed.
     */
    private var calRepeatFun: Job?=null
    /**
     * Request code for the favorites editor. onActivityResult compares against it, so both places
     * must use this same field.
     */
    private var FAVORITE_ACTIVITY_REQUEST_CODE = 0
    /**
     * Log tag shared by the timer receiver, the countdown display and the receiver unregistration
     * in onPause.
     */
    private val TAG = "PomodoroService"

    //Firebase Analytics
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Adapter for the drawer list inside the bottom sheet. It is assigned in inflateAppDrawerApps
     * and reassigned each time the view is recreated.
     */
    internal lateinit var appDrawerAdapter: AppDrawerAdapter

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view of _binding. It throws once onDestroyView has cleared _binding, so delayed
     * callbacks and listeners that outlive the view must not reach it.
     */
    internal val binding get() = _binding!!
    /**
     * Static state shared with code outside this fragment. bottomSheetBehavior is assigned in
     * setUpBottomSheet, and isBottomSheetVisible is kept in step with the sheet's state callback.
     */
    companion object {
        lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        var isBottomSheetVisible = false
        /**
         * Collapses the drawer only if setUpBottomSheet has run at least once, the sheet is fully
         * expanded and the visibility flag is set. Any other state, such as dragging or settling,
         * is left unchanged.
         */
        fun collapseBottomSheet(){
            if(::bottomSheetBehavior.isInitialized){
                if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && isBottomSheetVisible){
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Hands this fragment to the host activity. The cast throws ClassCastException if the host is
     * not a HomeActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as HomeActivity).onHomeFragScrolled(this)
    }

    override fun onHomeFragmentScrolled(){
        // Skips the reload whenever the fragment is not currently shown, so an off-screen page
        // does not rebuild its lists.
        if(isVisible){
            refreshApps()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent. The root is returned
        // unattached for the framework to add.
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared flag so collapseBottomSheet does nothing until a new view sets it up
        // again. Clearing _binding releases the old view hierarchy.
        isBottomSheetVisible = false
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Steps that need no observers run first. checkPermissions may start another activity and
        // finish this one, but the rest of onResume still runs in that pass.
        setShortcutIcons()
        updateDate()
        initFirebaseRemoteConfig()
        checkPermissions()
        checkForUpdate()
        playLottieAnim()

        // Observers use the fragment as owner and are removed in onPause. Because they are added
        // again on each resume, they do not stack up.
        viewModel.nextEventLiveData.observe(this){
            if(it!=null){
                homeEventWidgetProvider.setCalendarText(it)
            }
        }
        // Polls for the next calendar event and usage events once a second until onPause cancels
        // the job.
        calRepeatFun = repeatFun()
        calRepeatFun?.start()

        val context = requireContext()
        // With no saved favorites, the prompt group is shown in place of the favorites list, and
        // the reverse once at least one favorite exists.
        if(SharedPreferencesHelper(context).getFavoritesApps().isEmpty()){
            //Show Ftux
            binding.favoritesGroup.visibility = View.VISIBLE
            binding.favoritesRecycler.visibility = View.GONE
        }else{
            binding.favoritesGroup.visibility = View.GONE
            binding.favoritesRecycler.visibility = View.VISIBLE
        }
        // Sums the usage entries and shows the total on the screen-time widget. A null or empty
        // list leaves the widget text unchanged.
        viewModel.repeatableDisplayEventsLiveData.observe(this){
            if(it!=null && it.isNotEmpty()){
                val time = Constants.findTotalUsage(it)
                val formattedTime = Constants.formatTotalTime(0,time,false)
                homeEventWidgetProvider.setScreenTimeText(formattedTime)
            }
        }


        binding.homeScreenPomodoroCallMessagesLayout.pomodoroStopView.setOnClickListener {
            //Stop the Pomodoro Timer Service
            activity?.let { PomodoroStopBottomSheet().show(it.supportFragmentManager, "") }
        }
        // Restores the bar from the stored timer status before the receiver starts delivering live
        // updates.
        checkPomodoroVisibility()
        // Registration is paired with the unregisterReceiver call in onPause. Each resume
        // registers once and each pause removes it, so the two must stay balanced.
        context.registerReceiver(pomodoroReceiver, IntentFilter("FLOW_ZONE"))

        // Both calls depend on mUsageStatsManager and excludePackages, which onViewCreated fills
        // before the first resume.
        viewModel.fetchAndUpdateUsageTime(mUsageStatsManager,excludePackages)
        viewModel.updateListTag()

        viewModel.refreshLiveData.observe(this) { refresh ->
            if (refresh==true) {
                //Update adapter
                appDrawerAdapter.setData(getSealedAppInfoData())
                homeScreenAppsAdapter.setData(getFavoritesApps())
            }
        }

        // Runs after the drawer adapter exists, because the check reads its category count.
        triggerCategoriesData()
        viewModel.handleEmptyAppsState(homeScreenAppsAdapter.favsList.size)

        // Check Data Consistency and Data Integrity
        viewModel.checkDataInconsistency()

        viewModel.fetchIconPacks()

    }

    /**
     * The fetch runs on an IO coroutine and is not awaited. checkForUpdate, called right after in
     * onResume, may therefore read the previously activated values, and a newly fetched minimum
     * version can show up only on a later resume.
     */
    private fun initFirebaseRemoteConfig() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                // Fetch remote config values used by checkForUpdate
                FirebaseRemoteConfig.getInstance().fetchAndActivate()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Receives FLOW_ZONE broadcasts only between onResume and onPause. Each intent is handed to
     * updateGUI on the main thread.
     */
    private val pomodoroReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateGUI(intent!!)
        }
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds. For example, 125000 ms gives
     * 125 seconds, which becomes 2 minutes and 5 seconds, shown as "02 : 05".
     */
    private fun updatePomodoroUI(millisUntilFinished: Long) {
        val minutes = (millisUntilFinished / 1000) / 60
        val seconds = (millisUntilFinished / 1000) % 60
        binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimer.text =
            String.format("%02d",minutes)+" : "+String.format("%02d",seconds)
        Log.i(TAG, "${String.format("%02d",minutes)} : ${String.format("%02d",seconds)}")
    }

    /**
     * An intent may carry both extras. The remaining time is handled first, then the status. An
     * intent without extras changes nothing.
     */
    private fun updateGUI(intent: Intent) {

        if (intent.extras != null) {
            //display time remaining
            if(intent.hasExtra("TIME_REMAINING")){
                // Any countdown tick forces the timer layout into view and hides the drawer sheet,
                // even if a status extra never arrived.
                binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility = View.VISIBLE
                binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.INVISIBLE
                binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
                binding.allAppsBottomSheetLayout.rootLayout.visibility = View.GONE

                val millisUntilFinished = intent.getLongExtra("TIME_REMAINING", 0)
                Log.i(TAG, "Countdown seconds remaining: $millisUntilFinished")

                // The extra is read as seconds and converted to milliseconds for updatePomodoroUI.
                // For example, 90 becomes 90000 ms and is shown as "01 : 30".
                updatePomodoroUI(millisUntilFinished * 1000)
            }
            //show pomodoro player
            if(intent.hasExtra("POMODORO_STATUS")){
                val pomodoroStatus = intent.getStringExtra("POMODORO_STATUS")
                // Only the two known status strings change visibility. Any other value is just
                // logged.
                if(pomodoroStatus=="POMODORO_STOPPED"){
                    binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.GONE
                    binding.allAppsBottomSheetLayout.rootLayout.visibility = View.VISIBLE
                }else if(pomodoroStatus =="POMODORO_RUNNING") {
                    binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
                    binding.allAppsBottomSheetLayout.rootLayout.visibility = View.GONE
                }
                    Log.i(TAG,pomodoroStatus.toString())
            }
            // Asks the drawer sheet's root to lay out again after its visibility may have changed.
            binding.allAppsBottomSheetLayout.rootLayout.requestLayout()
        }
    }

    /**
     * Called from both onViewCreated and onResume. Either branch that redirects also finishes the
     * host activity, so the home screen closes until the flow returns to it.
     */
    private fun checkPermissions() {
        val context = requireContext()
        val sharedPrefsHelper = SharedPreferencesHelper(context)
        // When onboarding is not yet complete, the install event is logged and the user is sent to
        // onboarding before any permission check runs.
        if(!sharedPrefsHelper.getOnboardingCompleted()){
            //For New Users, open the Intro Activity

            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            val intent = Intent(requireContext(),OnBoardingHomescreenActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }
        else{
            //Check if user has been an existing user for Permissions
        if(Utils.checkCalenderPermission(context)&&Utils.checkUsagePermission(context)) {
            //Permission Granted
        }
        else{
            // The usage and calendar checks must both pass. Missing either one sends the user to
            // the permissions screen.
            val intent = Intent(context, PermissionsActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }
        }
    }

    /**
     * Shows the update badge when the remote minimum version code is higher than this build's
     * VERSION_CODE. For example, remote "42" against build 40 shows the badge, while "40" or an
     * empty value hides it. A non-numeric value throws NumberFormatException, which is caught, and
     * the badge keeps its previous state.
     */
    private fun checkForUpdate() {
        try {
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            //Check for Update

            val minVersioncode = remoteConfig.getString("min_version_of_app")
            // A remote minimum version above this build's version code means this build is outdated
            if(!TextUtils.isEmpty(minVersioncode) && minVersioncode.toInt() > BuildConfig.VERSION_CODE){
                //Show Update Badge
                binding.updateBadge.visibility = View.VISIBLE
                binding.updateBadge.setOnClickListener {
                    updateApp()
                }
            }else{
                binding.updateBadge.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {}
    }
    /**
     * Runs in lifecycleScope on the main dispatcher. Each pass asks for the next event and the
     * usage events, then waits one second. The loop ends only when the job is cancelled.
     */
    private fun repeatFun() = lifecycleScope.launch {
        while (true) {
            viewModel.getNextUpcomingEvent()
            viewModel.triggerEvents(mUsageStatsManager,excludePackages,true)
            delay(1000)
        }
    }

    /**
     * Reconciles the stored timer status with reality. If the status says running but the service
     * is gone, the status is reset to stopped. Views are not changed in that same call, and any
     * other status value leaves them as they are.
     */
    private fun checkPomodoroVisibility() {
        val context = requireContext()
        val sharedPrefsHelper = SharedPreferencesHelper(context)
        val pomodoroStatus = sharedPrefsHelper.getPomodoroStatus()
        if(pomodoroStatus=="POMODORO_STOPPED"){
            binding.allAppsBottomSheetLayout.rootLayout.visibility = View.VISIBLE
            binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.GONE
        }else if(pomodoroStatus=="POMODORO_RUNNING"){
            if(isPomodoroServiceRunning(PomodoroTimerService::class.java)) {
                (activity as HomeActivity).resumePomodoro()

                binding.allAppsBottomSheetLayout.rootLayout.visibility = View.GONE
                binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
            }else{
                sharedPrefsHelper.setPomodoroStatus("POMODORO_STOPPED")
            }
        }
    }

    /**
     * Scans the running services and matches on fully qualified class name. Int.MAX_VALUE as the
     * limit asks for the whole list.
     */
    private fun isPomodoroServiceRunning(serviceClass: Class<*>): Boolean {
        val context:Context? =getContext()
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Shows at most one first-run hint per resume, in this order: the feed animation, then the
     * swipe-up animation, then, once favorites exist, the focus-mode hint. Each hint hides itself
     * after its delay and stores its played flag, so the next resume moves on to the following
     * hint. Exceptions are recorded instead of thrown.
     */
    private fun playLottieAnim(){
        try {
            if(!SharedPreferencesHelper(requireContext()).getFeedFtuxPlayed()){
                binding.feedsAnim.visibility = View.VISIBLE
                binding.feedsAnim.playAnimation()
                //Stop the animation after 3 seconds
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        binding.feedsAnim.visibility = View.GONE
                        binding.feedsAnim.cancelAnimation()
                        context?.let { SharedPreferencesHelper(it).setFeedFtuxPlayed() }
                    }
                }, 3000)
            }else if(!SharedPreferencesHelper(requireContext()).getAppsFtuxPlayed()){
                binding.swipeUpAnim.visibility = View.VISIBLE
                binding.swipeUpAnim.playAnimation()
                //Stop the animation after 3 seconds
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        binding.swipeUpAnim.visibility = View.GONE
                        binding.swipeUpAnim.cancelAnimation()
                        SharedPreferencesHelper(requireContext()).setAppsFtuxPlayed()

                    }
                }, 3000)
            }else if(SharedPreferencesHelper(requireContext()).getFavoritesApps().isNotEmpty()){
                if(!SharedPreferencesHelper(requireContext()).getFocusModeFtuxPlayed()){
                    binding.focusFtuxGroup.visibility = View.VISIBLE
                    // The focus hint stays up for 4000 ms, longer than the two animations.
                    Handler().postDelayed({
                        activity?.runOnUiThread {
                            binding.focusFtuxGroup.visibility = View.GONE
                            SharedPreferencesHelper(requireContext()).setFocusModeFtuxPlayed()
                        }
                    }, 4000)
                }
            }
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume observes these again.
        viewModel.nextEventLiveData.removeObservers(this)
        viewModel.repeatableDisplayEventsLiveData.removeObservers(this)
        viewModel.refreshLiveData.removeObservers(this)
        // Cancelling stops the one-second loop at its next suspension point in delay.
        calRepeatFun?.cancel()
        // Undoes the registration made in onResume. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay paired.
        context?.unregisterReceiver(pomodoroReceiver)
        Log.i(TAG, "Unregistered broacast receiver")
    }

    /*
    All Apps Methods
     */


    fun refreshApps() {
        // Rebuilds both lists from current data. It runs when the sheet collapses, when the
        // favorites editor returns OK, when the view model signals a refresh, and when the page is
        // scrolled to while visible.
        appDrawerAdapter.setData(getSealedAppInfoData())
        homeScreenAppsAdapter.setData(getFavoritesApps())
    }


    /**
     * Always starts with the fixed "All apps" (priority 0) and "Most used" (priority 1) entries,
     * then adds stored categories in ascending priority and skips those with priority -1. For
     * example, stored Games/3, Work/2 and Other/-1 give All apps, Most used, Work, Games.
     */
    private fun getCategories(): List<AppCategoryModel> {
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        val allCategory = AppCategoryModel("All apps", priority = 0, image = -1)
        val mostUsedCategory = AppCategoryModel("Most used", priority = 1, image = R.drawable.arrow_clockwise)
        val categories = mutableListOf<AppCategoryModel>()
        categories.add(allCategory)
        categories.add(mostUsedCategory)
        for (item in sharedPreferencesHelper.getAppCategories().sortedBy { it.priority }) {
            if(item.priority != -1)
                categories.add(item)
        }
        return categories
    }




    private fun getRecentApps() {

        val allRecentApps: ArrayList<ResolveInfo> = ArrayList() //ResolveInfo contains Application Info

        val limit: Int = 10

        val entityList = viewModel.getDisplayUsageEventsList()?.value
        entityList?.sortedByDescending { it.timeStamp }?.forEach { appLaunched->
            if(viewModel.allAppsLiveData.value!=null &&
                viewModel.allAppsLiveData.value?.any {
                    it.activityInfo.packageName == appLaunched.packageName
                } == true){
                if(allRecentApps.none {
                        it.activityInfo.packageName == appLaunched.packageName
                    }){    //Check if the app already doesn't exist
                    if (allRecentApps.size<limit){         //Just get top 10 recent apps
                        viewModel.allAppsLiveData.value?.firstOrNull {
                            it.activityInfo.packageName == appLaunched.packageName
                        }?.let {
                            allRecentApps.add(
                                it
                            )
                        }
                    }
                }
            }
        }
        SharedPreferencesHelper(requireContext()).getHiddenApps()
    }


    /**
     * Starts from the list returned by getHiddenFilteredAllApps and shapes it by the shared
     * selectedCategory. "All apps" keeps the list as it is, "Most used" sorts it by usage time
     * with the highest first, and any other name keeps only apps whose category equals it exactly.
     */
    internal fun getSealedAppInfoData(): List<AllAppsSealedModel> {

        val hiddenFilteredApps = getHiddenFilteredAllApps()
        var filteredApps = hiddenFilteredApps
        //Check if category is not Most Used or All
        if(selectedCategory != "All apps" && selectedCategory != "Most used"){
            filteredApps = hiddenFilteredApps.filter {
                    it.category == selectedCategory
            }
        }//Apply Most Used Condition
        else if(selectedCategory == "Most used"){
            filteredApps = hiddenFilteredApps.sortedByDescending { it.usageTimeInMS }
        }

        // The drawer list always begins with three fixed rows, the header, search and category
        // strip, so app rows start at index 3. For example, five matching apps give a list of
        // eight items.
        val sealedAppInfoList = mutableListOf<AllAppsSealedModel>(
            AllAppsSealedModel.Header,
            AllAppsSealedModel.Search,
            AllAppsSealedModel.Categories
        )
        sealedAppInfoList.addAll(filteredApps.map {
            AllAppsSealedModel.AppInfoModel(
                it.activityInfoPackageName,
                it.applicationInfoPackageName,
                it.labelName,
                it.usageTime,
                it.category,
                it.listTag,
                it.usageTimeInMS,
                it.userHandle ?: UserHandle(),
                it.name
            )
        })
        return sealedAppInfoList.toList()
    }

    /**
     * Creates the drawer adapter with the current rows, categories and hide-icons setting, and
     * passes its callbacks in as lambdas. Fixed size is set on the RecyclerView, and the fast
     * scroller is attached to that same list.
     */
    private fun inflateAppDrawerApps() {
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        val hideIcons = sharedPreferencesHelper.getHideAppIconsStatus()
        val appListLayoutManager = LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.allAppsBottomSheetLayout.recyclerView.layoutManager = appListLayoutManager
        binding.allAppsBottomSheetLayout.recyclerView.setHasFixedSize(true)

        val mData = getSealedAppInfoData().toMutableList()
        val mCategories = getCategories()
        val appClickListener = { app: AppInfoModel ->
            openApp(app)
        }
        val appLongClickListener =
            { appName: String, packageName: String ->
                openAppInfoDialog(
                    appName, packageName
                )
            }
        val settingsButtonListener = {
            redirectToSettings()
        }
        val searchClickListener = {
            openSearch()
        }
        // Reload the drawer for the chosen category and return to the top
        val categoryClickListener = { _: AppCategoryModel ->
            appDrawerAdapter.setData(getSealedAppInfoData())
            setScrollbarVisibility()
            appListLayoutManager.scrollToPosition(0)
        }

        val hapticListener = {
            triggerHaptik()
        }
        appDrawerAdapter = AppDrawerAdapter(
            mData, mCategories,
            hideIcons,
            appClickListener, appLongClickListener, settingsButtonListener,
            searchClickListener, categoryClickListener, hapticListener
        )

        binding.allAppsBottomSheetLayout.recyclerView.adapter = appDrawerAdapter


        binding.allAppsBottomSheetLayout.fastScroller.setRecyclerView(binding.allAppsBottomSheetLayout.recyclerView);



    }

    /**
     * Plays the confirm haptic on the fast scroller. Any exception is recorded and not rethrown.
     */
    private fun triggerHaptik() {
        try {
            binding.allAppsBottomSheetLayout.fastScroller.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Member extension for Snackbar. It finds the text view by the material library's
     * snackbar_text id and lifts the single-line limit so long messages wrap. If the view is not
     * found, the Snackbar is returned unchanged, which keeps calls chainable.
     */
    fun Snackbar.allowInfiniteLines(): Snackbar {
        // Allow infinite lines
        val snackbarTextId = R.id.snackbar_text
        val textView = this.view.findViewById<View>(snackbarTextId) as? TextView
        textView?.isSingleLine = false // Remove single line constraint
        return this
    }

    /**
     * Starts the app's main activity through LauncherApps for the app's user profile, using the
     * default handle when none is set. On any failure it records the error, then falls back to the
     * package manager's launch intent, and shows a toast if there is none.
     */
    private fun openApp(app: AppInfoModel) {
        try {
            val launcher = requireContext().getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val component =
                ComponentName(app.applicationInfoPackageName.toString(), app.name ?: "")
            launcher.startMainActivity(component, app.userHandle?.realHandle ?: UserHandle().realHandle, null, null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val packageManager = activity?.packageManager
            val dataIntent =
                packageManager?.getLaunchIntentForPackage(app.applicationInfoPackageName.toString())
            if (dataIntent != null) {
                startActivity(dataIntent)
            } else {
                Toast.makeText(context, "There is no app available", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun openAppInfoDialog(appName: String, packageName: String) {

        val infoBottomSheet = AppInfoDialogFragment.newInstance(
            appName, packageName,
            requireContext()
        )
        infoBottomSheet.show()
    }

    private fun openSearch() {
        // Swaps the search screen into the activity's frame_layout and adds it to the back stack,
        // so Back returns here. commitAllowingStateLoss also commits after state is saved, at the
        // cost of losing the transaction if the activity is restored.
        activity?.supportFragmentManager ?.beginTransaction()
            ?.replace(R.id.frame_layout, SearchAppsFragment())
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
        val bundle = Bundle()
        bundle.putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.SEARCH, bundle)
    }

    private fun redirectToSettings() {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
        val bundle = Bundle()
        bundle.putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.APPS_DRAWER)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.SETTINGS, bundle)
    }

    /**
     * The fast scroller and its line are shown only when selectedItem is 0 and hidden for any
     * other value.
     */
    internal fun setScrollbarVisibility() {
        val selectedItem = selectedItem
        if(selectedItem !=0){
            binding.allAppsBottomSheetLayout.fastScroller.visibility= View.GONE
            binding.allAppsBottomSheetLayout.scrollerLine.visibility= View.GONE
        }
        else{
            binding.allAppsBottomSheetLayout.fastScroller.visibility= View.VISIBLE
            binding.allAppsBottomSheetLayout.scrollerLine.visibility= View.VISIBLE
        }
    }

    /**
     * The icon set holds three drawables: first for the drawer button, second for messages, third
     * for calls. The same three go on both the home-screen bar and the bar inside the sheet, so
     * the two always match.
     */
    private fun setShortcutIcons() {
        val icons = HomeNavIconsProvider.getIcons(SharedPreferencesHelper(requireContext()).getHomeNavIcon())

        val appDrawerPomodoroCallMessagesLayout = binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout
        val homeScreenPomodoroCallMessagesLayout = binding.homeScreenPomodoroCallMessagesLayout

        appDrawerPomodoroCallMessagesLayout.appDrawerIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), icons.first))
        appDrawerPomodoroCallMessagesLayout.messageIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), icons.second))
        appDrawerPomodoroCallMessagesLayout.callIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), icons.third))

        homeScreenPomodoroCallMessagesLayout.appDrawerIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), icons.first))
        homeScreenPomodoroCallMessagesLayout.messageIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), icons.second))
        homeScreenPomodoroCallMessagesLayout.callIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), icons.third))
    }

    /**
     * Stores the behavior in the companion so collapseBottomSheet can reach it. The callback ties
     * the sheet's state to home-screen alpha, click listeners and swiping on the host view pager.
     */
    private fun setUpBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.allAppsBottomSheetLayout.rootLayout)
       bottomSheetBehavior.addBottomSheetCallback(object :
           BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every state except hidden counts as visible, including collapsed and dragging.
                isBottomSheetVisible = newState != BottomSheetBehavior.STATE_HIDDEN
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel.bottomSheetCollapsed = false
                        //Change Alpha of Homescreen
                        changeHomeScreenAlpha(0f)
                        // While the sheet is expanded, the bar's buttons lose their listeners so
                        // taps on the faded bar do nothing. setUpPomodoroLayoutClickListeners
                        // restores them on collapse.
                        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.focusBtn.setOnClickListener(null)
                        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.callIv.setOnClickListener(null)
                        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.messageIv.setOnClickListener(null)

                        (activity as HomeActivity).binding.homeViewPager.isUserInputEnabled = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapsing resets the fade, reloads both lists, reattaches the bar
                        // listeners and scrolls the drawer back to the top before swiping between
                        // pages is allowed again.
                        viewModel.bottomSheetCollapsed = true
                        setInitialAlpha()
                        refreshApps()
                        setUpPomodoroLayoutClickListeners()

                        //Enable Scrolling on the Home ViewPager2
                        binding.allAppsBottomSheetLayout.recyclerView.layoutManager?.scrollToPosition(0)
                        (activity as HomeActivity).binding.homeViewPager.isUserInputEnabled = true
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        //Disable Scrolling on the Home ViewPager2
                        (activity as HomeActivity).binding.homeViewPager.isUserInputEnabled = false
                    }
                    else -> {}
                }

            }

            // Three fades run at different rates as the sheet opens. At offset 0.1 the home
            // content is at 0.81, the bar at 0.3 and the list at 0.14. The home content reaches 0
            // near offset 0.53, the bar near 0.14, and the list reaches 1 near 0.71.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
               changeHomeScreenAlpha((1f - 1.9f*slideOffset))
                try{
                    binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.rootLayout.alpha = (1f - 7.0f * slideOffset)
                }catch (e: Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                binding.allAppsBottomSheetLayout.recyclerView.alpha = (1.4f *slideOffset)
                binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE

                Log.i("Drag", (slideOffset*100).toInt().toString())
            }
        })
    }

    /**
     * Listeners for both shortcut bars. This runs once in onViewCreated and again on each
     * collapse, because expanding the sheet clears the listeners on the sheet's bar.
     */
    private fun setUpPomodoroLayoutClickListeners() {
        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.messageIv.setOnClickListener {
            Utils.vibrate(it)
            // The default SMS package comes from Telephony on KitKat and later, and from the
            // secure setting on older versions. If no launch intent is found for it, a generic
            // ACTION_MAIN intent with the mms-sms type is used instead.
            val defaultSmsPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                Settings.Secure.getString(activity?.contentResolver, "sms_default_application")
            }
            val openSmsAppIntent = activity?.packageManager?.getLaunchIntentForPackage(defaultSmsPackage)
                ?: Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    type = "vnd.android-dir/mms-sms"
                }

            try {
                startActivity(openSmsAppIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "Your SMS app could not be opened. Please open it manually.", Toast.LENGTH_LONG).show()
            }
        }
        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.callIv.setOnClickListener {
            Utils.vibrate(it)
            try {
                // The sheet's call button dials with an empty tel: URI. The home-screen call
                // button below sends ACTION_DIAL with no data.
                startActivity(
                    Intent(ACTION_DIAL, "tel:".toUri())
                )
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(requireContext(), "No dialer app found", Toast.LENGTH_SHORT).show()
            }
        }
        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.appDrawerIv.setOnClickListener {
            Utils.vibrate(it)
            // Opening the drawer through the behavior also fires the expanded branch of the state
            // callback.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setOnClickListener {
            Utils.vibrate(it)
            val defaultSmsPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                Settings.Secure.getString(activity?.contentResolver, "sms_default_application")
            }
            val openSmsAppIntent = activity?.packageManager?.getLaunchIntentForPackage(defaultSmsPackage)
                ?: Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    type = "vnd.android-dir/mms-sms"
                }

            try {
                startActivity(openSmsAppIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "Your SMS app could not be opened. Please open it manually.", Toast.LENGTH_LONG).show()
            }
        }
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setOnClickListener {
            Utils.vibrate(it)
            try {
                startActivity(Intent(ACTION_DIAL))
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(requireContext(), "No dialer app found", Toast.LENGTH_SHORT).show()
            }
        }
        binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.focusBtn.setOnClickListener{
            Utils.vibrate(it)
            // Uses the deprecated fragmentManager property, which is null when the fragment is not
            // attached. In that case no dialog is shown, but the analytics event is still logged.
            fragmentManager?.let { PomodoroDialog().show(it, "") }
            val bundle = Bundle().apply {
                putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.HOME_SCREEN)
            }
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.FOCUS_MODE, bundle)
        }
    }

    /**
     * Watches the home-screen timer bar for an upward swipe. The move must exceed the system touch
     * slop: with a slop of 24 px, pressing at y=300 and lifting at y=250 (50 px up) opens the stop
     * sheet. Returning true consumes every event, so the bar's children get no touch events.
     */
    private fun swipeListener() {
        val context = requireContext()
        binding.homeScreenPomodoroCallMessagesLayout.rootLayout.setOnTouchListener(object : View.OnTouchListener {
            private var downY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> downY = event.y
                    MotionEvent.ACTION_UP -> {
                        // An upward swipe on the focus bar offers to stop focus mode
                        if (downY - event.y > ViewConfiguration.get(context).scaledTouchSlop) {
                            activity?.let { PomodoroStopBottomSheet().show(it.supportFragmentManager, "") }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Fades the home page content and the event widgets together. It does nothing once _binding is
     * null, so slide callbacks after the view is destroyed are harmless.
     */
    private fun changeHomeScreenAlpha(alpha: Float) {
        try{
            if ( _binding != null) {
                binding.timeText.alpha = alpha
                binding.updateBadge.alpha = alpha
                binding.dateText.alpha = alpha
                homeEventWidgetProvider.changeAlpha(alpha)
                binding.favoritesRecycler.alpha = alpha
                binding.addFavoritesBtn.alpha = alpha
                binding.mostUsedAppsHeader.alpha = alpha
                binding.mostUsedAppsDesc.alpha = alpha
                binding.ftuxMarker.alpha = alpha
                binding.ftuxCardView.alpha = alpha
                binding.appsCollectionIv.alpha = alpha
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Reads the view model's collapsed flag. If the sheet is not collapsed, the sheet's bar is
     * hidden and the home content faded out. If it is collapsed, the drawer list is made
     * transparent so onSlide can fade it in.
     */
    private fun setInitialAlpha() {
        if(!viewModel.bottomSheetCollapsed) {
            binding.allAppsBottomSheetLayout.appDrawerPomodoroCallMessagesLayout.rootLayout.visibility = View.GONE
            changeHomeScreenAlpha(0f)
        } else
            binding.allAppsBottomSheetLayout.recyclerView.alpha= 0f

    }

    /**
     * Opens the store's app page for this package through the market scheme in a separate document
     * task. If no activity handles that scheme, it opens the web store page instead.
     */
    private fun updateApp() {
        val appPackageName = activity?.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName"),
                ).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                },
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName&hl=en_IN"),
                ),
            )
        }
    }

    /**
     * Writes the weekday and month names with only the first letter capitalised, and the day of
     * the month followed by "th".
     */
    private fun updateDate() {
        val updatedDate = "${
            LocalDate.now().dayOfWeek.name.lowercase().capitalize()
        } , ${
            LocalDate.now().dayOfMonth
        }th ${
            LocalDate.now().month.toString().lowercase().capitalize()
        }"
binding.dateText.text = updatedDate
    }

    /**
     * Forwards the changed package name to the view model, which updates its app data.
     */
    override fun updateShared(changedPackageName: String?) {
        viewModel.updateNewlyInstalledAppData(changedPackageName)
    }

    private fun triggerCategoriesData(){
         val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        // Requests categories again when none are stored, or when the adapter holds only the two
        // fixed entries that getCategories always adds.
        if(sharedPreferencesHelper.getAppCategories().isEmpty() || appDrawerAdapter.categories.size==2)
            viewModel.retreiveCategories()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the lists only after the favorites editor returns RESULT_OK. A cancelled editor
        // leaves them unchanged.
        if (requestCode == FAVORITE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refreshApps()
        }
    }


    /**
     * Setup order matters here. Widgets and listeners come first, then both adapters are created,
     * then the bottom sheet and alpha are set, and only then are observers attached, because they
     * use the adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendarLayout = binding.calendarViewLayout.root
        val screenTimeLayout = binding.screenTimeViewLayout.root
                homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(calendarLayout, screenTimeLayout)
        // Marks the sheet as visible before any state callback has run, so collapseBottomSheet
        // works from the first expanded state.
        isBottomSheetVisible = true

        swipeListener()

        checkPermissions()

        //Listen to Screen Gestures (Double TAP, Vertical Swipes)
        binding.rootLayout.setOnTouchListener { v, event ->
            homeGestureListener.onTouch(event)
            true
        }

        binding.timeText.setOnClickListener {
            try{
                val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
                    // NEW_TASK starts the clock app's alarm list in its own task. Failures, such
                    // as having no alarm app, are recorded rather than shown.
                    flags = FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The usage manager and the excluded launcher package must be ready before onResume first
        // passes them to the view model.
        mUsageStatsManager = context?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(requireContext()))


        setUpPomodoroLayoutClickListeners()

        binding.addFavoritesBtn.setOnClickListener {
            val intent = Intent(context, FavoritesActivity::class.java)
            startActivityForResult(intent,FAVORITE_ACTIVITY_REQUEST_CODE)
        }

        inflateFavApps()
        inflateAppDrawerApps()

        setUpBottomSheet()
        //Initial Set of Alpha
        setInitialAlpha()
        //All Apps Category Observer
        viewModel.getAppCategoryLiveData.observe(viewLifecycleOwner) { categories ->
            appDrawerAdapter.categories = getCategories()
            appDrawerAdapter.updateCategoriesData(getCategories())

            categories.forEach {
                Log.e("OBSERVER", it.name)
            }
        }

        //Observe the Hiden State of App Icons

        viewModel.getHideIconsLiveData.observe(viewLifecycleOwner) { hidden: Boolean? ->
            Log.e("OBSERVER: HIDE", hidden.toString())
            // Both adapters take the new hide-icons value and then redraw all of their rows.
            appDrawerAdapter.hideAppIcons = hidden!!
            homeScreenAppsAdapter.hideAppIcons = hidden
            homeScreenAppsAdapter.notifyDataSetChanged()
            appDrawerAdapter.notifyDataSetChanged()
        }

        // Redraws both lists only when the emitted value is true.
        viewModel.getIconShapeLiveData.observe(viewLifecycleOwner) { iconsChanged: Boolean ->
            if (iconsChanged) {
                Log.e("OBSERVER: ICONS", iconsChanged.toString())
                homeScreenAppsAdapter.notifyDataSetChanged()
                appDrawerAdapter.notifyDataSetChanged()

            }
        }
        viewModel.homeWidgetChangedLiveData.observe(viewLifecycleOwner) {
            // Re-inflates the calendar and screen-time widgets into the same two containers used
            // at setup.
            homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(binding.calendarViewLayout.root,binding.screenTimeViewLayout.root)
        }
        //Observe the Categories Data
        viewModel.observeCategoriesData()
        //Observe the Hide Icons
        viewModel.observeHideIcons()
    }


    /**
     * Builds the favorites row from getFavoritesApps, with the same open and long-press handlers
     * as the drawer.
     */
    private fun inflateFavApps() {
        val mFavorites = getFavoritesApps().toMutableList()
        val hideIcons = SharedPreferencesHelper(requireContext()).getHideAppIconsStatus()

        // Create click listener
        val appClickListener = { app:AppInfoModel ->
            openApp(app)
        }
        val appLongClickListener = { appName:String,packageName: String->
            openAppInfoDialog(appName,packageName)
        }
         homeScreenAppsAdapter= HomeScreenAppsAdapter(
            favsList = mFavorites,
            hideAppIcons = hideIcons,
            appClickListener = appClickListener,
            appLongClickListener = appLongClickListener
        )
        binding.favoritesRecycler.layoutManager = VegaLayoutManager()

        try {
            // A PagerSnapHelper makes flings stop on a single item. Any exception from attaching
            // it is ignored, which leaves the row without snapping.
            PagerSnapHelper().attachToRecyclerView(binding.favoritesRecycler)
        } catch (e: Exception) {
        }
        binding.favoritesRecycler.adapter = homeScreenAppsAdapter
    }
}
