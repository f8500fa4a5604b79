/*
 * A screen supplies two lists through setApps. The first list gives the rows and the second
 * decides which rows are checked. A tap only passes the app to onToggle, and the caller must call
 * setApps again for the marks to change.
 */
package com.app.flowlauncher.hideApps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.SelectableAppNameLayoutBinding

/** App names with a check mark that shows whether each is hidden; a tap hands the app to onToggle. */
class SelectableAppsAdapter(
    private val onToggle: (AppInfoModel) -> Unit
) : RecyclerView.Adapter<SelectableAppsAdapter.ViewHolder>() {

    private val apps = mutableListOf<AppInfoModel>()
    private var hiddenApps = listOf<AppInfoModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setApps(allApps: List<AppInfoModel>, hidden: List<AppInfoModel>) {
        // The rows are copied into this adapter's own list, so later changes to the caller's list
        // do not change what is shown.
        apps.clear()
        apps.addAll(allApps)
        // This keeps the caller's list itself. isHidden reads it on every bind.
        hiddenApps = hidden
        // Every row is rebound, which is simpler than diffing the two lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectableAppNameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(apps[position])
    }

    // Same match as SharedPreferencesHelper.setHiddenApps, so the mark agrees with what a tap toggles.
    private fun isHidden(app: AppInfoModel) = hiddenApps.any {
        // Two entries match when both the package name and the real user handle agree, and two
        // null handles also count as a match. The same package in another profile is therefore a
        // separate row. For example, one package hidden in one profile only leaves its row in the
        // other profile unchecked.
        it.activityInfoPackageName == app.activityInfoPackageName && it.userHandle?.realHandle == app.userHandle?.realHandle
    }

    inner class ViewHolder(private val binding: SelectableAppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(app: AppInfoModel) {
            // If the label is null, the package name is shown instead.
            binding.appNameTv.text = app.labelName ?: app.activityInfoPackageName
            binding.checkIv.setImageResource(
                if (isHidden(app)) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
            )
            // The listener is set again on each bind because holders are reused for other
            // positions.
            binding.root.setOnClickListener { onToggle(app) }
        }
    }
}
