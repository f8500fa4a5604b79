/*
 * Shows the home screen's favourite apps as rows of an Android RecyclerView. Each row can show an
 * icon or be text-only. setData diffs a snapshot of the current list against the new one, rewrites
 * the shared favsList in place, then dispatches change notifications. Binding picks one of two
 * view sets from the adapter's hideAppIcons flag. It wires click and long-click callbacks, and
 * loads the icon through the application's icons handler, with the package manager as a fallback.
 * It shows the usage time only when that text is not blank.
 */
package com.app.flowlauncher.homeScreen

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.FavsAppsDiffCallback
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * hideAppIcons is read during each bind, so changing it only affects rows bound afterwards; rows
 * already on screen keep their layout until they are rebound.
 */
class HomeScreenAppsAdapter(
    val favsList: MutableList<AppInfoModel>,
    var hideAppIcons: Boolean,
    private val appClickListener: (AppInfoModel) -> Unit,
    private val appLongClickListener: (String, String) -> Unit
) : RecyclerView.Adapter<HomeScreenAppsAdapter.AppNameViewHolder>() {

    override fun getItemCount(): Int = favsList.size

    override fun onBindViewHolder(holder: AppNameViewHolder, position: Int) {
        holder.bind(favsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppNameViewHolder {
        val binding = AppNameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppNameViewHolder(binding)
    }

    fun setData(newList: List<AppInfoModel>) {
        // Both lists are copied before the diff, because favsList is cleared below and the
        // callback must still compare against the old contents.
        val diffCallback = FavsAppsDiffCallback(favsList.toList(), newList.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The backing list is swapped after the diff is computed but before dispatch, so
        // getItemCount and onBindViewHolder already see the new items when RecyclerView reacts.
        favsList.clear()
        favsList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class AppNameViewHolder(private val binding: AppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val packageManager: PackageManager = binding.root.context.packageManager

        /**
         * Exactly one of the two text sets is visible at a time; the icon becomes INVISIBLE rather
         * than GONE, so it keeps its space in the layout.
         */
        private fun toggleIconLayoutVisibility(hideAppIcons: Boolean) {
            binding.appIcon.visibility = if(hideAppIcons) View.INVISIBLE else View.VISIBLE
            binding.usageTimeText.visibility = if(hideAppIcons) View.GONE else View.VISIBLE
            binding.dotIcon.visibility = if(hideAppIcons) View.GONE else View.VISIBLE
            binding.appNameTextView.visibility = if(hideAppIcons) View.GONE else View.VISIBLE

            binding.noImageUsageTimeText.visibility = if(hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageDotIcon.visibility = if(hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageAppNameTextView.visibility = if(hideAppIcons) View.VISIBLE else View.GONE
        }

        fun bind(appInfoModel: AppInfoModel) {
            toggleIconLayoutVisibility(hideAppIcons)

            val labelName = appInfoModel.labelName.toString()
            val packageName = appInfoModel.activityInfoPackageName.toString()
            // A null usage time becomes an empty string, so the blank check below hides the usage
            // views.
            val usageTime = appInfoModel.usageTime ?: ""

            // Set click listeners
            binding.appNameTextView.setOnClickListener { appClickListener(appInfoModel) }
            // Returning true marks the long press as handled, so the plain click listener does not
            // also fire.
            binding.appNameTextView.setOnLongClickListener {
                appLongClickListener(labelName, packageName)
                true
            }

            binding.noImageAppNameTextView.setOnClickListener { appClickListener(appInfoModel) }
            binding.noImageAppNameTextView.setOnLongClickListener {
                appLongClickListener(labelName, packageName)
                true
            }

            binding.appIcon.setOnClickListener { appClickListener(appInfoModel) }
            binding.appIcon.setOnLongClickListener {
                appLongClickListener(labelName, packageName)
                true
            }

            // These locals point at whichever view set is visible, so the code below writes to the
            // shown layout only.
            val textView = if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
            val dotIcon = if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
            val usageText = if(hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

            textView.text = labelName

            // Only the icon layout loads an image; Glide scales it to a 40dp by 40dp target.
            if (!hideAppIcons) {

                // The icons handler is asked for the icon of the item's component. If the model
                // has no userHandle, a new UserHandle() is used. If the lookup throws, the
                // exception is recorded in Crashlytics and the package manager's application icon
                // is tried instead.
                val packageIcon = try{
                    binding.root.context.let { it ->

                        val icon = Flow.getApplication(it).iconsHandler?.getDrawableIconForPackage(packageName, appInfoModel.userHandle ?: UserHandle(),
                            ComponentName(appInfoModel.activityInfoPackageName.toString(), appInfoModel.name.toString())
                        )

                        icon
                    }
                } catch (e: Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)

                    try {
                        packageManager.getApplicationIcon(packageName)
                    } catch (ex: Exception){}
                }

                // Load app icon using Glide
                Glide.with(binding.root.context)
                    .load(packageIcon)
                    .apply(
                        RequestOptions()
                            .override(
                                Utils.dpToPx(40f, binding.root.context),
                                Utils.dpToPx(40f, binding.root.context)
                            )
                    )
                    .into(binding.appIcon)

            }

            // Set usage time and dot icon visibility
            if (usageTime.isBlank()) {
                // Both visibilities are set on every bind because holders are reused, so a
                // recycled row cannot keep the previous app's usage text or dot.
                usageText.visibility = View.GONE
                dotIcon.visibility = View.GONE
            } else {
                usageText.visibility = View.VISIBLE
                dotIcon.visibility = View.VISIBLE
                usageText.text = usageTime
            }
        }
    }
}
