/*
 * Tells DiffUtil how two favourites lists differ, so only changed rows are updated.
 */
package com.app.flowlauncher.allApps

import androidx.recyclerview.widget.DiffUtil
import com.app.flowlauncher.AppInfoModel

/**
 * Diffs the home-screen favourites: same item when package, activity and profile match.
 */
class FavsAppsDiffCallback(
    private val oldList: List<AppInfoModel>,
    private val newList: List<AppInfoModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The user handle is part of identity, so one app under two profiles counts as two entries.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.activityInfoPackageName == newItem.activityInfoPackageName &&
                oldItem.name == newItem.name && oldItem.userHandle == newItem.userHandle
    }

    /**
     * Compares whole objects with ==; a true result lets DiffUtil skip rebinding the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
