/*
 * Keeps a stored list of launchable apps in step with what LauncherApps reports across user
 * profiles, and adds Play Store categories and preloaded icons to it. A full rebuild goes through
 * retrieveAndSaveAllApps, which sorts activities by label, builds models with list tags, saves
 * them, then starts one category lookup per app and an icon preload. A change to one package goes
 * through updateNewlyInstalledApp, which adds or removes that package's entries and rebuilds the
 * icon cache. Most work runs on one IO coroutine scope owned by the instance, so those public
 * methods return before their work finishes, and several coroutines can write the stored list at
 * once; in this class only the category write in getCategory holds a lock.
 */
package com.app.flowlauncher.allApps

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.UserManager
import android.util.Log
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.IconsHandler.IconsHandler
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class AllAppsProvider(private var packageManager: PackageManager, private var context: Context) {

    /**
     * Each coroutine in this class is launched on this scope. Because the Job is a plain Job
     * rather than a SupervisorJob, an exception that escapes one child cancels the whole scope,
     * and later launches on it do not run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())

    private fun createAppInfoModel(
        pair: Pair<LauncherActivityInfo, UserHandle>,
        index: Int,
        allAppsList: List<AppInfoModel>
    ): AppInfoModel {
        // The package name is passed as both of the first two arguments. name is the activity's
        // class name, which preloadAllIcons later pairs with the package to build a ComponentName.
        // The list tag is computed from the index and from the entries added so far, which do not
        // yet include this one.
        return AppInfoModel(
            pair.first.applicationInfo.packageName,
            pair.first.applicationInfo.packageName,
            pair.first.label.toString(),
            listTag = Utils.getListTag(index, allAppsList, pair.first.label.toString()),
            userHandle = pair.second,
            name = pair.first.name
        )
    }

    /**
     * Jsoup's get blocks on the network and throws on connection or HTTP errors, so this only runs
     * inside getCategory's IO coroutine. The base URL can be replaced through the flow.store.url
     * system property, and hl=en asks for the English page.
     */
    private fun fetchCategoryFromPlayStore(packageName: String): AppCategoryModel {
        val document = Jsoup.connect("${System.getProperty("flow.store.url", "https://play.google.com/store/apps/details")}?id=${packageName}&hl=en").get()
        // data() gathers the contents of data nodes such as scripts rather than the visible text,
        // which is where the key searched for below is looked up.
        val data: String = document.body().data()

        // Takes 100 characters from the key, keeps what follows the first colon and ends at the
        // next comma. For example, applicationCategory":"GAME_PUZZLE", gives "GAME_PUZZLE" with
        // its quotes. If the key is absent or fewer than 100 characters follow it, subSequence
        // throws, and getCategory's catch handles the failure.
        val indexCategory = data.indexOf("applicationCategory", 0)
        val category = data.subSequence(
            indexCategory,
            indexCategory + 100
        ).toString().split(":")[1].split(",")[0]

        // The regex strips one leading and one trailing double quote, so "GAME_PUZZLE" becomes
        // GAME_PUZZLE before it is mapped.
        val cleanCategory = category.replace("^\"|\"$".toRegex(), "")
        return Utils.mappedName(cleanCategory)
    }

    // Fetch all apps, including work profile and cloned profile if needed
    private fun getTempAppList(): List<Pair<LauncherActivityInfo, UserHandle>> {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        val tempAppList = mutableListOf<Pair<LauncherActivityInfo, UserHandle>>()
        val launcher = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        // Profiles are compared by serial number, so the primary profile is included regardless of
        // the preference.
        val primaryUserSerialNumber =
            userManager.getSerialNumberForUser(android.os.Process.myUserHandle())
        val userProfiles = userManager.userProfiles
        for (user in userProfiles) {
            val userHandle =
                UserHandle(userManager.getSerialNumberForUser(user), user)
            // Work and cloned profiles are included only when the preference allows them.
            if (sharedPreferencesHelper.isWorkAndClonedAppsAllowed() || userManager.getSerialNumberForUser(
                    user
                ) == primaryUserSerialNumber
            ) {
                // Passing null as the package returns every launcher activity in that profile. A
                // package can therefore add several entries, and the same package in two profiles
                // adds one entry per profile.
                val list = launcher.getActivityList(null, user)
                tempAppList.addAll(list.map { Pair(it, userHandle) })
            }
        }
        return tempAppList
    }

    private fun handleMatchingApp(
        packageName: String,
        sortedTempAppList: List<Pair<LauncherActivityInfo, UserHandle>>,
        cachedApps: MutableList<AppInfoModel>,
        sharedPreferencesHelper: SharedPreferencesHelper
    ) {
        // A match on either package field counts. If any entry of the package is already stored,
        // the method returns without change, even when the package now has more activities.
        val isAppAlreadyInCache = cachedApps.any {
            it.activityInfoPackageName == packageName || it.applicationInfoPackageName == packageName
        }
        if (!isAppAlreadyInCache) {
            // Adds every activity of the package, in each profile, in label order. Each one's
            // position in the sorted list becomes the index used for its list tag.
            val packageEntries = sortedTempAppList.filter {
                it.first.applicationInfo.packageName == packageName
            }
            if (packageEntries.isNotEmpty()) {
                packageEntries.forEach { pair ->
                    cachedApps.add(
                        createAppInfoModel(
                            pair,
                            sortedTempAppList.indexOf(pair),
                            cachedApps
                        )
                    )
                }
                // The stored list is kept sorted by label. getCategory sets the category on the
                // package's entries of the list stored when its lookup answers.
                val sortedApps =
                    cachedApps.sortedBy { packageModel -> packageModel.labelName.toString() }
                // The list is saved before the lookup starts, because getCategory rereads the
                // stored list and must find these new entries in it.
                sharedPreferencesHelper.setAllAppsList(sortedApps)
                // Only the first stored entry with this package is passed. getCategory still
                // updates every stored entry whose applicationInfoPackageName matches.
                sortedApps.firstOrNull { appModel -> appModel.activityInfoPackageName == packageName }
                    ?.let { getCategory(packageName, it, sortedApps) }
            }
        }
    }

    private fun handleNonMatchingApp(
        packageName: String,
        cachedApps: MutableList<AppInfoModel>,
        sharedPreferencesHelper: SharedPreferencesHelper
    ) {
        val isAppInCache = cachedApps.any {
            it.activityInfoPackageName == packageName || it.applicationInfoPackageName == packageName
        }
        // When the package is not stored, nothing is written and its favourites are left alone.
        if (isAppInCache) {
            // Removes the package's entries from every profile at once, since only the package
            // name is compared.
            cachedApps.removeAll { packageModel ->
                packageModel.activityInfoPackageName == packageName
                        || packageModel.applicationInfoPackageName == packageName
            }
            sharedPreferencesHelper.setAllAppsList(cachedApps.sortedBy {
                it.labelName.toString()
            })
            // Favourites saved for the package are deleted along with its list entries.
            sharedPreferencesHelper.deleteFavApps(packageName)
        }
    }

    // Function to preload all icons using Coroutine
    private fun preloadAllIcons(allAppsList: List<AppInfoModel>) {
        // Icons are requested one by one and the returned drawables are discarded. A null
        // iconsHandler throws at the first app, and Crashlytics records the failure, so no icon is
        // loaded. Entries without a user handle fall back to a default UserHandle().
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val iconsHandler: IconsHandler? =
                    Flow.getApplication(context).iconsHandler
                allAppsList.forEach { appInfoModel ->
                    iconsHandler!!.getDrawableIconForPackage(
                        appInfoModel.activityInfoPackageName.toString(),
                        appInfoModel.userHandle ?: UserHandle(),
                        ComponentName(
                            appInfoModel.activityInfoPackageName.toString(),
                            appInfoModel.name.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun refreshPackageCache(packageName: String) {
        // Reads the live activity list rather than relying on the broadcast. If the package exists
        // in any allowed profile, its entries are added; otherwise they are removed. For example,
        // an app uninstalled from the primary profile while work profiles are not allowed is not
        // found, so it is removed.
        coroutineScope.launch(Dispatchers.IO) {
            val sharedPreferencesHelper = SharedPreferencesHelper(context)
            val tempAppList = getTempAppList()
            val cachedApps = sharedPreferencesHelper.getAllAppsList().toMutableList()
            val sortedTempAppList =
                tempAppList.sortedBy {
                    it.first.label.toString()
                }
            val isTempAppListContainsPackage =
                sortedTempAppList.any { it.first.applicationInfo.packageName == packageName }
            if (isTempAppListContainsPackage) {
                handleMatchingApp(
                    packageName,
                    sortedTempAppList,
                    cachedApps,
                    sharedPreferencesHelper
                )
            } else {
                handleNonMatchingApp(packageName, cachedApps, sharedPreferencesHelper)
            }
        }
    }

    private fun updateCategories(allAppsList: List<AppInfoModel>) {
        // Launches one Play Store lookup per app. Each lookup saves the stored list again once it
        // completes.
        allAppsList.forEach { app ->
            getCategory(app.applicationInfoPackageName.toString(), app, allAppsList)
        }
    }

    fun checkAppsCacheDataInconsistency() {
        // The try covers only the launch call. Exceptions thrown inside the coroutine body do not
        // reach this catch.
        try {
            coroutineScope.launch(Dispatchers.IO) {
                val tempAppList = getTempAppList()
                val sharedPreferencesHelper = SharedPreferencesHelper(context)
                val cachedApps = sharedPreferencesHelper.getAllAppsList().toMutableList()
                // Only counts are compared: the live activities in allowed profiles against the
                // stored entries. Any difference triggers a full rebuild on a new coroutine.
                if (tempAppList.size != cachedApps.size) {
                    FirebaseAnalytics.getInstance(context)
                        .logEvent(AnalyticsConstants.Events.APPS_INCONSISTENCY, Bundle())
                    retrieveAndSaveAllApps()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // Get category from the Play Store page and save to preferences
    // Update local cache of apps with category info as well
    fun getCategory(
        packageName: String,
        appInfoModel: AppInfoModel,
        allAppsList: List<AppInfoModel>
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val sharedPreferencesHelper = SharedPreferencesHelper(context)
                val appCategories = fetchCategoryFromPlayStore(packageName)
                // Looks the entry up by equality, and the category is set on that element of
                // allAppsList in place. The saved list is the one stored now, with the category on
                // the package's entries, so apps installed or removed while the lookup waited stay so.
                val appInfoRawData = allAppsList.firstOrNull { appModel ->
                    appModel == appInfoModel
                }
                appInfoRawData?.apply {
                    this.category = appCategories.name
                }
                // Locking on the class object makes concurrent lookups do their read, modify and
                // save one at a time. Without the lock, two lookups started by updateCategories
                // could read the same list, and the later save would drop the earlier one's
                // category.
                synchronized(SharedPreferencesHelper::class.java) {
                    val storedList = sharedPreferencesHelper.getAllAppsList()
                    storedList.filter { it.applicationInfoPackageName == packageName }.forEach { it.category = appCategories.name }
                    sharedPreferencesHelper.setAllAppsList(storedList)
                }
                // The category is added to the stored ones unless one of that name is there.
                sharedPreferencesHelper.setAppCategories(appCategories)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // Failures are also logged under this tag. Whatever stage failed, the stored list
                // and categories stay as they were when the failing step ran.
                Log.e("DATAAA", e.localizedMessage)
            }
        }
    }

    /**
     * Runs on the calling thread. It finds activities that answer the ACTION_PICK_ICON intent in
     * the DEFAULT category and logs each one's label.
     */
    fun getIconPackList() {
        val activityIcons = ArrayList<ResolveInfo>()
        val iconsIntent = Intent("org.adw.launcher.icons.ACTION_PICK_ICON")
        iconsIntent.addCategory("android.intent.category.DEFAULT")
        val iconPackActivities =
            packageManager.queryIntentActivities(iconsIntent, 0)
        for (resolveInfo in iconPackActivities) {
            activityIcons.add(resolveInfo)
            Log.i("ICON PACK", resolveInfo.activityInfo.loadLabel(packageManager).toString())
        }
    }

    fun refreshIconsCache() {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // The handler is reset before it is read, so the handler that is cleared and
                // filled is the new instance.
                Flow.getApplication(context).resetIconsHandler()
                val iconsHandler: IconsHandler? =
                    Flow.getApplication(context).iconsHandler
                val sharedPreferencesHelper = SharedPreferencesHelper(context)
                val allAppsList = sharedPreferencesHelper.getAllAppsList()
                iconsHandler!!.cacheClear()
                // preloadAllIcons launches its own coroutine, so this one finishes before the
                // icons are loaded.
                preloadAllIcons(allAppsList.toMutableList())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun retrieveAndSaveAllApps() {
        coroutineScope.launch(Dispatchers.IO) {
            val allAppsList = mutableListOf<AppInfoModel>()
            val tempAppList = getTempAppList()
            // Sorting by label first makes each entry's index its position in the stored order.
            // getListTag then sees the entries already built, because allAppsList grows during the
            // loop.
            val orderedTempAppList = tempAppList
                .sortedBy { it.first.label.toString() }
            for ((index, pair) in orderedTempAppList.withIndex()) {
                allAppsList.add(createAppInfoModel(pair, index, allAppsList))
            }
            // The list is saved before categories are requested, because each getCategory
            // coroutine reads this stored list back.
            SharedPreferencesHelper(context).setAllAppsList(allAppsList)
            updateCategories(allAppsList)
            preloadAllIcons(allAppsList)
        }
    }

    /**
     * Runs on the calling thread, reading and writing preferences directly. Unlike the full
     * rebuild, each entry's tag is computed with the whole stored list, in its stored order,
     * passed to getListTag.
     */
    fun updateListTag() {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        val allAppsList = sharedPreferencesHelper.getAllAppsList().toMutableList()
        allAppsList.forEachIndexed { index, appInfoModel ->
            val newListTag =
                Utils.getListTag(index, allAppsList, appInfoModel.labelName.toString())
            appInfoModel.listTag = newListTag
        }
        sharedPreferencesHelper.setAllAppsList(allAppsList)
    }

    fun updateNewlyInstalledApp(packageName: String) {
        try {
            // Both calls only launch coroutines and return. The package update and the icon
            // refresh therefore run at the same time with no set order, so the icon refresh may
            // read the stored list before the package change is saved.
            refreshPackageCache(packageName)
            refreshIconsCache()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
