/*
 * Backs the launcher's all-apps list, in which the first three rows are a fixed header, a search
 * bar and a horizontal category strip, and every later row is an app. Row type is chosen by
 * position alone, so appList must hold three leading entries before the app entries. App rows read
 * AllAppsSealedModel.AppInfoModel items, show either the icon layout or the text-only layout
 * according to hideAppIcons, and report taps through the constructor callbacks. setData diffs and
 * replaces the list in place, and updateCategoriesData forwards to whichever category adapter was
 * created last.
 */
package com.app.flowlauncher.allApps

import android.annotation.SuppressLint
import android.content.ComponentName
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.app.flowlauncher.databinding.CategoriesRecyclerLayoutBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class AppDrawerAdapter(
    var appList: MutableList<AllAppsSealedModel>,
    var categories: List<AppCategoryModel>,
    var hideAppIcons: Boolean,
    private val appClickListener: (AppInfoModel) -> Unit,
    private val appLongClickListener: (appName: String, packageName: String) -> Unit,
    private val redirectToSettings: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onCategoriesClicked: (AppCategoryModel) -> Unit,
    private val triggerHaptic: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionTitleProvider {

    /**
     * Holds the last fast-scroll letter, so triggerHaptic fires once per letter change rather than
     * on every call; it starts empty so the first title always fires.
     */
    private var lastScrolledTag = ""
    /**
     * Stays null until the categories row is first bound, so updateCategoriesData does nothing
     * before then.
     */
    private var categoriesAdapter: CategoriesAppsAdapter? = null

    override fun getItemCount(): Int {
        return appList.size
    }

    /**
     * Type depends only on position, not on the item: with three leading entries and five apps,
     * getItemCount is 8 and positions 3 to 7 get type 3. Any non-app item at position 3 or later
     * fails the cast in ViewHolder.bind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
    }

    /**
     * Supplies the fast-scroll bubble text, upper-cased first letter for app rows and "#" for
     * everything else. For example, a label "maps" gives "M", and scrolling from "M" to "N"
     * triggers one haptic.
     */
    override fun getSectionTitle(position: Int): String {
        return try {
            val currentApp = appList[position]
            return if (currentApp is AllAppsSealedModel.AppInfoModel) {
                // A null label gives a null firstLetter, which toString turns into the text "null", so
                // the tag becomes "NULL"; an empty label makes substring throw and falls through to
                // "#".
                val firstLetter: String? = currentApp.labelName?.substring(0, 1)

                // Locale.getDefault() is applied to the upper-casing, so the tag can differ
                // between device locales.
                val uppercaseTag = firstLetter.toString().uppercase(Locale.getDefault())
                if (lastScrolledTag != uppercaseTag) {
                    triggerHaptic()
                    lastScrolledTag = uppercaseTag
                }
                uppercaseTag
            } else {
                "#"
            }
        } catch (e: Exception) {
            // Any error, such as a position outside appList, is recorded and falls back to "#" so
            // the scroller still gets a title.
            FirebaseCrashlytics.getInstance().recordException(e)
            "#"
        }
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only app rows need the position, because the first three rows draw fixed content or
        // adapter-wide fields.
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is SearchBarViewHolder -> holder.bind()
            is CategoriesViewHolder -> holder.bind()
            is ViewHolder -> {
                holder.bind(position)
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(
                HeaderTextLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            1 -> SearchBarViewHolder(
                AllAppsSearchBarLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            2 -> CategoriesViewHolder(
                CategoriesRecyclerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> ViewHolder(
                AppNameLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class HeaderViewHolder(private val binding: HeaderTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Header text is fixed, and the settings icon only forwards to redirectToSettings.
            binding.header.text = "Apps"
            binding.settingsIv.setOnClickListener {
                redirectToSettings()
            }
        }
    }

    inner class SearchBarViewHolder(private val binding: AllAppsSearchBarLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Not focusable, so tapping does not put focus in this field; the tap goes to
            // onSearchClick instead.
            binding.searchBar.isFocusable = false
            binding.searchBar.isClickable = true
            binding.searchBar.setOnClickListener {
                onSearchClick()
            }
        }
    }

    inner class CategoriesViewHolder(private val binding: CategoriesRecyclerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // A new CategoriesAppsAdapter is built from a copy of categories on every bind and
            // replaces the stored one, so updateCategoriesData only reaches the adapter attached
            // most recently.
            categoriesAdapter = CategoriesAppsAdapter(categories.toMutableList()) {
                onCategoriesClicked(it)
            }
            binding.categoryRecyclerView.adapter = categoriesAdapter
            binding.categoryRecyclerView.layoutManager = layoutManager
            // selectedItem is used as the starting scroll index of the category strip.
            layoutManager.scrollToPosition(selectedItem)
        }
    }


    inner class ViewHolder(val binding: AppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Used only as the icon fallback when the icons handler throws.
         */
        private val packageManager = binding.root.context.packageManager

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(position: Int) {
            try {
                // Runs first to reset both view sets, and the usage-time check below can then hide
                // that text again. With icons shown and a blank usage time, usageTimeText is first
                // made visible here and then set to GONE.
                toggleIconLayoutVisibility(hideAppIcons)
                val appInfo = appList[position] as AllAppsSealedModel.AppInfoModel
                val packageName = appInfo.activityInfoPackageName //Extract package name
                val appName = appInfo.labelName
                val usageTime = appInfo.usageTime ?: ""
                val listTag = appInfo.listTag ?: ""

                // Every write below targets the view set that toggleIconLayoutVisibility left
                // visible.
                val appNameTextView =
                    if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
                val dotIcon =
                    if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
                val usageTimeTv =
                    if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

                appNameTextView.text = appName

                // Whitespace-only usage text counts as absent and hides both the text and its dot.
                if (usageTime.isNotEmpty() && !usageTime.isBlank()) {
                    usageTimeTv.visibility = View.VISIBLE
                    dotIcon.visibility = View.VISIBLE
                    usageTimeTv.text = usageTime
                } else {
                    usageTimeTv.visibility = View.GONE
                    dotIcon.visibility = View.GONE
                }

                if (!hideAppIcons) {
                    val glide = Glide.with(binding.root.context)
                    val appIcon = try {
                        // If iconsHandler is null, no call is made and appIcon is null. If the
                        // call throws, the package manager icon is used, and if that throws too,
                        // the outer catch hides the whole row.
                        Flow.getApplication(binding.root.context).iconsHandler?.getDrawableIconForPackage(
                            packageName.toString(),
                            appInfo.userHandle ?: UserHandle(),
                            ComponentName(packageName.toString(), appInfo.name.toString())
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        packageManager.getApplicationIcon(packageName.toString())
                    }
                    // The icon is loaded at a 40dp square size, converted to pixels for the
                    // current context.
                    glide.load(appIcon).apply(
                        RequestOptions().override(
                            Utils.dpToPx(40f, binding.root.context),
                            Utils.dpToPx(40f, binding.root.context)
                        )
                    )
                        .into(binding.appIcon)
                }

                // The section tag appears only when the app has a non-empty listTag and
                // selectedItem is 0.
                binding.appNameTag.visibility =
                    if (listTag != "" && selectedItem == 0) View.VISIBLE else View.GONE
                binding.appNameTag.text = listTag


                // The callback gets a plain AppInfoModel built from the sealed item, with a
                // default UserHandle and an empty name replacing nulls. The icon's click listener
                // below builds the same model.
                appNameTextView.setOnClickListener {
                    appClickListener(
                        AppInfoModel(
                            appInfo.activityInfoPackageName,
                            appInfo.applicationInfoPackageName,
                            appInfo.labelName,
                            appInfo.usageTime,
                            appInfo.usageTimeInMS,
                            appInfo.category,
                            appInfo.listTag,
                            appInfo.userHandle ?: UserHandle(),
                            appInfo.name ?: ""
                        )
                    )
                }

                // Returning true marks the long press as handled.
                appNameTextView.setOnLongClickListener {
                    appLongClickListener(appName.toString(), packageName.toString())
                    true
                }

                binding.appIcon.setOnClickListener {
                    appClickListener(
                        AppInfoModel(
                            appInfo.activityInfoPackageName,
                            appInfo.applicationInfoPackageName,
                            appInfo.labelName,
                            appInfo.usageTime,
                            appInfo.usageTimeInMS,
                            appInfo.category,
                            appInfo.listTag,
                            appInfo.userHandle ?: UserHandle(),
                            appInfo.name ?: ""
                        )
                    )
                }

                binding.appIcon.setOnLongClickListener {
                    appLongClickListener(appName.toString(), packageName.toString())
                    true
                }
                // Reset to visible because a recycled holder may have been hidden by an earlier
                // failed bind.
                binding.root.visibility = View.VISIBLE
            } catch (e: Exception) {
                // A failed bind, such as a non-app item at this position, hides the row instead of
                // crashing, and only the stack trace text is logged.
                binding.root.visibility = View.GONE
                FirebaseCrashlytics.getInstance().log(e.stackTraceToString())
            }
        }

        /**
         * true shows the no image views and hides the icon layout, false does the reverse.
         */
        private fun toggleIconLayoutVisibility(hideAppIcons: Boolean) {
            binding.appIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.usageTimeText.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.dotIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.appNameTextView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE

            binding.noImageUsageTimeText.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageDotIcon.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageAppNameTextView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
        }

    }

    /**
     * The diff is computed from a snapshot of the old list before appList is cleared and refilled,
     * and is dispatched only after the contents match newList. appList is changed in place, so any
     * other holder of the same list object sees the new contents.
     */
    fun setData(newList: List<AllAppsSealedModel>) {
        val diffResult = DiffUtil.calculateDiff(
            AllAppsDiffCallback(appList.toList(), newList.toList())
        )
        appList.clear()
        appList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Forwards to the category adapter from the last bind, and the update is dropped if none
     * exists yet.
     */
    fun updateCategoriesData(newList: List<AppCategoryModel>) {
        categoriesAdapter?.setData(newList)
    }
}
