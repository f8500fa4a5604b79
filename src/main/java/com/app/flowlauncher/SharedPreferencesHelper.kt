package com.app.flowlauncher

import android.content.Context
import android.content.SharedPreferences
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.feeds.Todo
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * Android returns the same SharedPreferences object for a given file name within a process, so
 * every instance of this helper reads and writes the same shared data.
 */
class SharedPreferencesHelper(val context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("com.flow.launcher", Context.MODE_PRIVATE)
    /**
     * One editor is created here and reused by every setter; each put is followed at once by
     * apply(), so no setter leaves a change pending for a later call.
     */
    private var editor: SharedPreferences.Editor = preferences.edit()

    fun getIconShape(): Int {
        // 0 is the shape returned before any choice is saved; observeIconChangesLive uses the same
        // key and default.
        return preferences.getInt("icon_shape", 0)
    }

    fun setIconShape(iconShape: Int) {
        editor.putInt("icon_shape", iconShape).apply()
    }

    fun getHomeNavIcon(): Int {
        return preferences.getInt("home_nav_icons", 0)
    }

    fun setHomeNavIcon(homeNavIcon: Int) {
        editor.putInt("home_nav_icons", homeNavIcon).apply()
    }

    fun getOnboardingCompleted(): Boolean {
        return preferences.getBoolean("is_onboarding_completed", false)
    }

    fun getSwipeDownGesture(): Boolean {
        // This flag defaults to true, unlike the other boolean flags here, so the gesture is on
        // until setSwipeDownGesture stores false.
        return preferences.getBoolean("enable_swipe_gesture_for_notifications", true)
    }

    fun getShowRecentApps(): Boolean {
        return preferences.getBoolean("show_recent_apps", false)
    }

    fun getIsDoubleTapEnabled() = preferences.getBoolean("is_double_tap_enabled", false)

    fun getHiddenApps(): List<AppInfoModel> {
        // A missing key yields the default "", which maps to an empty list; otherwise the stored
        // JSON, as written by setHiddenApps, is parsed.
        return if (preferences.getString("hidden_apps", "") == "") {
            emptyList()
        } else {
            // The TypeToken keeps List's element type at runtime; without it Gson would return
            // generic maps instead of AppInfoModel objects.
            GsonBuilder().create().fromJson(
                preferences.getString("hidden_apps", ""),
                object : TypeToken<List<AppInfoModel>>() {}.type
            )
        }
    }

    fun getFavoritesApps(): List<AppInfoModel> {
        return if (preferences.getString("favorite_apps", "") == "") {
            emptyList()
        } else {
            GsonBuilder().create().fromJson(
                preferences.getString("favorite_apps", ""),
                object : TypeToken<List<AppInfoModel>>() {}.type
            )
        }
    }

    fun getTodayTodoList(): List<Todo> {
        // Items come back in insertion order, and the indexes used by setTodayTodoList and
        // deleteTodoList refer to this order.
        return if (preferences.getString("todo_list", "") == "") {
            emptyList()
        } else {
            GsonBuilder().create().fromJson(
                preferences.getString("todo_list", ""),
                object : TypeToken<List<Todo>>() {}.type
            )
        }
    }

    fun getSelectedIconPack(): String {
        // "default" is both the missing-key fallback and the value used if getString returns null.
        return preferences.getString(
            "selected_icon_pack",
            "default"
        ) ?: "default"
    }

    fun setTodoFtuxShown() {
        editor.putBoolean("is_todo_ftux_shown", true).apply()
    }

    fun getTodoFtuxShown(): Boolean {
        return preferences.getBoolean("is_todo_ftux_shown", false)
    }

    fun setWorkAndClonedApps(isAllowed: Boolean) {
        editor.putBoolean("is_work_and_cloned_apps_allowed", isAllowed).apply()
    }

    fun isWorkAndClonedAppsAllowed(): Boolean {
        return preferences.getBoolean("is_work_and_cloned_apps_allowed", false)
    }

    /**
     * Returns the snapshot last saved by setAllAppsList, or an empty list until the first save.
     */
    fun getAllAppsList(): List<AppInfoModel> {
        return if (preferences.getString("all_apps_list", "") != "") {
            Gson().fromJson(
                preferences.getString("all_apps_list", ""),
                object : TypeToken<List<AppInfoModel>>() {}.type
            )
        } else {
            emptyList()
        }
    }

    /**
     * Replaces the entire stored list in one write; nothing is merged with the previous snapshot.
     */
    fun setAllAppsList(appsList: List<AppInfoModel>) {
        editor.putString("all_apps_list", Gson().toJson(appsList)).apply()
    }

    fun getHideAppIconsStatus() =
        preferences.getBoolean("hide_app_icons", false)

    fun setHideAppIcons(hideIcon: Boolean) {
        editor.putBoolean("hide_app_icons", hideIcon).apply()
    }

    /**
     * The StateFlow starts with the stored value, so a new collector receives it at once, and the
     * listener pushes each later write of this key. The listener is registered when this method is
     * called, not when collection starts, and it is removed only when collection of the returned
     * flow completes or is cancelled.
     */
    fun getHideIconsLive(): Flow<Boolean> {
        val sharedPrefs = this.preferences
        val key = "hide_app_icons"

        val flow = MutableStateFlow(
            sharedPrefs.getBoolean(key, false)
        )

        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(sp: SharedPreferences?, changedKey: String?) {
                // The listener fires for every key in the file, so the key is filtered here.
                // StateFlow ignores a value equal to its current one, so saving the same flag
                // again emits nothing.
                if (changedKey == key) {
                    flow.value =
                        sp?.getBoolean(key, false)
                            ?: false
                }
            }
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)

        // This lambda also holds a reference to the listener, which SharedPreferences keeps only
        // weakly, so the listener stays alive while the returned flow is in use.
        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    fun getPrivacyPasscode(): Int {
        // -1 comes back when no passcode has been stored.
        return preferences.getInt("privacy_passcode", -1)
    }

    fun setPrivacyPasscode(privacyPasscode: Int) {
        editor.putInt("privacy_passcode", privacyPasscode).apply()
    }

    fun setRecoveryQuestion(recoverQuestion: String) {
        editor.putString("recovery_question", recoverQuestion).apply()
    }

    fun getRecoveryQuestion(): String {
        return preferences.getString("recovery_question", "") ?: ""
    }

    fun setIsOnBoardingCompleted(isOnboardingCompleted: Boolean) {
        editor.putBoolean("is_onboarding_completed", isOnboardingCompleted).apply()
    }


    fun setSwipeDownGesture(isEnabled: Boolean) {
        editor.putBoolean("enable_swipe_gesture_for_notifications", isEnabled).apply()
    }

    fun setRecentApps(showRecentApps: Boolean) {
        editor.putBoolean("show_recent_apps", showRecentApps).apply()
    }

    fun setIsDoubleTapEnabled(enabled: Boolean) {
        editor.putBoolean("is_double_tap_enabled", enabled).apply()
    }

    /**
     * Works as a toggle keyed on package name plus realHandle. An app already in the list is
     * removed, along with every matching copy; otherwise it is appended, and the whole list is
     * rewritten. For example, two calls with the same app leave the list as it was. A missing
     * userHandle compares as null here, not as the default handle that setFavoritesApps
     * substitutes.
     */
    fun setHiddenApps(app: AppInfoModel) {
        val list = getHiddenApps().toMutableList()
        if (list.any { it.activityInfoPackageName == app.activityInfoPackageName && it.userHandle?.realHandle == app.userHandle?.realHandle }) {
            list.removeIf { it.activityInfoPackageName == app.activityInfoPackageName && it.userHandle?.realHandle == app.userHandle?.realHandle }
        } else {
            // New entries go to the end, so the stored order is the order in which apps were
            // hidden.
            list.add(app)
        }
        editor.putString("hidden_apps", Gson().toJson(list)).apply()

    }

    /**
     * Uses the same toggle as setHiddenApps, but a missing userHandle on either side is replaced
     * by a fresh UserHandle()'s realHandle before comparing. An entry saved without a handle
     * therefore matches an app that carries that default handle.
     */
    fun setFavoritesApps(app: AppInfoModel) {
        val list = getFavoritesApps().toMutableList()

        if (list.any {
                it.activityInfoPackageName == app.activityInfoPackageName &&
                        (((it.userHandle?.realHandle) ?: UserHandle().realHandle) ==
                                (app.userHandle?.realHandle ?: UserHandle().realHandle))
            }) {
            list.removeIf {
                it.activityInfoPackageName == app.activityInfoPackageName &&
                        (((it.userHandle?.realHandle) ?: UserHandle().realHandle) ==
                                (app.userHandle?.realHandle ?: UserHandle().realHandle))
            }
        } else {
            list.add(app)
        }
        // Because the list keeps insertion order, a favorite that is removed and added again moves
        // to the end.
        editor.putString("favorite_apps", Gson().toJson(list)).apply()
    }


    /**
     * Matches on package name only, so the package is dropped for every user handle at once. The
     * method writes only when something matched, so an unknown package leaves the stored string
     * untouched.
     */
    fun deleteFavApps(packageName: String) {
        val list = getFavoritesApps().toMutableList()
        if (list.any { it.activityInfoPackageName == packageName }) {
            list.removeIf { it.activityInfoPackageName == packageName }
            editor.putString("favorite_apps", Gson().toJson(list)).apply()
        }
    }

    fun setTodayTodoList(todoItem: Todo, position: Int? = null) {
        val list = getTodayTodoList().toMutableList()

        if (position != -1 && position != null) {
            list[position].apply {
                task = todoItem.task
                isCompleted = todoItem.isCompleted
            }
        } else {
            list.add(todoItem)
        }
        editor.putString("todo_list", Gson().toJson(list)).apply()
    }

    /**
     * Unlike setTodayTodoList, position here is 1-based: position 3 removes index 2. Null or 0
     * removes nothing, but the list is still written back unchanged.
     */
    fun deleteTodoList(position: Int?) {
        val list = getTodayTodoList().toMutableList()

        if (position != null && position != 0) {
            list.removeAt(position - 1)
        }
        editor.putString("todo_list", Gson().toJson(list)).apply()
    }

    fun getAppCategories(): List<AppCategoryModel> {
        return if (preferences.getString("app_categories", "") != "") {
            Gson().fromJson(
                preferences.getString("app_categories", ""),
                object : TypeToken<List<AppCategoryModel>>() {}.type
            )
        } else {
            emptyList()
        }
    }

    /**
     * Categories are unique by name; adding an existing name is a no-op and leaves the stored
     * entry unchanged. The read and the write are one step, since the store lookups add theirs
     * from several threads at once.
     */
    fun setAppCategories(appsCategory: AppCategoryModel) = synchronized(SharedPreferencesHelper::class.java) {
        // The lock is the class object, so it is shared by every SharedPreferencesHelper instance,
        // not only this one.
        val list = getAppCategories().toMutableList()
        if (!list.any { it.name == appsCategory.name }) {
            list.add(appsCategory)
            editor.putString("app_categories", Gson().toJson(list)).apply()
        }
    }

    fun setSelectedAppWidgets(widgetModel: WidgetModel) {
        // The read uses a null default. Gson returns null for null or empty input, and the elvis
        // turns that into a new empty list.
        val widgetList: MutableList<WidgetModel> = GsonBuilder().create().fromJson(
            preferences.getString("selected_app_widgets", null),
            object : TypeToken<List<WidgetModel>>() {}.type
        ) ?: ArrayList()

        // No duplicate check is made, so adding the same widget twice stores it twice.
        widgetList.add(widgetModel)

        editor.putString("selected_app_widgets", Gson().toJson(widgetList)).apply()
    }

    /**
     * Parses the same key as setSelectedAppWidgets; getSelectedAppWidgets offers that key as a
     * stream of raw JSON instead.
     */
    fun getSelectedAppWidgetsSync(): List<WidgetModel> {
        val widgetList: List<WidgetModel> = GsonBuilder().create().fromJson(
            preferences.getString("selected_app_widgets", null),
            object : TypeToken<List<WidgetModel>>() {}.type
        ) ?: ArrayList()
        return widgetList
    }

    /**
     * The default is the enum name of OUTLINE, the same as in getHomeEventWellBeingWidgetType, so
     * observers and one-off reads agree before anything is saved.
     */
    fun observeHomeWidgetChanges(): Flow<String> {
        val sharedPrefs = preferences
        val key = "home_event_well_being_widget"
        val defaultValue = HomeEventWellBeingWidgetTypes.OUTLINE.name

        val initialValue = sharedPrefs.getString(key, defaultValue) ?: defaultValue
        val flow = MutableStateFlow(initialValue)

        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(sp: SharedPreferences?, changedKey: String?) {
                if (changedKey == key) {
                    flow.value = sp?.getString(key, defaultValue) ?: defaultValue
                }
            }
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)

        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    fun getHomeEventWellBeingWidgetType(): String =
        preferences.getString(
            "home_event_well_being_widget",
            HomeEventWellBeingWidgetTypes.OUTLINE.name
        )
            ?: HomeEventWellBeingWidgetTypes.OUTLINE.name

    fun setHomeEventWellBeingWidgetType(widgetType: String) {
        editor.putString("home_event_well_being_widget", widgetType).apply()
    }

    /**
     * Removes every entry with this widgetId and writes only if one existed. Habit widgets that
     * share an id are all dropped here, while removeHabitWidget drops a single one.
     */
    fun removeSelectedAppWidget(widgetId: Int) {
        val widgetList: MutableList<WidgetModel> = GsonBuilder().create().fromJson(
            preferences.getString("selected_app_widgets", null),
            object : TypeToken<List<WidgetModel>>() {}.type
        ) ?: ArrayList()

        if (widgetList.any { widgetId == it.widgetId }) {
            widgetList.removeIf { widgetId == it.widgetId }
            editor.putString("selected_app_widgets", Gson().toJson(widgetList)).apply()
        }
    }

    fun setWidgetFtuxPlayed() {
        editor.putBoolean("is_widget_ftux_played", true).apply()
    }

    fun getWidgetFtuxPlayed() = preferences.getBoolean("is_widget_ftux_played", false)
    fun setSelectedIconPack(selectedIconPack: String) {
        editor.putString("selected_icon_pack", selectedIconPack).apply()
    }

    /**
     * Follows the same pattern as getHideIconsLive, with "default" as the fallback to match
     * getSelectedIconPack.
     */
    fun observeIconPackLive(): Flow<String> {
        val sharedPrefs = preferences
        val key = "selected_icon_pack"
        val defaultValue = "default"

        val initialValue = sharedPrefs.getString(key, defaultValue) ?: defaultValue
        val flow = MutableStateFlow(initialValue)

        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(sp: SharedPreferences?, changedKey: String?) {
                if (changedKey == key) {
                    flow.value = sp?.getString(key, defaultValue) ?: defaultValue
                }
            }
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * The key and default 0 match getIconShape and setIconShape, so the first emission equals a
     * plain getIconShape() call.
     */
    fun observeIconChangesLive(): Flow<Int> {
        val sharedPrefs = preferences
        val key = "icon_shape"
        val defaultValue = 0

        val initialValue = sharedPrefs.getInt(key, defaultValue)
        val flow = MutableStateFlow(initialValue)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, changedKey ->
            if (changedKey == key) {
                flow.value = sp.getInt(key, defaultValue)
            }
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)

        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * Emits the raw JSON string of selected_app_widgets, or "" when the key is absent. Collectors
     * parse it themselves, as getSelectedAppWidgetsSync does.
     */
    fun getSelectedAppWidgets(): Flow<String> {
        val sharedPrefs = preferences
        val key = "selected_app_widgets"
        val defaultValue = ""

        val initialValue = sharedPrefs.getString(key, defaultValue) ?: defaultValue
        val flow = MutableStateFlow(initialValue)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, changedKey ->
            if (changedKey == key) {
                flow.value = sp.getString(key, defaultValue) ?: defaultValue
            }
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)

        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * Unlike the Flow observers, this goes through the stringLiveData extension on
     * SharedPreferences, with "" as the default.
     */
    fun getTodayTodoLive() =
        preferences.stringLiveData("todo_list", "")

    /**
     * Overwrites the whole selected widget list, so the order given here becomes the stored order.
     */
    fun updateWidgetList(widgetList: List<WidgetModel>) {
        editor.putString("selected_app_widgets", Gson().toJson(widgetList)).apply()
    }

    fun getBackgroundImageFile(): String {
        return preferences.getString("selected_background_image", "") ?: ""
    }

    /**
     * 0 is returned until setLastWallFetchedTimeStamp has run.
     */
    fun getLastWallFetchedTimeStamp(): Long {
        return preferences.getLong(
            "last_wall_fetch_timestamp",
            0L
        )
    }

    fun observeBackgroundImage(): Flow<String> {
        val sharedPrefs = preferences
        val key = "selected_background_image"
        val defaultValue = ""

        val initialValue = sharedPrefs.getString(key, defaultValue) ?: defaultValue
        val flow = MutableStateFlow(initialValue)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, changedKey ->
            if (changedKey == key) {
                flow.value = sp.getString(key, defaultValue) ?: defaultValue
            }
        }

        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)

        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * Emits the raw categories JSON rather than parsed models. "" means nothing is stored, the
     * same marker getAppCategories maps to an empty list.
     */
    fun observeCategoriesLive(): Flow<String> {
        val sharedPrefs = preferences
        val key = "app_categories"
        val defaultValue = ""

        val initialValue = sharedPrefs.getString(key, defaultValue) ?: defaultValue
        val flow = MutableStateFlow(initialValue)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, changedKey ->
            if (changedKey == key) {
                flow.value = sp.getString(key, defaultValue) ?: defaultValue
            }
        }

        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)

        return flow.onCompletion {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    fun setBackgroundImageFile(backgroundImageFile: String) {
        editor.putString("selected_background_image", backgroundImageFile).apply()
    }

    fun setLastWallFetchedTimeStamp(timeStamp: Long) {
        editor.putLong(
            "last_wall_fetch_timestamp",
            timeStamp
        ).apply()
    }

    /**
     * Heights are kept under their own key, apart from the selected widget list, with WidgetModel
     * reused to hold them. An existing entry gets dimensionsInLine updated in place; otherwise a
     * new WidgetModel(widgetId, height) is added. For example, setWidgetHeight(7, 3) then
     * setWidgetHeight(7, 5) leaves one entry for 7, and getWidgetHeight(7) returns 5.
     */
    fun setWidgetHeight(widgetId: Int, height: Int) {
        val widgetList: MutableList<WidgetModel> = GsonBuilder().create().fromJson(
            preferences.getString("widget_height_list", null),
            object : TypeToken<List<WidgetModel>>() {}.type
        ) ?: ArrayList()

        if (widgetList.any { it.widgetId == widgetId }) {
            widgetList.firstOrNull { it.widgetId == widgetId }?.dimensionsInLine = height
        } else {
            widgetList.add(WidgetModel(widgetId, height))
        }
        editor.putString("widget_height_list", Gson().toJson(widgetList)).apply()

    }

    /**
     * Returns the dimensionsInLine of the first entry with this id, or null when no height was
     * ever saved for it.
     */
    fun getWidgetHeight(widgetId: Int): Int? {
        val widgetList: List<WidgetModel> = GsonBuilder().create().fromJson(
            preferences.getString("widget_height_list", null),
            object : TypeToken<List<WidgetModel>>() {}.type
        ) ?: ArrayList()
        if (widgetList.any { it.widgetId == widgetId }) {
            return widgetList.firstOrNull { it.widgetId == widgetId }?.dimensionsInLine
        }
        return null
    }

    /**
     * The status is a free-form string; "POMODORO_STOPPED" is returned when none is stored.
     */
    fun getPomodoroStatus(): String {
        return preferences.getString(
            "POMODORO_STATUS",
            "POMODORO_STOPPED"
        ) ?: "POMODORO_STOPPED"
    }

    fun setPomodoroStatus(status: String) {
        editor.putString("POMODORO_STATUS", status).apply()
    }

    fun getPomodoroEndTime(): Long {
        // 0 is returned when no end time is stored.
        return preferences.getLong("pomodoro_end_time", 0L)
    }


    fun setPomodoroEndTime(endTime: Long) {
        editor.putLong("pomodoro_end_time", endTime).apply()
    }

    /**
     * Removes only the first entry that is both the habit tracker widget and this habitId, so
     * other habit widgets stay. Nothing is written when no entry matches.
     */
    fun removeHabitWidget(habitId: Long) {
        val habitWidgetId = WidgetsService.HABIT_TRACKER_WIDGET_ID

        val widgetList: MutableList<WidgetModel> = Gson().fromJson(
            preferences.getString("selected_app_widgets", null),
            object : TypeToken<MutableList<WidgetModel>>() {}.type
        ) ?: ArrayList()

        val widgetToRemove = widgetList.firstOrNull {
            it.widgetId == habitWidgetId && it.habitId == habitId
        }

        if (widgetToRemove != null) {
            widgetList.remove(widgetToRemove)
            editor.putString("selected_app_widgets", Gson().toJson(widgetList)).apply()

        }


    }

    fun setIsTenFavAllowed(isAllowed: Boolean) {
        editor.putBoolean("is_ten_fav_allowed", isAllowed).apply()
    }

    fun isTenFavAllowed(): Boolean {
        return preferences.getBoolean("is_ten_fav_allowed", false)
    }

    /**
     * Like the other FTUX setters, this stores only true, so once set the flag stays set for as
     * long as the stored data exists.
     */
    fun setAppsFtuxPlayed() {
        editor.putBoolean("is_apps_ftux_played", true).apply()
    }

    fun getAppsFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_apps_ftux_played", false)
    }

    fun setFeedFtuxPlayed() {
        editor.putBoolean("is_feeds_ftux_played", true).apply()
    }

    fun getFeedFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_feeds_ftux_played", false)
    }

    fun setSettingsFtuxPlayed() {
        editor.putBoolean("is_settings_ftux_played", true).apply()
    }

    fun getSettingsFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_settings_ftux_played", false)
    }

    fun setFocusModeFtuxPlayed() {
        editor.putBoolean("is_focus_ftux_played", true).apply()
    }

    fun getFocusModeFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_focus_ftux_played", false)
    }

    fun setHabitTrackerFtuxStatus() {
        editor.putBoolean("is_habit_tracker_ftux_played", true).apply()
    }

    fun getHabitTrackerFtuxStatus(): Boolean {
        return preferences.getBoolean("is_habit_tracker_ftux_played", false)
    }

}
