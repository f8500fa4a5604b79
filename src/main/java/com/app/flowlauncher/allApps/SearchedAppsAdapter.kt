/*
 * Shows app rows for the search screen and filters them by label. The constructor list is copied
 * into filteredAppsList, which getItemCount and onBindViewHolder read. searchFilter rebuilds that
 * copy from originalAppsList on each query and refreshes every row. Each ViewHolder switches
 * between an icon layout and a text-only layout based on hideAppIcons, fills in name and usage
 * time, and wires tap and long-press to the callbacks given by the owner.
 */
package com.app.flowlauncher.allApps

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.Locale

class SearchedAppsAdapter(
    originalAppsList: List<AppInfoModel>,
    private val hideAppIcons: Boolean,
    private val appClick: (AppInfoModel) -> Unit,
    private val appLongClick: (String, String) -> Unit
) : RecyclerView.Adapter<SearchedAppsAdapter.ViewHolder>(), Filterable {

    /**
     * Public so the owner can replace the source list. Assigning it neither changes
     * filteredAppsList nor notifies the view.
     */
    var originalAppsList = originalAppsList

    /**
     * Holds the rows actually displayed. Only init and publishResults write it.
     */
    private val filteredAppsList = mutableListOf<AppInfoModel>()

    init {
        // Starts with every app, so the list is full before any query runs.
        filteredAppsList.addAll(this.originalAppsList)
    }

    override fun getFilter(): Filter {
        return searchFilter
    }

    private val searchFilter: Filter = object : Filter() {
        // Android's Filter runs this off the main thread and delivers the result to publishResults
        // on the main thread. Matching is a case-insensitive substring test on labelName: the
        // query "  Ma" trims to "ma" and keeps both "Maps" and "Gmail".
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterList: MutableList<AppInfoModel> = ArrayList()

            if (charSequence.isEmpty()) {
                filterList.addAll(originalAppsList)
            } else {
                // A query of only spaces skips the empty branch above but trims to "". Every label
                // contains the empty string, so that query also returns all apps.
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (appInfoModel in originalAppsList) {
                    val lowercaseLabel = appInfoModel.labelName.toString().lowercase(Locale.getDefault())
                    if (lowercaseLabel.contains(filterPattern)) {
                        filterList.add(appInfoModel)
                    }
                }
            }

            val results = FilterResults()
            results.values = filterList
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredAppsList.clear()
            // The cast matches the list type built in performFiltering. Clearing first ensures no
            // old matches remain.
            filteredAppsList.addAll(filterResults.values as List<AppInfoModel>)
            // This refreshes the whole list, so every visible row is rebound and replays the bind
            // animation.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filteredAppsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The slide animation starts on every bind, including rows reused while scrolling.
        val animationSlideOut = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.slide_out_bottom
        )
        holder.itemView.startAnimation(animationSlideOut)
        holder.bind(filteredAppsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AppNameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val packageManager = binding.root.context.packageManager

        /**
         * After this call exactly one of the two name views is visible. bind then overrides the
         * usage-time and dot visibility based on usageTime.
         */
        private fun toggleIconLayoutVisibility(hideAppIcons: Boolean) {
            val visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.appIcon.visibility = visibility
            binding.usageTimeText.visibility = visibility
            binding.dotIcon.visibility = visibility
            binding.appNameTextView.visibility = visibility

            val noImageLayoutVisibility = if (hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageUsageTimeText.visibility = noImageLayoutVisibility
            binding.noImageDotIcon.visibility = noImageLayoutVisibility
            binding.noImageAppNameTextView.visibility = noImageLayoutVisibility
        }

        fun bind(appInfoModel: AppInfoModel) {
            toggleIconLayoutVisibility(hideAppIcons)
            val appName = appInfoModel.labelName.toString()
            val usageTime = appInfoModel.usageTime ?: ""
            val appPackageName = appInfoModel.activityInfoPackageName

            // A long press passes activityInfoPackageName. A tap hands over the whole model, and
            // the fragment's launch path uses its applicationInfoPackageName.
            binding.root.setOnLongClickListener {
                appLongClick.invoke(appName, appInfoModel.activityInfoPackageName.toString())
                true
            }

            binding.root.setOnClickListener {
                appClick.invoke(appInfoModel)
            }

            val txtName = if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
            val txtDot = if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
            val txtUsageTime = if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

            // A null usage time became "" above, so apps with no usage data hide both the time and
            // the dot separator.
            if (usageTime.isNotBlank()) {
                txtUsageTime.visibility = View.VISIBLE
                txtDot.visibility = View.VISIBLE
                txtUsageTime.text = usageTime
            } else {
                txtUsageTime.visibility = View.GONE
                txtDot.visibility = View.GONE
            }

            txtName.text = appName

            // With icons hidden, no image is loaded and appIcon stays gone.
            if (!hideAppIcons) {
                // The icon handler is tried first. If it throws, the application's own icon is
                // loaded; if that also throws, the error is only recorded. A null handler gives a
                // null drawable without reaching the fallback.
                val iconDrawable = try {
                    val iconsHandler = Flow.getApplication(binding.root.context).iconsHandler
                    iconsHandler?.getDrawableIconForPackage(
                        appPackageName.toString(),
                        appInfoModel.userHandle ?: UserHandle(),
                        ComponentName(appPackageName.toString(), appInfoModel.name.toString())
                    )
                } catch (e: Exception) {
                    try {
                        packageManager.getApplicationInfo(
                            appInfoModel.applicationInfoPackageName.toString(),
                            0
                        ).loadIcon(packageManager)
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }


                // Glide scales the result to a 40dp square, converted to pixels for this device's
                // density.
                Glide.with(binding.root.context)
                    .load(iconDrawable)
                    .apply(RequestOptions().override(
                        Utils.dpToPx(40f, binding.root.context),
                        Utils.dpToPx(40f, binding.root.context)
                    ))
                    .into(binding.appIcon)
            }
        }
    }
}
