/*
 * Drives a RecyclerView of feed cards: a header, hosted app widgets, and built-in cards for
 * calendar events, tasks with the date and time, screen time and a habit tracker, followed by an
 * add-widgets footer. getItemViewType maps each MyFeedsItem subtype to a view type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * binds it. The built-in cards read adapter fields such as the meetings, habit list and screen
 * time figures. Setter methods replace those fields and then call notifyItemChanged on every
 * position holding the matching item type, so the next bind shows the new values. String payloads
 * toggle drag and resize controls without a full rebind. The shared resizingWidgetId records which
 * widget currently shows its resize controls.
 */
package com.app.flowlauncher.feeds

import android.annotation.SuppressLint
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.Constants
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AddMoreWidgetLayoutBinding
import com.app.flowlauncher.databinding.AppWidgetLayoutBinding
import com.app.flowlauncher.databinding.CalenderWidgetLayoutBinding
import com.app.flowlauncher.databinding.DateTimeWidgetLayoutBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.databinding.ScreentimeWidgetLayoutBinding
import com.app.flowlauncher.databinding.YearlyGridWidgetLayoutBinding
import com.app.flowlauncher.habitTracker.GridWidgetAdapter
import com.app.flowlauncher.habitTracker.Habit
import com.app.flowlauncher.habitTracker.HabitManager
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService

import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class MyFeedsAdapter(
     var feedsItems: MutableList<MyFeedsItem>,
     var applicationContext: Context,
     val widgetHost: WidgetHost,
     private val settingsClicked: () -> Unit,
     private val widgetSettingsClicked: (WidgetModel, Int) -> Unit,
     private val addWidgetsClicked: () -> Unit,
     private val startDrag: (RecyclerView.ViewHolder) -> Unit,
     private val onEventClicked: (String) -> Unit,
     private val onCalClicked: () -> Unit,
     private val dateTimeWidgetClicked: () -> Unit,
    private val addClicked: () -> Unit,
    private val todoClicked: (Todo, Int) -> Unit,
    private val todoDeleted: (Int) -> Unit,
    private val todoLongClick: (Todo, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onWidgetViewScrollListener: OnWidgetViewScrollListener? = null
    /**
     * These screen time values are written by totalScreenTime, setTotalPercentageImprovement and
     * setTopThreeSortedApps, and each screen time bind reads them. Before any data arrives, a bind
     * shows an empty total and "0% from yesterday" with the down arrow, because 0 is not greater
     * than 0.
     */
    private var mTotalScreenTime: String =""
    private var percentageImprovement: Int =0
    private var topThreeUsedApps = mutableListOf<Pair<String, Long>>()

    private lateinit var todoAdapter: TodoAdapter

    companion object{
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_APP_WIDGET = 1
        private const val VIEW_TYPE_FOOTER = 2
        private const val VIEW_TYPE_CALENDAR = 3
        private const val VIEW_TYPE_DATE = 4
        private const val VIEW_TYPE_SCREENTIME = 5
        private const val VIEW_TYPE_HABIT_TRACKER = 6

        /**
         * The three-argument onBindViewHolder recognises these payload strings and compares only
         * the first payload against them.
         */
        const val PAYLOAD_SHOW_DRAG = "payload_show_drag"
        const val POSITION_UPDATED = "pos_updated"
        const val PAYLOAD_UPDATE_VIEW = "update_view"
    }


    /**
     * updateMeetings clears and refills this list in place. Every calendar bind hands this same
     * instance to its new MeetingsWidgetAdapter.
     */
    private val meetingsList: MutableList<MeetingModel> = mutableListOf()
    /**
     * Holds the widget id whose resize group and drag handle are shown, or -1 for none. A resize
     * handle's down event sets it. A release or any hideDragButton call resets it to -1. Binds and
     * PAYLOAD_UPDATE_VIEW compare against it, and it is shared by all holders.
     */
    var resizingWidgetId = -1

    override fun getItemCount(): Int {
        return feedsItems.size
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every MyFeedsItem
     * subtype. Adding a subtype therefore fails to compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (feedsItems[position]) {
            is MyFeedsItem.Header -> VIEW_TYPE_HEADER
            is MyFeedsItem.AppWidget -> VIEW_TYPE_APP_WIDGET
            is MyFeedsItem.Footer -> VIEW_TYPE_FOOTER
            is MyFeedsItem.CalendarFlowWidget -> VIEW_TYPE_CALENDAR
            is MyFeedsItem.TodoFlowWidget -> VIEW_TYPE_DATE
            is MyFeedsItem.ScreenTimeFlowWidget -> VIEW_TYPE_SCREENTIME
            is MyFeedsItem.HabitTrackerWidget -> VIEW_TYPE_HABIT_TRACKER
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder for the view type this item
     * produced. Only app widget and habit tracker items pass their own data into bind; the other
     * holders read adapter fields.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = feedsItems[position]) {
            is MyFeedsItem.Header -> (holder as HeaderViewHolder).bind()
            is MyFeedsItem.AppWidget -> (holder as AppWidgetViewHolder).bind(item.appWidgetProviderInfo, item.widgetId)
            is MyFeedsItem.Footer -> (holder as FooterViewHolder).bind()
            is MyFeedsItem.CalendarFlowWidget -> (holder as CalenderWidgetViewHolder).bind()
            is MyFeedsItem.TodoFlowWidget -> (holder as DateWidgetViewHolder).bind()
            is MyFeedsItem.ScreenTimeFlowWidget -> (holder as ScreenTimeWidgetViewHolder).bind()
            is MyFeedsItem.HabitTrackerWidget -> (holder as HabitTrackerWidgetViewHolder).bind(item.widgetId, item.habitId)
        }
    }

    /**
     * setHabitList replaces this list wholesale. Each habit tracker bind looks up its habit here
     * by id, so before the first call the card shows no name or icon.
     */
    private var habitList: List<Habit> = emptyList()
    /**
     * Handles a partial bind when the first payload is a String equal to one of the three
     * constants, then returns without a full bind. In every other case, including an empty payload
     * list from a plain notifyItemChanged or an unknown string, the super call falls through to
     * the two-argument full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads[0] is String) {
            val payload = payloads[0] as String
            if (payload == PAYLOAD_SHOW_DRAG) {
                when (feedsItems[position]){
                    is MyFeedsItem.CalendarFlowWidget ->{
                        (holder as CalenderWidgetViewHolder).showDrag()
                    }
                    is MyFeedsItem.ScreenTimeFlowWidget ->{
                        (holder as ScreenTimeWidgetViewHolder).showDrag()
                    }
                    else ->{
                        (holder as DateWidgetViewHolder).showDrag()
                    }
                }
                return
            }

            // Hides the drag or resize controls after a move. The else branch hides an app
            // widget's controls; any other item there has none to hide.
            if (payload == POSITION_UPDATED){
                when (feedsItems[position]){
                    is MyFeedsItem.CalendarFlowWidget ->{
                        (holder as CalenderWidgetViewHolder).hideDrag()
                    }
                    is MyFeedsItem.ScreenTimeFlowWidget ->{
                        (holder as ScreenTimeWidgetViewHolder).hideDrag()
                    }
                    is MyFeedsItem.TodoFlowWidget ->{
                        (holder as DateWidgetViewHolder).hideDrag()
                    }
                    else ->{
                        (holder as? AppWidgetViewHolder)?.hideDragButton()
                    }
                }
                return
            }

            // The holder class is chosen from resizingWidgetId rather than from the item at this
            // position. If it equals HABIT_TRACKER_WIDGET_ID, the position must hold a habit
            // tracker card; otherwise it must hold an app widget card. The id passed in is
            // resizingWidgetId itself, so the comparison inside showResizeHandle matches and both
            // controls become visible.
            if (payload == PAYLOAD_UPDATE_VIEW){
                if (resizingWidgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                    (holder as HabitTrackerWidgetViewHolder).showResizeHandle(resizingWidgetId)
                }else {
                    (holder as AppWidgetViewHolder).showResizeHandle(resizingWidgetId)
                }
                return
            }

        }
        super.onBindViewHolder(holder, position, payloads)
    }


    /**
     * Each view type inflates its binding with attachToRoot false, because RecyclerView attaches
     * the item view itself. The else branch throws IllegalArgumentException for any value outside
     * the seven constants that getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                HeaderTextLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_APP_WIDGET -> AppWidgetViewHolder(
                AppWidgetLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                AddMoreWidgetLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            VIEW_TYPE_CALENDAR -> CalenderWidgetViewHolder(
                CalenderWidgetLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_DATE -> DateWidgetViewHolder(
                DateTimeWidgetLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            VIEW_TYPE_SCREENTIME -> ScreenTimeWidgetViewHolder(
                ScreentimeWidgetLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            VIEW_TYPE_HABIT_TRACKER -> HabitTrackerWidgetViewHolder(
                YearlyGridWidgetLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Only app widget holders release anything here. unbind removes the hosted widget view from
     * the container, so a reused holder starts empty and its next bind adds a newly created view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AppWidgetViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }

     /**
      * Zero-pads a clock field to two digits: 7 gives "07", and 12 stays "12".
      */
     fun pad(input: Int): String {
        return if (input >= 10) input.toString() else "0$input"
    }

    /**
     * The diff is computed from copies of the old and new lists before feedsItems is cleared and
     * refilled. The old contents must still be available for the diff, and the copies keep them
     * apart from the in-place mutation. dispatchUpdatesTo then sends the insert, remove, move and
     * change notifications that FeedsDiffCallback found.
     */
    fun setData(newList: List<MyFeedsItem>) {
        val diffCallback = FeedsDiffCallback(feedsItems.toList(), newList.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        feedsItems.clear()
        feedsItems.addAll(newList)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Stores the list, then requests a full rebind of each habit tracker position so every card
     * looks up its habit again. Other positions are not touched.
     */
    fun setHabitList(list:List<Habit>){
        habitList = list
        feedsItems.forEachIndexed { index, myFeedsItem ->
            when(myFeedsItem){
                is MyFeedsItem.HabitTrackerWidget -> {
                    notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the name and duration pairs into the adapter's own list, so later changes to the
     * caller's list do not show up. The screen time bind only handles sizes 1 to 3. For any other
     * size, for example an empty list, the app cards keep whatever the holder showed last.
     */
    fun setTopThreeSortedApps(apps: List<Pair<String, Long>>) {
       topThreeUsedApps.clear()
       topThreeUsedApps.addAll(apps)
        feedsItems.forEachIndexed { index, feedsItem ->
            when(feedsItem){
                is MyFeedsItem.ScreenTimeFlowWidget -> {
                    notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }

    /**
     * The sign selects the arrow and the text shows the absolute value. For example, 12 shows
     * "12%" with the up arrow, while -15 or 0 show "15%" or "0%" with the down arrow.
     */
    fun setTotalPercentageImprovement(percentage: Int) {
       percentageImprovement = percentage
        feedsItems.forEachIndexed { index, feedsItem ->
            when(feedsItem){
                is MyFeedsItem.ScreenTimeFlowWidget -> {
                    notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }

    /**
     * The string is shown exactly as given, with no formatting here, and every screen time card is
     * rebound.
     */
    fun totalScreenTime(time: String) {
       mTotalScreenTime = time
        feedsItems.forEachIndexed { index, feedsItem ->
            when(feedsItem){
                is MyFeedsItem.ScreenTimeFlowWidget -> {
                    notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun update(position: Int) {
        todoAdapter.notifyItemChanged(position+1)
    }

    /**
     * The title is fixed text, and the settings icon always ends up visible and wired to
     * settingsClicked.
     */
    inner class HeaderViewHolder(private val binding: HeaderTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.header.text = "My Feeds"
            binding.settingsIv.visibility = View.VISIBLE

            binding.settingsIv.setOnClickListener {
                settingsClicked.invoke()
            }

        }
    }
    /**
     * Hosts one app widget view inside widgetContainer and labels the card with the owning app's
     * name. A handle lets the user drag the card, and another lets the user resize its height. The
     * per-holder touch fields carry one resize gesture from down to up. The resulting height is
     * stored per widget id through SharedPreferencesHelper and restored on the next bind.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class AppWidgetViewHolder(private val binding: AppWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val sharedPreferencesHelper = SharedPreferencesHelper(applicationContext)
        /**
         * True only between a resize handle's down event and its up or cancel, so move events are
         * ignored unless a resize began on the handle.
         */
        private var isResizing = false
        private var initialTouchX = 0f
        private var initialTouchY = 0f
        private var initialWidth = 0
        private var initialHeight = 0

        fun bind(appWidgetProviderInfo: AppWidgetProviderInfo, widgetId: Int) {

            // A new host view is created on every bind. The cast succeeds for null or a WidgetView
            // and throws ClassCastException for any other view type.
            appWidgetHostView = widgetHost.createView(applicationContext, widgetId, appWidgetProviderInfo) as WidgetView?

            if (resizingWidgetId == widgetId){
                binding.resizeGroup.visibility = View.VISIBLE
                binding.dragHandle.visibility = View.VISIBLE
            }else {
                binding.resizeGroup.visibility = View.GONE
                binding.dragHandle.visibility = View.GONE
            }

            binding.widgetNameTv.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // any moves made since the bind. It is RecyclerView.NO_POSITION if the holder has
                // left the adapter.
                widgetSettingsClicked(WidgetModel(widgetId = widgetId), adapterPosition)
            }
            val hostView = appWidgetHostView
            // When the host returns null, the card keeps its name click listener and control
            // visibility but gets no widget view, label, height or touch handlers.
            if (hostView != null) {
                // Add the widget view to your layout
                binding.widgetContainer.addView(hostView)


                // A saved height takes priority; otherwise the provider's minHeight applies. For
                // example, with nothing saved and a minHeight of 220, the container height becomes
                // 220.
                val savedHeight = sharedPreferencesHelper.getWidgetHeight(widgetId)
                val defaultHeight = appWidgetProviderInfo.minHeight
                binding.widgetContainer.layoutParams.height = savedHeight ?: defaultHeight
                binding.widgetContainer.requestLayout()

                val resizeHandle = binding.resizeHandle

                val provider = appWidgetProviderInfo.provider //component name
                val packageName = provider.packageName // application package name

                // Prefers the label of the application that owns the provider. If that package
                // cannot be found, it falls back to the provider's own label from loadLabel.
                val appName: String? = try {
                    val applicationInfo: ApplicationInfo =
                        applicationContext.packageManager.getApplicationInfo(packageName, 0)

                    applicationContext.packageManager.getApplicationLabel(applicationInfo)
                        .toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    appWidgetProviderInfo.loadLabel(applicationContext.packageManager).toString()
                }
                binding.widgetNameTv.text = appName

                // A down event starts the drag by passing this holder to startDrag, and an up
                // event hides the handle. Returning true consumes every event on the handle.
                binding.dragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                       startDrag(this)
                    }
                    if (event.action == MotionEvent.ACTION_UP){
                        binding.dragHandle.visibility = View.GONE
                    }
                    true
                }

                // Calling requestDisallowInterceptTouchEvent(true) on down and on each move stops
                // ancestors, such as the scrolling feed, from taking the gesture over. It is
                // released on up or cancel.
                resizeHandle.setOnTouchListener { view, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                            isResizing = true
                            // Setting the shared field marks this widget as the one being resized,
                            // which the next bind or a PAYLOAD_UPDATE_VIEW bind reads.
                            resizingWidgetId = widgetId
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            initialWidth = binding.widgetContainer.width
                            initialHeight = binding.widgetContainer.height

                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (isResizing) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                val dx = event.rawX - initialTouchX
                                val dy = event.rawY - initialTouchY
                                // The height follows the finger's vertical travel from the down
                                // point. Starting at 300 px, moving down 50 gives 350. Moving up
                                // 120 gives 180, which is applied only if it is at least the
                                // provider's minHeight; otherwise the last applied height stays.
                                val newHeight = (initialHeight + dy).toInt()
                                if (newHeight >= appWidgetProviderInfo.minHeight){

                                    binding.widgetContainer.layoutParams.height =newHeight
                                    binding.widgetContainer.requestLayout()
                                }
                            }
                        }

                        // Saves the last applied height, clears the resize state and requests a
                        // full rebind. That rebind sees resizingWidgetId as -1, hides both
                        // controls and reads back the saved height.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (isResizing) {
                                binding.resizeGroup.visibility = View.GONE
                                sharedPreferencesHelper.setWidgetHeight(widgetId, binding.widgetContainer.layoutParams.height)
                                isResizing = false
                                resizingWidgetId = -1
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                    true
                }
            }

        }

        /**
         * Resets the shared resizingWidgetId as well as this card's controls, so whichever widget
         * was marked for resizing is shown without controls on its next bind.
         */
        fun hideDragButton(){
            resizingWidgetId = -1
            binding.resizeGroup.visibility = View.GONE
            binding.dragHandle.visibility = View.GONE
        }
        /**
         * Shows both the resize group and the drag handle only when the given id is the one
         * currently being resized, and hides both otherwise.
         */
        fun showResizeHandle(widgetId:Int){
            if (resizingWidgetId == widgetId){
                binding.resizeGroup.visibility = View.VISIBLE
                binding.dragHandle.visibility = View.VISIBLE
            }else {
                binding.resizeGroup.visibility = View.GONE
                binding.dragHandle.visibility = View.GONE
            }
        }

        fun unbind() {
            // Release the widget view
            appWidgetHostView = null
            binding.widgetContainer.removeAllViews()
        }

        /**
         * Holds the view created by the latest bind until unbind clears it.
         */
        private var appWidgetHostView: WidgetView? = null
    }



    /**
     * Wires the add-widgets button to addWidgetsClicked.
     */
    inner class FooterViewHolder(private val binding: AddMoreWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.addWidgets.setOnClickListener {
                addWidgetsClicked.invoke()
            }
        }
    }

    /**
     * Shows one habit's yearly completion grid, icon and theme colours, looked up by habitId in
     * habitList and HabitManager. Drag and resize work as for app widget cards, except that
     * resizing changes widgetBackground and the height only has to stay positive instead of
     * meeting a provider minimum.
     */
    inner class HabitTrackerWidgetViewHolder(private val binding: YearlyGridWidgetLayoutBinding):RecyclerView.ViewHolder(binding.root){

        private val sharedPreferencesHelper = SharedPreferencesHelper(applicationContext)
        private var isResizing = false
        private var initialTouchX = 0f
        private var initialTouchY = 0f
        private var initialWidth = 0
        private var initialHeight = 0

        fun bind(widgetId:Int,habitId:Long){

            binding.widgetNameTv.text = "Habit Tracker"

            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this)
                }
                true
            }

            binding.widgetNameTv.setOnClickListener {
                // Reports the fixed habit tracker widget id together with this card's habitId,
                // rather than the item's widgetId.
                widgetSettingsClicked(WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = habitId), adapterPosition)
            }

            if (resizingWidgetId == widgetId){
                binding.resizeGroup.visibility = View.VISIBLE
                binding.dragHandle.visibility = View.VISIBLE
            }else{
                binding.resizeGroup.visibility = View.GONE
                binding.dragHandle.visibility = View.GONE
            }

            // Every lookup tolerates a missing match. With no habit, the name is null and the grid
            // gets an empty date list. With no theme or category found, the icons are cleared and
            // the grid falls back to the green colours.
            val habit = habitList.firstOrNull { it.id == habitId }
            binding.habitName.text = habit?.name
            val habitTheme = HabitManager.themes.firstOrNull { it.id == habit?.themeId }
            val habitCategory = HabitManager.habitCategories.firstOrNull { it.id == habit?.habitCategoryId }

            // The squircle background is tinted with the theme's icon background colour. With no
            // theme, the result is null and setImageBitmap(null) clears the image.
            val iconBg = habitTheme?.let {
                Utils.getTintedDrawable(
                    binding.root.context,
                    R.drawable.squicircle,
                    it.iconBgTint
                )
            }
            binding.iconBg.setImageBitmap(iconBg?.toBitmap())

            // The icon needs both a theme for its tint and a category for its drawable; if either
            // is missing, the image is cleared.
            val iconIv = habitTheme?.let {
                habitCategory?.let { category ->
                    Utils.getTintedDrawable(
                        binding.root.context, category.icon,
                        it.iconTint
                    )
                }
            }
            binding.iconIv.setImageBitmap(iconIv?.toBitmap())

            // The outline colour is applied only on Android 12 (API 31, S) and newer. Older
            // versions keep the background's existing tint.
            habitTheme?.widgetOutlineColor?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    binding.widgetBackground.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, it))
                }
            }

            // Any grid cell click, like any click on the card body, opens
            // HabitTrackerHomeActivity; the clicked cell's position is not used.
            binding.yearlyGrid.onItemClickListener =
                AdapterView.OnItemClickListener { parent, v, position, id ->

                    binding.root.context.startActivity(Intent(parent.context, HabitTrackerHomeActivity::class.java))

                }

            binding.widgetParent.setOnClickListener {
                binding.root.context.startActivity(Intent(it.context, HabitTrackerHomeActivity::class.java))
            }

            // Theme colours override the green defaults.
            val gridAdapter = GridWidgetAdapter(
                binding.root.context,
                habit?.completedDates ?: listOf(),
                checkedColor = habitTheme?.widgetCheckedColor ?: R.color.green_checked,
                uncheckedColor = habitTheme?.widgetUncheckedColor ?: R.color.green_unchecked,
                habitId = habitId
            )
            binding.yearlyGrid.adapter = gridAdapter

            // The saved height is applied only if one exists. Otherwise the layout height is left
            // as it is, which on a reused holder is the value from its previous bind.
            val savedHeight = sharedPreferencesHelper.getWidgetHeight(widgetId)
            if (savedHeight!=null){
                binding.widgetBackground.layoutParams.height =
                    savedHeight
            }

            // A down event starts the drag with this holder, an up event hides the handle, and
            // every event is consumed.
            binding.dragHandle.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->{
                        startDrag(this)
                    }
                    MotionEvent.ACTION_UP ->{
                        binding.dragHandle.visibility = View.GONE
                    }
                }
                true
            }
            val resizeHandle = binding.resizeHandle
            resizeHandle.setOnTouchListener { view, event ->
                when (event.action) {
                    // Records the same gesture state as the app widget resize, but measured on
                    // widgetBackground.
                    MotionEvent.ACTION_DOWN -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        isResizing = true
                        resizingWidgetId = widgetId
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        initialWidth = binding.widgetBackground.width
                        initialHeight = binding.widgetBackground.height
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isResizing) {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                            val dx = event.rawX - initialTouchX
                            val dy = event.rawY - initialTouchY
                            // Same height arithmetic as the app widget resize, applied to
                            // widgetBackground. Moves that leave no height are ignored, so the
                            // widget keeps its last valid height.
                            val newHeight = (initialHeight + dy).toInt()
                            if (newHeight > 0) {
                                binding.widgetBackground.layoutParams.height =newHeight
                                binding.widgetBackground.requestLayout()
                            }
                        }
                    }

                    // Saves the height, clears the shared resize state and rebinds this position
                    // so both controls are hidden again.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isResizing) {
                            binding.resizeGroup.visibility = View.GONE
                            sharedPreferencesHelper.setWidgetHeight(widgetId, binding.widgetBackground.layoutParams.height)
                            isResizing = false
                            resizingWidgetId = -1
                            view.parent.requestDisallowInterceptTouchEvent(false)
                            notifyItemChanged(adapterPosition)
                        }
                    }
                }
                true
            }

        }
        /**
         * Like the app widget version, this also resets the shared resizingWidgetId.
         */
        fun hideDragButton(){
            resizingWidgetId = -1
            binding.resizeGroup.visibility = View.GONE
            binding.dragHandle.visibility = View.GONE
        }
        /**
         * Both controls are shown only when the given id matches the widget being resized.
         */
        fun showResizeHandle(widgetId:Int){
            if (resizingWidgetId == widgetId){
                binding.resizeGroup.visibility = View.VISIBLE
                binding.dragHandle.visibility = View.VISIBLE
            }else {
                binding.resizeGroup.visibility = View.GONE
                binding.dragHandle.visibility = View.GONE
            }
        }
    }
    /**
     * Lists events from the shared meetingsList under today's weekday and date. Tapping the card
     * calls onCalClicked, and tapping its name opens the events widget settings.
     */
    inner class CalenderWidgetViewHolder(private val binding: CalenderWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A new adapter is built over the shared meetingsList on every bind. The String it
            // reports is passed straight to onEventClicked.
            val adapter = MeetingsWidgetAdapter(meetingsList) { onEventClicked(it) }

            binding.dragHandle.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->{
                        startDrag(this)
                    }
                }
                true
            }

            binding.meetingsRecycler.adapter = adapter

            // An empty list swaps the recycler for the no-items text, and a non-empty list does
            // the reverse.
            if (meetingsList.isEmpty()){
                binding.meetingsRecycler.visibility = View.GONE
                binding.noItemsText.visibility = View.VISIBLE
            }else{
                binding.meetingsRecycler.visibility = View.VISIBLE
                binding.noItemsText.visibility = View.GONE
            }

            binding.rootLayout.setOnClickListener {
                onCalClicked.invoke()
            }

            binding.widgetNameTv.text = "Events"
            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.EVENTS_WIDGET_ID), adapterPosition)
            }

            // Removing before adding keeps repeated binds of the same holder from stacking the
            // same listener more than once on the inner list.
            binding.meetingsRecycler.removeOnItemTouchListener(Utils.mScrollTouchListener)
            binding.meetingsRecycler.addOnItemTouchListener(Utils.mScrollTouchListener)

            // Takes the first three letters of the DayOfWeek constant name, so MONDAY shows "MON".
            // The day of the month is not padded, so the 5th shows "5".
            binding.weekdayText.text = LocalDate.now().dayOfWeek.name.substring(0,3)
            binding.dateText.text = LocalDate.now().dayOfMonth.toString()

        }

        fun hideDrag(){
           binding.dragHandle.visibility = View.GONE
        }
        fun showDrag(){
            binding.dragHandle.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the clock and date along with today's tasks from SharedPreferencesHelper. Tasks can be
     * swiped away, and there are buttons for adding a task and for opening the date and time
     * action.
     */
    inner class DateWidgetViewHolder(private val binding: DateTimeWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the swipe helper attached on the last bind so the next bind can detach it.
         */
        private var swipeHelper: ItemTouchHelper? = null

        fun bind() {

            binding.widgetNameTv.text = "Tasks"
            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.TODO_WIDGET_ID), adapterPosition)
            }

            binding.dragHandle.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->{
                        startDrag(this)
                    }
                }
                true
            }

            val cal = Calendar.getInstance()
            // Calendar.HOUR is the 12-hour field and no AM/PM marker is added, so 13:05 shows
            // "01:05". The time is set only when the card binds.
            binding.timeText.text = "${pad(cal[Calendar.HOUR])}:${pad(cal[Calendar.MINUTE])}"
            // The enum names are lowercased and capitalised: MONDAY gives "Monday", and day 5 of
            // MARCH gives "5 March".
            binding.weekdayText.text = LocalDate.now().dayOfWeek.name.lowercase().capitalize()
            binding.dateText.text =
                "${LocalDate.now().dayOfMonth} ${
                    LocalDate.now().month.toString().lowercase(
                        Locale.ROOT
                    ).capitalize()
                }"
            binding.yearText.text = LocalDate.now().year.toString()

            binding.dateTimeCard.setOnClickListener {
                dateTimeWidgetClicked.invoke()
            }

            binding.todoAddBtn.setOnClickListener {
                addClicked.invoke()
            }

            binding.todoListRecycler.removeOnItemTouchListener(Utils.mScrollTouchListener)
            binding.todoListRecycler.addOnItemTouchListener(Utils.mScrollTouchListener)

            val sharedPreferencesHelper = SharedPreferencesHelper(binding.root.context)

            if (sharedPreferencesHelper.getTodayTodoList().isEmpty()){
                binding.todoListRecycler.visibility = View.GONE
                binding.noItemsText.visibility = View.VISIBLE
            }else{
                binding.todoListRecycler.visibility = View.VISIBLE
                binding.noItemsText.visibility = View.GONE
            }
            val totalItem = sharedPreferencesHelper.getTodayTodoList().size
            todoAdapter = TodoAdapter(
                totalItem,
                { todo, position -> todoClicked(todo, position) },
                { todo, position -> todoLongClick(todo, position) }
            )
            binding.todoListRecycler.adapter = todoAdapter

            // The hint shows only when there are tasks and it has not been marked shown. After
            // 5000 ms it is hidden and marked shown, so later binds skip it. The Handler is
            // created with the current thread's looper, which here is the thread running the bind.
            if (sharedPreferencesHelper.getTodayTodoList().isNotEmpty() && !sharedPreferencesHelper.getTodoFtuxShown()){
                binding.todoFtuxGroup.visibility = View.VISIBLE
                Handler().postDelayed({
                    binding.todoFtuxGroup.visibility = View.GONE
                    sharedPreferencesHelper.setTodoFtuxShown()
                },5000)
            }

            val simpleCallback: ItemTouchHelper.SimpleCallback =
                object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean {
                        return false
                    }

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        todoDeleted.invoke(viewHolder.adapterPosition)
                    }
                }
            val itemTouchHelper = ItemTouchHelper(simpleCallback)
            // The helper of an earlier bind lets go of the list first.
            swipeHelper?.attachToRecyclerView(null)
            swipeHelper = itemTouchHelper
            itemTouchHelper.attachToRecyclerView(binding.todoListRecycler)

        }
        fun hideDrag(){
            binding.dragHandle.visibility = View.GONE
        }
        fun showDrag(){
            binding.dragHandle.visibility = View.VISIBLE
        }
    }


    /**
     * Copies the meetings into the shared list in place, then rebinds every calendar card so each
     * one builds an adapter over the new contents.
     */
    fun updateMeetings(meetings: List<MeetingModel>) {

        meetingsList.clear()
        meetingsList.addAll(meetings)
        feedsItems.forEachIndexed { index, feedsItem ->
            when(feedsItem){
                is MyFeedsItem.CalendarFlowWidget -> {
                    notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }

    fun updateTodos(list: MutableList<Todo>) {
        if (::todoAdapter.isInitialized) {
            todoAdapter.setTodos(list)

            feedsItems.forEachIndexed { index, feedsItem ->
                when(feedsItem){
                    is MyFeedsItem.TodoFlowWidget ->{
                        notifyItemChanged(index)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Renders the adapter's screen time fields: the total, the change from yesterday with an
     * arrow, and up to three most-used apps with their durations.
     */
    inner class ScreenTimeWidgetViewHolder(private val binding:ScreentimeWidgetLayoutBinding):
        RecyclerView.ViewHolder(binding.root){
        fun bind() {

            binding.widgetNameTv.text = "Screen Time"
            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.SCREEN_TIME_WIDGET_ID), adapterPosition)
            }

            binding.dragHandle.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->{
                        startDrag(this)
                    }
                }
                true
            }

            binding.screentimeText.text = mTotalScreenTime
            binding.screenTimeDifferenceText.text = "${Math.abs(percentageImprovement)}% from yesterday"

            val percentageDiffText = binding.screenTimeDifferenceText
            val iconResource = if (percentageImprovement > 0) R.drawable.ic_arrow_up_light else R.drawable.ic_arrow_down_light
            percentageDiffText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResource, 0, 0, 0)

            // Sizes 1 to 3 fill the name and duration of the first N app cards, with durations
            // formatted by Constants.formatTotalTime. The first app card is not hidden in any
            // branch.
            when (topThreeUsedApps.size){
                1 ->{
                    // Each branch shows the cards it fills and hides the others, since the holder
                    // may have been bound with fewer apps before.
                    binding.app2Card.visibility = View.GONE
                    binding.app3Card.visibility = View.GONE
                    binding.appName1.text = topThreeUsedApps[0].first
                    binding.duration1.text = Constants.formatTotalTime(0,topThreeUsedApps[0].second,false)
                }
                2 ->{
                    binding.app2Card.visibility = View.VISIBLE
                    binding.app3Card.visibility = View.GONE
                    binding.appName1.text = topThreeUsedApps[0].first
                    binding.appName2.text = topThreeUsedApps[1].first
                    binding.duration1.text = Constants.formatTotalTime(0,topThreeUsedApps[0].second,false)
                    binding.duration2.text = Constants.formatTotalTime(0,topThreeUsedApps[1].second,false)
                }
                3 ->{
                    binding.app2Card.visibility = View.VISIBLE
                    binding.app3Card.visibility = View.VISIBLE
                    binding.appName1.text = topThreeUsedApps[0].first
                    binding.appName2.text = topThreeUsedApps[1].first
                    binding.appName3.text = topThreeUsedApps[2].first
                    binding.duration1.text = Constants.formatTotalTime(0,topThreeUsedApps[0].second,false)
                    binding.duration2.text = Constants.formatTotalTime(0,topThreeUsedApps[1].second,false)
                    binding.duration3.text = Constants.formatTotalTime(0,topThreeUsedApps[2].second,false)
                }
            }

        }
        fun hideDrag(){
            binding.dragHandle.visibility = View.GONE
        }
        fun showDrag(){
            binding.dragHandle.visibility = View.VISIBLE
        }
    }

    interface OnWidgetViewScrollListener {
        fun onWidgetViewScroll(isScrollable: Boolean)
    }
}
