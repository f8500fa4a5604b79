/*
 * Gives DiffUtil the two row lists to compare. App rows are matched by identity keys, and contents
 * are compared with equals.
 */
package com.app.flowlauncher.allApps

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs drawer rows: apps are the same item when package, activity and profile match.
 */
class AllAppsDiffCallback(
    private val oldList: List<AllAppsSealedModel>,
    private val newList: List<AllAppsSealedModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A relabelled app still counts as the same item, so it is updated in place rather than
        // removed and added.
        return if (oldItem is AllAppsSealedModel.AppInfoModel && newItem is AllAppsSealedModel.AppInfoModel) {
            oldItem.activityInfoPackageName == newItem.activityInfoPackageName &&
                    oldItem.name == newItem.name && oldItem.userHandle == newItem.userHandle
        } else {
            // Any other row counts as the same only when it is the very same instance.
            oldItem === newItem
        }
    }

    /**
     * Uses the row model's equals, so a change to any field that equals compares causes the row to
     * be redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
