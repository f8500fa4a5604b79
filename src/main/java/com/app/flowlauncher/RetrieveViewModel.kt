/*
 * Turns usage statistics, today's calendar and stored preferences into LiveData. Usage requests
 * from triggerEvents or triggerEventsForYesterday run findEvents, which reads resume and pause
 * events, sorts them newest first, pairs them into per-app sessions with icons and names from the
 * shared iconMap cache, then drops very short sessions and joins close ones before posting to one
 * of three LiveData chosen by flags. Today's result also rewrites stored per-app usage and fires
 * refreshLiveData. Calendar methods query today's instances through getCalendarCursor. The init
 * block starts preference collectors that post into internal LiveData fields, and percentageImp
 * recombines today's and yesterday's lists.
 */
package com.app.flowlauncher

import android.annotation.SuppressLint
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.Utils.CalenderUtils
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.feeds.MeetingModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZoneId
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RetrieveViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Day shift for triggerEvents: only a negative value moves the window back that many days,
     * while zero or any positive value means today. It is read when the coroutine runs, not when
     * triggerEvents is called.
     */
    var mDateOffset = 0
    var bottomSheetCollapsed = true

    /**
     * Cache of icon and optional app name per package name, filled by insertIconName. It is a
     * ConcurrentHashMap because triggerEvents and triggerEventsForYesterday each run findEvents in
     * their own Default-dispatcher coroutine, so two merges can write at once.
     */
    private val iconMap = ConcurrentHashMap<String, Pair<Drawable, String?>>(150)

    /**
     * Receives today's merged usage list from findEvents, or null when the query window held no
     * events at all.
     */
    private val displayLiveData: SingleLiveEvent<List<DisplayEventEntity>> =
        SingleLiveEvent<List<DisplayEventEntity>>()

    fun getDisplayUsageEventsList(): SingleLiveEvent<List<DisplayEventEntity>> {
        return displayLiveData
    }

    /**
     * Receives the merged list when findEvents runs with isRepeatable true; that flag wins over
     * isToday.
     */
    val repeatableDisplayEventsLiveData: SingleLiveEvent<List<DisplayEventEntity>> =
        SingleLiveEvent<List<DisplayEventEntity>>()

    private val _topThreeUsedAppsLiveData: MutableLiveData<Map<String, Long>> = MutableLiveData()
    fun topThreeUsedAppsLiveData(): MutableLiveData<Map<String, Long>> = _topThreeUsedAppsLiveData

    private val _meetingsListLiveData = MutableLiveData<List<MeetingModel>>()
    val getMeetingsLiveData: MutableLiveData<List<MeetingModel>> = _meetingsListLiveData

    /**
     * Receives the merged list for non-today windows such as triggerEventsForYesterday;
     * percentageImp reads it back through getDisplayUsageForYesterdayEventsList.
     */
    private val screenTimeImprovementChangeLiveData: MutableLiveData<List<DisplayEventEntity>> =
        MutableLiveData()

    val allAppsLiveData = SingleLiveEvent<List<ResolveInfo>>()

    private val _nextEventLiveData = SingleLiveEvent<MeetingModel>()
    val nextEventLiveData = _nextEventLiveData

    /**
     * Used by insertIconName and getAppName for icon and label lookups.
     */
    private var pm: PackageManager = application.applicationContext.packageManager

    @SuppressLint("QueryPermissionsNeeded")
    private fun findEvents(
        mUsageStatsManager: UsageStatsManager,
        packagesToExclude: ArrayList<String>,
        start: Long,
        end: Long,
        isToday: Boolean = true,
        isRepeatable: Boolean = false
    ) {
        // A null from getUsageEvents means the window had no events of any kind. An empty list,
        // where every event was excluded or of another type, still goes through the merge and
        // posts an empty list.
        getUsageEvents(mUsageStatsManager, packagesToExclude, start, end)?.let {
            // Comparing right to left sorts by timestamp descending (newest first). mergeBgFg
            // relies on this order to see a background event before the foreground event that
            // opened the same session.
            Collections.sort(it) { left, right ->
                right.timestamp?.compareTo(left.timestamp!!)!!
            }

            // mergeBgFg turns adjacent event pairs into sessions. mergeSame then drops entries
            // under 600 ms and joins same-app sessions that are at most 5 s apart; it edits and
            // returns the same list.
            val mergedData = mergeSame(mergeBgFg(it))

            // isRepeatable is checked first, then isToday, and otherwise the non-today LiveData is
            // used. Only the today branch also rewrites stored per-app usage.
            if (isRepeatable) {
                repeatableDisplayEventsLiveData.postValue(mergedData)
            } else if (isToday) {
                displayLiveData.postValue(mergedData)
                updateDbWithUsageData(mergedData!!)
            } else {
                screenTimeImprovementChangeLiveData.postValue(mergedData)
            }
        } ?: (if (isRepeatable) repeatableDisplayEventsLiveData else if (isToday) displayLiveData else screenTimeImprovementChangeLiveData).postValue(null)
    }

    private fun getCalendarCursor(): Cursor? {
        // Column order matters because getCalenderEvents and getNextUpcomingEvent read by index: 1
        // title, 2 DTSTART, 3 DURATION, 4 DISPLAY_COLOR, 5 ACCOUNT_NAME, 6 EVENT_ID.
        val EVENT_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.DTSTART,
            CalendarContract.Instances.DURATION,
            CalendarContract.Events.DISPLAY_COLOR,
            CalendarContract.Events.ACCOUNT_NAME,
            CalendarContract.Instances.EVENT_ID,

            )

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val currentDayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        val startDay = Calendar.getInstance()
        // The multi-index set maps to Calendar.set(year, month, day, hour, minute). Hour and
        // minute become 0, while seconds and milliseconds keep their current values.
        startDay[currentYear, currentMonth, currentDayOfMonth, 0] = 0
        val endDay = Calendar.getInstance()
        // Hour 24 rolls over to 00:00 of the next day under Calendar's default lenient mode, so
        // the window spans the whole of today.
        endDay[currentYear, currentMonth, currentDayOfMonth, 24] = 0

        // Returns instances in today's window that the user has not declined, from calendars with
        // a non-zero id, ordered by day, then all-day events first, then begin time. The result is
        // null if the provider gives no cursor, and the caller closes the cursor.
        return getApplication<Application>().contentResolver.query(
            Uri.parse("content://com.android.calendar/instances/when/" + startDay.timeInMillis + "/" + endDay.timeInMillis),
            EVENT_PROJECTION,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS + "!=" + CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED + " AND (" + CalendarContract.Instances.CALENDAR_ID + " != 0)",
            null,
            "startDay ASC, allDay DESC, begin ASC"
        )
    }

    /**
     * Exposes the non-today list read-only so percentageImp can combine it with today's list.
     */
    private fun getDisplayUsageForYesterdayEventsList(): LiveData<List<DisplayEventEntity>> {
        return screenTimeImprovementChangeLiveData
    }

    /**
     * Only logs package names and posts nothing. data must hold at least ten entries, since
     * subList(0, 10) throws otherwise.
     */
    private fun getRecentApps(
        data: List<DisplayEventEntity>,
        allAppsList: List<ResolveInfo>
    ) {
        val recent10Apps = data.sortedWith(RecentAppsComparator()).subList(0, 10)

        for (app in recent10Apps) {
            Log.i("RECENT", "" + app.packageName)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getUsageEvents(
        mUsageStatsManager: UsageStatsManager,
        packagesToExclude: ArrayList<String>,
        start: Long,
        end: Long,
    ): ArrayList<CustomUsageEvents>? {
        val customUsageEvents = ArrayList<CustomUsageEvents>()
        var currentEvent = UsageEvents.Event()
        val allEvents = mUsageStatsManager.queryEvents(start, end)
        // Returns null only when the query yields no events at all, and findEvents then posts null
        // to its target.
        if (!allEvents.hasNextEvent())
            return null

        // The label lets the inner exclusion loop jump straight to the next event when the package
        // is in packagesToExclude.
        label@ while (allEvents.getNextEvent(currentEvent)) {
            for (i in packagesToExclude.indices) {
                if (packagesToExclude[i] == currentEvent.packageName) {
                    continue@label
                }
            }
            // Only resume and pause events are kept, tagged with the exact strings that mergeBgFg
            // compares against. Every other event type is dropped.
            if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                customUsageEvents.add(
                    CustomUsageEvents(
                        currentEvent.packageName,
                        currentEvent.timeStamp,
                        "Moved to foreground"
                    )
                )
            } else if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                customUsageEvents.add(
                    CustomUsageEvents(
                        currentEvent.packageName,
                        currentEvent.timeStamp,
                        "Moved to background"
                    )
                )
            }
            // A fresh Event is used for each read. The excluded-package path skips this line and
            // reuses the current object, which getNextEvent overwrites.
            currentEvent = UsageEvents.Event()
        }
        return customUsageEvents
    }

    /**
     * Fills entity.appIcon, and entity.appName when setAppName is true, from iconMap or
     * PackageManager. On a cache hit with no stored name, the name is looked up and the entry
     * replaced, so later hits skip the lookup.
     */
    private fun insertIconName(entity: DisplayEventEntity, setAppName: Boolean) {
        val cachedIcon = iconMap[entity.packageName]
        if (cachedIcon != null) {
            entity.appIcon = cachedIcon.first
            // If entity was already stored and setAppName is true. setAppName Boolean becuase some instances does not require app name
            if (setAppName) {
                if (cachedIcon.second != null) {
                    entity.appName = cachedIcon.second!!
                } else {
                    entity.appName = getAppName(entity.packageName)
                    iconMap.remove(entity.packageName)
                    iconMap[entity.packageName] = entity.appIcon to entity.appName
                }
            }
        } else {
            // If entity was not already stored
            try {
                // Falls back to this app's ic_launcher_foreground drawable when the package is not
                // found.
                entity.appIcon = pm.getApplicationIcon(entity.packageName!!)
            } catch (e: PackageManager.NameNotFoundException) {
                entity.appIcon = ContextCompat.getDrawable(
                    getApplication(),
                    R.drawable.ic_launcher_foreground
                )!!
            }

            // On a miss with setAppName false, the stored entry takes whatever appName the entity
            // already holds. A later call with setAppName true looks the name up only if that
            // stored value is null.
            if (setAppName) {
                entity.appName = getAppName(entity.packageName)
            }

            //store icon
            iconMap[entity.packageName] = entity.appIcon to entity.appName
        }
    }

//    Merging events and classifying into opened and opened time

    private fun mergeBgFg(data: List<CustomUsageEvents>): ArrayList<DisplayEventEntity> {
        // Walks the newest-first events in adjacent pairs. A background event followed by a
        // foreground event of the same package becomes one entry built from the foreground time
        // and the background time, and the pair is consumed. Example: [A bg 10000, A fg 4000, B bg
        // 3000, B fg 1000] gives A with 4000 and 10000, then B with 1000 and 3000.
        val displayEventList = ArrayList<DisplayEventEntity>()
        //to skip the next item if it was merged into the previous one
        var skipNext = false
        // Runs to size - 2 so that data[i + 1] exists. An empty or one-event list yields no
        // entries.
        for (i in 0..<data.size - 1) {
            if (skipNext) {
                skipNext = false
                continue
            }
            val (prevPackage, prevTime, prevEvent) = data[i]

            val (nextPackage, nextTime, nextEvent) = data[i + 1]

            if (prevPackage == nextPackage) {

                if (prevEvent == "Moved to background" && nextEvent == "Moved to foreground") {

                    val displayEventEntity =
                        DisplayEventEntity(prevPackage, nextTime!!, prevTime!!).apply {
                            // Passing true makes every merged entry carry an app name, taken from
                            // iconMap when cached.
                            insertIconName(this, true)
                        }
                    displayEventList.add(displayEventEntity)
                    skipNext = true

                } else if (i == 0) {
                    val displayEventEntity =
                        DisplayEventEntity(prevPackage, nextTime!!, 1).apply {
                            insertIconName(this, true)
                        }
                    displayEventList.add(displayEventEntity)
                }
            } else if (i == 0) {
                val displayEventEntity =
                    DisplayEventEntity(prevPackage, nextTime!!, 1).apply {
                        insertIconName(this, true)
                    }
                displayEventList.add(displayEventEntity)
            }
        }
        return displayEventList
    }


    //Merge two same package opened time together ex: when two time same app is opened within 5 seconds
    //Remove apps whose duration is below 600.
    private fun mergeSame(data: ArrayList<DisplayEventEntity>?): ArrayList<DisplayEventEntity>? {
        if (data == null) {
            return null
        }
        // lastItem is the most recent kept entry. Each item is compared against it rather than its
        // neighbour, so a short entry removed in between does not stop a merge.
        var lastItem: DisplayEventEntity? = null
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            // The first entry becomes lastItem without the duration check, so it is never removed
            // here.
            if (lastItem == null)
                lastItem = iterator.next()
            else {
                val currentItem = iterator.next()

                // Only entries with a positive endTime are length-checked. Example: start 10000
                // and end 10400 give 400 ms, so the entry is removed.
                if (currentItem.endTime > 0 && (currentItem.endTime - currentItem.startTime) < 600) {
                    iterator.remove()
                } else if (lastItem.packageName.equals(currentItem.packageName) &&
                    lastItem.startTime - currentItem.endTime <= 5000
                ) {
                    // time is in milli sec here
                    lastItem.startTime = currentItem.startTime
                    // The older entry is now covered by lastItem. Example: lastItem 20000..30000
                    // and current 10000..17000 have a 3000 ms gap, so lastItem becomes
                    // 10000..30000 and current is removed.
                    iterator.remove()
                } else {
                    // A different package, or a gap over 5000 ms, makes this entry the new
                    // reference point.
                    lastItem = currentItem
                }
            }
        }

        return data
    }

    /*
        Observes preference changes in realtime
     */

    private fun observeHomeCalWidgetChanges() {
        // Collects for as long as viewModelScope lives. HomeWidgetChangesCollector receives this
        // view model, as the shown collectors do when they post into its internal LiveData.
        viewModelScope.launch {
            SharedPreferencesHelper(getApplication<Application>().applicationContext).observeHomeWidgetChanges()
                .collect(
                    HomeWidgetChangesCollector(this@RetrieveViewModel)
                )
        }
    }

    /**
     * Marked internal so collector classes in this package can post to it; other callers see only
     * the read-only LiveData below.
     */
    internal val _homeWidgetChanges = MutableLiveData<String>()
    val homeWidgetChangedLiveData: LiveData<String> = _homeWidgetChanges


    private fun observeIconChanges() {
        // combine emits only after both preference flows have emitted once, then again on each
        // change of either. IconShapeCollector ignores the combined value and posts true, so a
        // change to either preference produces the same signal.
        viewModelScope.launch {
            SharedPreferencesHelper(getApplication<Application>().applicationContext).let { prefs ->
                combine(
                    prefs.observeIconChangesLive(),
                    prefs.observeIconPackLive(),
                    IconChangesCombiner()
                ).collect(
                    IconShapeCollector(this@RetrieveViewModel)
                )
            }
        }
    }

    /**
     * IconShapeCollector only ever sets this to true.
     */
    internal val _iconShapeChanged = MutableLiveData<Boolean>()
    val getIconShapeLiveData: LiveData<Boolean> = _iconShapeChanged

    private fun observeWallpaperChanges() {
        viewModelScope.launch {
            SharedPreferencesHelper(getApplication<Application>().applicationContext).observeBackgroundImage()
                .collect(
                    WallpaperCollector(this@RetrieveViewModel)
                )
        }
    }

    internal val _wallpaperChanged = MutableLiveData<String>()
    val wallpaperChangedLiveData: LiveData<String> = _wallpaperChanged
    /**
     * Set to true by updateDbWithUsageData after stored usage is saved, and by
     * handleEmptyAppsState.
     */
    val refreshLiveData = SingleLiveEvent<Boolean>()

    private fun saveEmails(emails: List<String>) {
        // Runs on IO. The list may contain repeats, because getCalenderEvents adds one account
        // name per event row.
        viewModelScope.launch(Dispatchers.IO) {
            Constants.saveEmails(getApplication<Application>().applicationContext, emails)
        }
    }

    /*
        Real trigger method to be used for fetching usage details and insert in db
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun triggerEvents(
        mUsageStatsManager: UsageStatsManager?,
        excludePackages: ArrayList<String>,
        isRepeatable: Boolean = false
    ) {
        // Builds a local-time window for one whole day, 00:00:00.000 to 23:59:59.999. Example:
        // with mDateOffset -2, both ends first move back two days, so the window covers the day
        // before yesterday.
        viewModelScope.launch(Dispatchers.Default) {
            val todayStart = Calendar.getInstance()
            if (mDateOffset < 0) {
                todayStart.add(Calendar.DATE, mDateOffset)
            }
            todayStart[Calendar.HOUR_OF_DAY] = 0
            todayStart[Calendar.MINUTE] = 0
            todayStart[Calendar.SECOND] = 0
            todayStart[Calendar.MILLISECOND] = 0

            val todayEnd = Calendar.getInstance()
            if (mDateOffset < 0) {
                todayEnd.add(Calendar.DATE, mDateOffset)
            }
            todayEnd[Calendar.HOUR_OF_DAY] = 23
            todayEnd[Calendar.MINUTE] = 59
            todayEnd[Calendar.SECOND] = 59
            todayEnd[Calendar.MILLISECOND] = 999

            // isToday stays at its default true, so a shifted day still goes to displayLiveData
            // and rewrites stored usage. mUsageStatsManager must be non-null, or this coroutine
            // throws.
            findEvents(
                mUsageStatsManager!!,
                excludePackages,
                todayStart.timeInMillis,
                todayEnd.timeInMillis,
                isRepeatable = isRepeatable
            )
        }
    }

    /*
        Update dataset in database for screentime in home screen
     */
    private fun updateDbWithUsageData(mergedData: List<DisplayEventEntity>) {
        // Runs in its own IO coroutine, so displayLiveData is already posted before the stored
        // times change. For each stored app, the total usage of the entries matched by labelName
        // is saved both as formatted text and in milliseconds.
        viewModelScope.launch(Dispatchers.IO) {
            val mPrefs = SharedPreferencesHelper(getApplication<Application>().applicationContext)
            val appsList = mPrefs.getAllAppsList()
            for (app in appsList) {
                val appData =
                    Constants.findTotalUsage(
                        Constants.getSpecificAppEvents(
                            mergedData,
                            app.labelName
                        ).appEvents
                    )
                val timeSpendString = Constants.formatTotalTime(0, appData, false)
                app.usageTime = timeSpendString
                app.usageTimeInMS = appData
            }
            // An empty stored list is neither written back nor signalled.
            if (appsList.isNotEmpty()) {
                mPrefs.setAllAppsList(appsList)
                Log.i("trigger", "posted ${appsList.size}")
                refreshLiveData.postValue(true)
            }
        }
    }

    /**
     * Runs on the calling thread with a new AllAppsProvider; fetchIconPacks and updateListTag work
     * the same way.
     */
    fun checkDataInconsistency() {
        AllAppsProvider(
            getApplication<Application>().applicationContext.packageManager,
            getApplication<Application>().applicationContext
        ).checkAppsCacheDataInconsistency()
    }

    fun <T, K, R> LiveData<T>.combineWith(
        liveData: LiveData<K>,
        block: (T?, K?) -> R
    ): LiveData<R> {
        // A change in either source recomputes with both current values, and a source that has not
        // emitted yet contributes null. MediatorLiveData runs these callbacks on the main thread,
        // and only while result has an active observer.
        val result = MediatorLiveData<R>()
        result.addSource(this) {
            result.value = block.invoke(value, liveData.value)
        }
        result.addSource(liveData) {
            result.value = block.invoke(value, liveData.value)
        }
        return result
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun fetchAndUpdateUsageTime(
        mUsageStatsManager: UsageStatsManager?,
        excludePackages: ArrayList<String>
    ) {
        // The IO coroutine only calls triggerEvents, which launches its own Default coroutine.
        // This method therefore returns before any data exists, and the results arrive through
        // displayLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            triggerEvents(mUsageStatsManager, excludePackages)
        }
    }

    fun fetchIconPacks() {
        val context = getApplication<Application>().applicationContext
        AllAppsProvider(context.packageManager, context).getIconPackList()
    }

    /**
     * Returns the PackageManager label, or packageName itself when the package is not found or its
     * label is empty. A null packageName throws.
     */
    fun getAppName(packageName: String?): String {
        val appInfo = try {
            pm.getApplicationInfo(packageName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return packageName!!
        }

        val appName = pm.getApplicationLabel(appInfo).toString()

        return if ("" != appName) {
            appName
        } else packageName!!

    }

    @SuppressLint("MissingPermission")
    fun getCalenderEvents() {
        // Reads today's instances row by row, building one MeetingModel for each. The list is
        // posted even when empty, including when the cursor is null.
        viewModelScope.launch(Dispatchers.Default) {
            val emails: ArrayList<String> = ArrayList()
            val userCalendarList: MutableList<MeetingModel> = ArrayList()
            getCalendarCursor()?.let { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        var startTimeStamp: String? = null
                        // With a DURATION value the label is "start - end", where end is DTSTART
                        // plus the value from Utils.RFC2445ToMilliseconds. Example: DTSTART
                        // 1000000 and a returned 3600000 give an end of 4600000. Without a
                        // DURATION value, only the start time is shown.
                        if (cursor.getString(3) != null) {
                            startTimeStamp =
                                CalenderUtils.formatTimeOfDay(cursor.getString(2).toLong(), false)
                            val endTime =
                                (Utils.RFC2445ToMilliseconds(cursor.getString(3)) + cursor.getString(
                                    2
                                ).toLong())
                            val endTimeStamp =
                                CalenderUtils.formatTimeOfDay(endTime, true)
                            startTimeStamp = "$startTimeStamp - $endTimeStamp"
                        } else {
                            startTimeStamp = CalenderUtils.formatTimeOfDay(
                                cursor.getString(2).toLong(), false
                            )
                        }
                        // Account names are collected per row and saved only if at least one was
                        // found. Any exception while reading the column is ignored.
                        try {
                            //Get all registered email accounts
                            if (cursor.getString(5) != null) {
                                emails.add(cursor.getString(5))
                            }
                        } catch (e: Exception) {

                        }

                        var color: Int
                        //Get color for each event
                        try {
                            // On a NumberFormatException the exception is sent to Crashlytics and
                            // a fixed fallback color is used.
                            color = cursor.getString(4).toInt()
                        } catch (e: NumberFormatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            color = -6299161
                        }

                        // Arguments by cursor column: title (1), the time label built above, the
                        // display color (4), an empty string, and the event id (6).
                        val meeting = MeetingModel(
                            cursor.getString(1),
                            startTimeStamp,
                            CalenderUtils.getDisplayColor(color),
                            "",
                            cursor.getString(6)
                        )
                        userCalendarList.add(meeting)
                    } while (cursor.moveToNext())
                }
                // Closed only after every row has been read.
                cursor.close()
            }

            _meetingsListLiveData.postValue(userCalendarList)
            if (emails.isNotEmpty()) {
                saveEmails(emails)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getNextUpcomingEvent() {
        // Compares only times of day in the system zone, which the cursor allows because it covers
        // today alone. Rows are scanned in cursor order, the first event starting at or after now
        // is posted, and the loop stops there. If no event qualifies, nothing is posted.
        viewModelScope.launch(Dispatchers.Default) {
            getCalendarCursor()?.let { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val date = java.time.Instant.ofEpochMilli(cursor.getString(2).toLong())
                            .atZone(ZoneId.systemDefault())
                            .toLocalTime()
                        val currentTime = java.time.Instant.ofEpochMilli(System.currentTimeMillis())
                            .atZone(ZoneId.systemDefault())
                            .toLocalTime()

                        // Example: now is 14:30:00, or 52200 s, and an event starts at 15:00:00,
                        // or 54000 s, so 1800 s goes to Constants.convertSeconds.
                        if (currentTime.toSecondOfDay() <= date.toSecondOfDay()) {
                            var color: Int
                            //Get color for each event
                            try {
                                color = cursor.getString(4).toInt()
                            } catch (e: NumberFormatException) {
                                //Can cause parsing error
                                FirebaseCrashlytics.getInstance().recordException(e)
                                color = -6299161
                            }
                            _nextEventLiveData.postValue(
                                MeetingModel(
                                    cursor.getString(1),
                                    "",
                                    CalenderUtils.getDisplayColor(color),
                                    Constants.convertSeconds((date.toSecondOfDay() - currentTime.toSecondOfDay())),
                                    cursor.getString(6)
                                )
                            )
                            break
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
    }

    fun getTop3UsedApps(events: List<DisplayEventEntity>?) {
        // Builds an entry for every app returned by RetreiveAllApps.retrieve, keyed by label and
        // holding total usage in milliseconds, then posts the whole map. Apps that share a label
        // overwrite each other's entry.
        viewModelScope.launch(Dispatchers.Default) {
            val list = ArrayList<ResolveInfo>()
            val retrieveAllApps = RetreiveAllApps()

            val installedApps =
                retrieveAllApps.retrieve(getApplication())
            for (app in installedApps) {
                list.add(app)
            }

            val topThreeUsedApps: MutableMap<String, Long> =
                LinkedHashMap() // LinkedHashMap is used here for ordered elements. eg : Insert A B C and iterate in items will give you in same order
            val packageManager =
                getApplication<Application>().applicationContext.packageManager

            for (app in list) {
                val appSpecificData =
                    Constants.getSpecificAppEvents(events, app.loadLabel(packageManager).toString())
                val appData = Constants.findTotalUsage(appSpecificData.appEvents)
                // timeSpendString is only used in the log line below.
                val timeSpendString = Constants.formatTotalTime(0, appData, false)
                topThreeUsedApps[app.loadLabel(packageManager).toString()] = appData
                Log.i("Appppppppp", "${app.loadLabel(packageManager)} $timeSpendString")
            }


            _topThreeUsedAppsLiveData.postValue(topThreeUsedApps)
        }
    }

    // Triggers a refresh when no favourite apps are shown although some are stored
    fun handleEmptyAppsState(favsAppSize: Int) {
        // Waits one second before comparing the caller's count with the stored favourites.
        viewModelScope.launch(Dispatchers.Default) {
            delay(1000)
            val prefs = SharedPreferencesHelper(getApplication<Application>().applicationContext)
            if (favsAppSize == 0 && prefs.getFavoritesApps().isNotEmpty()) {
                Log.e("REFRESHED", "FAVS")
                refreshLiveData.postValue(true)
            }
        }
    }

    //    Category related methods
    internal val _appCategoryLiveData = MutableLiveData<List<AppCategoryModel>>()
    val getAppCategoryLiveData: LiveData<List<AppCategoryModel>> = _appCategoryLiveData

    /**
     * Not started in init. Each call launches another collector, so calling it twice collects
     * twice.
     */
    fun observeCategoriesData() {
        viewModelScope.launch {
            SharedPreferencesHelper(getApplication<Application>().applicationContext).observeCategoriesLive()
                .collect(
                    CategoriesCollector(this@RetrieveViewModel)
                )
        }
    }

    internal val _hideIcons = MutableLiveData<Boolean>()
    val getHideIconsLiveData: LiveData<Boolean> = _hideIcons

    /**
     * Like observeCategoriesData, collection starts only with this call. HideIconsCollector posts
     * each flag to _hideIcons.
     */
    fun observeHideIcons() {
        viewModelScope.launch {
            SharedPreferencesHelper(getApplication<Application>().applicationContext).getHideIconsLive()
                .collect(HideIconsCollector(this@RetrieveViewModel))
        }
    }

    /**
     * Runs on the calling thread. Every stored app is passed to getCategory together with the full
     * list.
     */
    fun retreiveCategories() {
        val prefs = SharedPreferencesHelper(getApplication<Application>().applicationContext)
        val apps = prefs.getAllAppsList()
        val appProvider = AllAppsProvider(
            getApplication<Application>().applicationContext.packageManager,
            getApplication<Application>().applicationContext
        )
        for (app in apps) {
            appProvider.getCategory(
                app.applicationInfoPackageName.toString(),
                app,
                apps
            )
        }
    }

    /*
    Fetches yesterday's usage events for the screen time comparison
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun triggerEventsForYesterday(
        mUsageStatsManager: UsageStatsManager?,
        excludePackages: ArrayList<String>
    ) {
        // Uses the same whole-day window as triggerEvents, but always one day back, and ignores
        // mDateOffset.
        viewModelScope.launch(Dispatchers.Default) {
            val yesterdayStart = Calendar.getInstance()
            yesterdayStart.add(Calendar.DATE, -1)
            yesterdayStart[Calendar.HOUR_OF_DAY] = 0
            yesterdayStart[Calendar.MINUTE] = 0
            yesterdayStart[Calendar.SECOND] = 0
            yesterdayStart[Calendar.MILLISECOND] = 0

            val yesterdayEnd = Calendar.getInstance()
            yesterdayEnd.add(Calendar.DATE, -1)
            yesterdayEnd[Calendar.HOUR_OF_DAY] = 23
            yesterdayEnd[Calendar.MINUTE] = 59
            yesterdayEnd[Calendar.SECOND] = 59
            yesterdayEnd[Calendar.MILLISECOND] = 999

            // The positional false is isToday, so the result goes to
            // screenTimeImprovementChangeLiveData and stored usage is left alone.
            findEvents(
                mUsageStatsManager!!,
                excludePackages,
                yesterdayStart.timeInMillis,
                yesterdayEnd.timeInMillis,
                false
            )
        }
    }

    fun updateListTag() {
        AllAppsProvider(
            getApplication<Application>().applicationContext.packageManager,
            getApplication<Application>().applicationContext
        ).updateListTag()
    }

    fun updateNewlyInstalledAppData(packageName: String?) {
        // Runs on IO. A null packageName arrives as the text "null" because of toString().
        viewModelScope.launch(Dispatchers.IO) {
            AllAppsProvider(
                getApplication<Application>().applicationContext.packageManager,
                getApplication<Application>().applicationContext
            ).updateNewlyInstalledApp(packageName.toString())
        }
    }

    /**
     * Property initializers and init blocks run in declaration order. This block sits below the
     * LiveData fields its collectors post to; moved above them, a collector started here could
     * reach a field that is still null.
     */
    init {
        observeIconChanges()
        observeHomeCalWidgetChanges()
        observeWallpaperChanges()
    }


    /**
     * PercentageCalculator receives today's and yesterday's lists on each change of either. Either
     * list may be null, if it has not been posted yet or if findEvents posted null.
     */
    val percentageImp =
        getDisplayUsageEventsList()?.combineWith(getDisplayUsageForYesterdayEventsList(), PercentageCalculator)

}
