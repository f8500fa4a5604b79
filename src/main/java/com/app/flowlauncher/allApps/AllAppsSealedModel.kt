package com.app.flowlauncher.allApps

import com.app.flowlauncher.Utils.UserHandle

/**
 * Rows of the app drawer: the three fixed rows (header, search bar, category strip) and the apps.
 */
sealed class AllAppsSealedModel {
    object Header : AllAppsSealedModel()
    object Search : AllAppsSealedModel()
    object Categories : AllAppsSealedModel()

    /**
     * tagShown is read from the top-level selectedItem when the model is built, so rows built
     * before a category change keep the old value until rebuilt.
     */
    data class AppInfoModel(
        val activityInfoPackageName: String?,
        val applicationInfoPackageName: String?,
        val labelName: String?,
        val usageTime: String?,
        val category: String?,
        val listTag: String?,
        val usageTimeInMS: Long,
        val userHandle: UserHandle?,
        val name: String?,
        // The letter tag shows only under "All apps"; kept in the content so a change of category redraws the rows.
        val tagShown: Boolean = selectedItem == 0
    ) : AllAppsSealedModel()
}
