package com.app.flowlauncher.homeScreen

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.FragmentMyFeedsBinding
import com.app.flowlauncher.feeds.AddTodoDialog
import com.app.flowlauncher.feeds.ItemClickListener
import com.app.flowlauncher.feeds.MyFeedsAdapter
import com.app.flowlauncher.feeds.MyFeedsItem
import com.app.flowlauncher.feeds.MyFeedsViewModel
import com.app.flowlauncher.feeds.Todo
import com.app.flowlauncher.feeds.WidgetEditDialog
import com.app.flowlauncher.feeds.WidgetHost
import com.app.flowlauncher.habitTracker.Habit
import com.app.flowlauncher.habitTracker.HabitViewModel
import com.app.flowlauncher.settings.SettingsActivity
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetPremiumNudgeDialog
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also acts as the adapter's scroll listener, so the adapter reports whether a hosted widget view
 * can scroll.
 */
class MyFeedsFragment : BaseFragment(),
    MyFeedsAdapter.OnWidgetViewScrollListener {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var myFeedsViewModel: MyFeedsViewModel
    private lateinit var billingViewModel: BillingViewModel
    private lateinit var habitViewModel: HabitViewModel

    lateinit var adapter: MyFeedsAdapter

    private var _binding: FragmentMyFeedsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var widgetsService: WidgetsService

    /**
     * Holds the last value the adapter reported through onWidgetViewScroll.
     */
    private var isInnerRecyclerViewScrollable = false

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Null until onViewCreated fetches the system service; onResume passes it to the usage
     * queries.
     */
    private var mUsageStatsManager: UsageStatsManager? = null

    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this)[RetrieveViewModel::class.java]
    }

    /**
     * onViewCreated adds the launcher's own package here, so the usage-event queries leave the
     * launcher out.
     */
    private val excludePackages = ArrayList<String>()
    private var totalScreenTime = ""

    val firebaseAnalytics = Firebase.analytics

    @Inject
    lateinit var gestureListener: HomeGestureListener

    private lateinit var todoDialog: AddTodoDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models are scoped to this fragment and built by the injected factory, so
        // they survive configuration changes with it.
        myFeedsViewModel = ViewModelProvider(this, viewModelFactory)[MyFeedsViewModel::class.java]
        billingViewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        habitViewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]
        billingViewModel.canPurchase("NONE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyFeedsBinding.inflate(layoutInflater)
        // The host starts listening with each view so app widgets receive updates. Listening
        // stops in onDestroyView.
        widgetsService.widgetsHost.startListening()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        widgetsService.widgetsHost.stopListening()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Empty or null event lists are ignored, so the adapter keeps the last screen-time total
        // it was given.
        viewModel.getDisplayUsageEventsList()?.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                totalScreenTime =
                    Constants.formatTotalTime(0, Constants.findTotalUsage(it), false)
                adapter.totalScreenTime(totalScreenTime)
                // The same event list feeds the top-apps query, whose result comes back through
                // topThreeUsedAppsLiveData.
                viewModel.getTop3UsedApps(it)
            }
        })

        viewModel.topThreeUsedAppsLiveData().observe(viewLifecycleOwner, Observer {
            // Pairs are ranked by their second value, highest first, and cut to three; for example
            // a=5, b=9, c=2, d=7 gives b, d, a.
            adapter.setTopThreeSortedApps(
                it.toList().sortedByDescending { it.second }.take(3)
            )
        })

        viewModel.percentageImp?.observe(viewLifecycleOwner, Observer {
            adapter.setTotalPercentageImprovement(it)
        })

        viewModel.getMeetingsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.updateMeetings(it)
        })

        // The loads are started only after every observer above is in place, so their results
        // reach the adapter.
        viewModel.getCalenderEvents()
        viewModel.triggerEvents(mUsageStatsManager, excludePackages)
        // Yesterday's events are loaded with the same usage manager and exclusions as today's.
        viewModel.triggerEventsForYesterday(mUsageStatsManager, excludePackages)

        firebaseAnalytics.logEvent(AnalyticsConstants.Events.MY_FEEDS) {
            param(AnalyticsConstants.Properties.OPENED, AnalyticsConstants.Properties.TRUE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnLongClickListener {
            Log.i("Vibrate", "Widgets")
            true
        }

        // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            widgetsService.getAllAppsWidgetsDetails()
        }

        mUsageStatsManager =
            requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(context))

        // The first list holds only the header and footer; widget cards appear once the widgets
        // LiveData emits.
        val feedsItemList = mutableListOf<MyFeedsItem>(MyFeedsItem.Header, MyFeedsItem.Footer)
        // Every lambda passed here sends the adapter's clicks back to a method in this fragment.
        adapter = MyFeedsAdapter(
            feedsItemList,
            application.applicationContext,
            widgetsService.widgetsHost as WidgetHost,
            { openSettings() },
            { widgetModel, position -> openWidgetSettings(widgetModel, position) },
            { openWidgetListing() },
            { viewHolder -> startDrag(viewHolder) },
            { eventId -> onEventClicked(eventId) },
            {
                onCalClicked()
            },
            {
                dateTimeWidgetClicked()
            },
            {
                addTodo()
            },
            { todo, position ->
                completeTodo(todo, position)
            },
            {
                deleteTodo(it)
            },
            { _, position ->
                editTodo(position)
            })

        // Each emission rebuilds the whole item list through widgetListChanged.
        myFeedsViewModel.getWidgetsLiveData().observe(viewLifecycleOwner) {
            widgetListChanged(it)
        }

        habitViewModel.getHabits().observe(viewLifecycleOwner) {
            habitsChanged(it)
        }

        // The adapter is set before the touch helper is attached, so drag positions line up with
        // adapter items.
        binding.feedsRecyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.feedsRecyclerView)
        adapter.onWidgetViewScrollListener = this
        SharedPreferencesHelper(binding.root.context).getTodayTodoLive().observe(
            viewLifecycleOwner
        ) {
            todayTodoChanged(it)
        }
    }

    private fun widgetListChanged(widgetModelList: List<WidgetModel>) {
        val feedsItemList = mutableListOf<MyFeedsItem>(MyFeedsItem.Header)
        widgetModelList.forEachIndexed { index, widgetModel ->
            if (widgetModel.widgetId < 0) {
                when (widgetModel.widgetId) {
                    WidgetsService.EVENTS_WIDGET_ID -> {
                        feedsItemList.add(
                            MyFeedsItem.CalendarFlowWidget(
                                WidgetsService.EVENTS_WIDGET_ID
                            )
                        )
                    }

                    WidgetsService.TODO_WIDGET_ID -> {
                        feedsItemList.add(
                            MyFeedsItem.TodoFlowWidget(
                                WidgetsService.TODO_WIDGET_ID
                            )
                        )
                    }

                    WidgetsService.SCREEN_TIME_WIDGET_ID -> {
                        feedsItemList.add(
                            MyFeedsItem.ScreenTimeFlowWidget(
                                WidgetsService.SCREEN_TIME_WIDGET_ID
                            )
                        )
                    }

                    WidgetsService.HABIT_TRACKER_WIDGET_ID -> {
                        feedsItemList.add(
                            MyFeedsItem.HabitTrackerWidget(
                                WidgetsService.HABIT_TRACKER_WIDGET_ID,
                                widgetModel.habitId
                            )
                        )
                    }
                }
            } else {
                // Zero or positive ids are hosted app widgets; if the service finds no provider
                // info for the id, the widget is skipped.
                val widgetProviderInfo =
                    widgetsService.getWidgetProviderInfoFromWidgetId(widgetModel.widgetId)
                widgetProviderInfo?.let {
                    // index is the model's place in widgetModelList, not its place in the feed,
                    // which is shifted by the header and by any skipped models.
                    feedsItemList.add(
                        MyFeedsItem.AppWidget(
                            widgetProviderInfo,
                            widgetModel.widgetId, index
                        )
                    )
                }
            }
        }
        feedsItemList.add(MyFeedsItem.Footer)
        adapter.feedsItems = feedsItemList
        // The list is replaced whole, so every visible card is rebound.
        adapter.notifyDataSetChanged()
    }

    private fun habitsChanged(habits: List<Habit>) {
        // Handed to the main dispatcher in the fragment's lifecycle scope before the adapter is
        // touched.
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.setHabitList(habits)
        }
    }

    private fun todayTodoChanged(todoList: String) {
        val list: List<Todo> = if (todoList == "") {
            listOf()
        } else {
            Gson().fromJson(todoList, object : TypeToken<List<Todo>>() {}.type)
        }
        // The adapter receives a mutable copy of the parsed list.
        adapter.updateTodos(list.toMutableList())
    }

    private fun openSettings() {
        val intent = Intent(requireContext(), SettingsActivity::class.java)
        startActivity(intent)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.SETTINGS) {
            param(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Events.MY_FEEDS)
        }
    }

    /**
     * Vibrates, then checks premium status in a coroutine because isPremiumUser suspends.
     */
    private fun openWidgetListing() {
        Utils.vibrate(binding.root)
        lifecycleScope.launch {
            val isPremium = billingViewModel.isPremiumUser()
            // Non-premium users who already have 4 or more app widgets get the premium nudge; with
            // 3 the listing opens.
            if (!isPremium && sharedPreferencesHelper.getSelectedAppWidgetsSync().size >= 4) {
                activity?.let {
                    WidgetPremiumNudgeDialog().show(it.supportFragmentManager, "")
                }
            } else {
                activity?.let { WidgetsListingDialog().show(it.supportFragmentManager, "") }
            }
        }
    }

    /**
     * pos is the item's adapter position and is used as given for the resize payloads below.
     */
    private fun openWidgetSettings(widgetModel: WidgetModel, pos: Int) {
        Utils.vibrate(binding.root)
        activity?.let {
            val fragMan = it.supportFragmentManager
            val dialog = WidgetEditDialog()
            dialog.setItemClickListener(
                object : ItemClickListener {
                    override fun customiseClicked() {
                        dialog.dismiss()
                        startActivity(Intent(activity, CustomizationActivity::class.java))
                    }

                    override fun addWidgetsClicked() {
                        dialog.dismiss()
                        WidgetsListingDialog().show(fragMan, "")
                    }

                    override fun resizeClicked(widgetId: Int) {
                        // The habit tracker resizes the same way as a hosted app widget, through
                        // resizingWidgetId and a view-update payload.
                        if (widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                            adapter.resizingWidgetId = widgetId
                            adapter.notifyItemChanged(pos, MyFeedsAdapter.PAYLOAD_UPDATE_VIEW)
                        } else if (widgetId < 0) {
                            adapter.notifyItemChanged(pos, MyFeedsAdapter.PAYLOAD_SHOW_DRAG)
                        } else {
                            adapter.resizingWidgetId = widgetId
                            adapter.notifyItemChanged(pos, MyFeedsAdapter.PAYLOAD_UPDATE_VIEW)
                        }
                    }

                    override fun removeClicked() {
                        // Habit-tracker cards are removed by their habitId, all other cards by
                        // their widgetId.
                        if (widgetModel.widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                            sharedPreferencesHelper.removeHabitWidget(widgetModel.habitId)
                        } else {
                            sharedPreferencesHelper.removeSelectedAppWidget(widgetModel.widgetId)
                        }
                    }
                },
                widgetModel.widgetId
            )

            dialog.show(fragMan, "")
        }
    }

    override fun onWidgetViewScroll(isScrollable: Boolean) {
        isInnerRecyclerViewScrollable = isScrollable
    }

    /**
     * Needed because isLongPressDragEnabled returns false, so drags start only from this call.
     */
    private fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Built when the fragment is created and attached to the recycler in onViewCreated. Positions
     * 0 (header) and itemCount - 1 (footer) cannot be dragged or dropped onto.
     */
    val itemTouchHelper = ItemTouchHelper(object :
        ItemTouchHelper.Callback() {

        // Track one drag: startPos is where it began, targetPos the last position accepted by
        // onMove, -1 if none.
        private var startPos = -1
        private var targetPos = -1

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder
        ): Int {
            // For example, with 5 items (header, three widgets, footer), positions 1 to 3 may move
            // up or down, and 0 and 4 get no movement flags.
            val position = viewHolder.adapterPosition

                // Records the current position as the drag start and clears any earlier target.
                startPos = viewHolder.adapterPosition
                targetPos = -1
                val flag = if (position != 0 && position != recyclerView.adapter?.let { it.itemCount - 1 }) {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                } else {
                    makeMovementFlags(0, 0)
                }


            return flag
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            target: ViewHolder
        ): Boolean {
            val fromPosition: Int = viewHolder.adapterPosition
            val toPosition: Int = target.adapterPosition
            // A move onto the header or footer is refused, so those two items stay at the ends.
            return if (toPosition != 0 && toPosition != recyclerView.adapter?.let { it.itemCount - 1 }) {
                targetPos = toPosition
                // Each accepted step swaps two neighbours in the adapter's list, so a drag from 1
                // to 3 is done as 1↔2, then 2↔3, ending with targetPos 3.
                Collections.swap(adapter.feedsItems, fromPosition, toPosition)
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                true
            } else {
                false
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            when (actionState) {
                // On idle, the start and last target positions are stored in order; if the item
                // never moved, targetPos is still -1 and is passed on as it is.
                ItemTouchHelper.ACTION_STATE_IDLE ->
                    // Drag ended, persist the new order
                    updateFeedsOrder(startPos, targetPos)
                        .also {
                            adapter.notifyItemChanged(targetPos, MyFeedsAdapter.POSITION_UPDATED)
                        }
            }
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            fromPos: Int,
            target: ViewHolder,
            toPos: Int,
            x: Int,
            y: Int
        ) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        }
    })


    /**
     * Updating feed item order using ViewModel
     */
    fun updateFeedsOrder(currentPos: Int, targetPos: Int) {
        Log.i("DRAGG", "$currentPos $targetPos")
        // Both positions are feed positions, counting the header at 0.
        myFeedsViewModel.reorderWidgetList(currentPos, targetPos)
    }

    /**
     * Opens the calendar entry whose id is the numeric eventId.
     */
    private fun onEventClicked(eventId: String) {
        try {
            val uri: Uri =
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
            val intent = Intent(Intent.ACTION_VIEW).setData(uri)
            startActivity(intent)
        } catch (e: Exception) {
            // Reached both for a non-numeric eventId and for a failed activity start; the
            // exception is also sent to Crashlytics.
            Toast.makeText(context, "Event not found", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun onCalClicked() {
        try {
            // Builds the calendar provider's time path with the current epoch milliseconds, asking
            // the calendar app to open at the present moment.
            val builder = CalendarContract.CONTENT_URI.buildUpon()
                .appendPath("time")
            ContentUris.appendId(builder, System.currentTimeMillis())
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(builder.build())
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Opens the system alarm list; if no app can handle it, the failure is only sent to
     * Crashlytics.
     */
    private fun dateTimeWidgetClicked() {
        try {
            val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun addTodo() {
        todoDialog = AddTodoDialog()
        activity?.let { todoDialog.show(it.supportFragmentManager, "") }
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.TASKS) {
            param(AnalyticsConstants.Properties.OPENED, AnalyticsConstants.Properties.TRUE)
        }
    }

    private fun completeTodo(todo: Todo, position: Int) {
        SharedPreferencesHelper(requireContext()).setTodayTodoList(
            todo.copy(
                isCompleted = !todo.isCompleted
            ), position
        )
        // Only the changed position is refreshed, because the stored list is updated in place.
        adapter.update(position)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.TASKS) {
            param(AnalyticsConstants.Properties.COMPLETED, AnalyticsConstants.Properties.TRUE)
        }
    }

    private fun deleteTodo(position: Int) {
        SharedPreferencesHelper(requireContext()).deleteTodoList(position)
        adapter.update(position)
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.TASKS) {
            param(AnalyticsConstants.Properties.DELETED, AnalyticsConstants.Properties.TRUE)
        }
    }

    private fun editTodo(position: Int) {
        todoDialog = AddTodoDialog.newInstance(
            position
        )
        activity?.let { todoDialog.show(it.supportFragmentManager, "") }
    }

    override fun updateShared(changedPackageName: String?) {
    }
}
