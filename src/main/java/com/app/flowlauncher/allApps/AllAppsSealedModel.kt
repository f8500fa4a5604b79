package com.app.flowlauncher.allApps

import com.app.flowlauncher.Utils.UserHandle

/**
 * Rows of the app drawer: the three fixed rows (header, search bar, category strip) and the apps.
 */
sealed class AllAppsSealedModel {
    object Header : AllAppsSealedModel()
    object Search : AllAppsSealedModel()
    object Categories : AllAppsSealedModel()

    data class AppInfoModel(
        val activityInfoPackageName: String?,
        val applicationInfoPackageName: String?,
        val labelName: String?,
        val usageTime: String?,
        val category: String?,
        val listTag: String?,
        val usageTimeInMS: Long,
        val userHandle: UserHandle?,
        val name: String?
    ) : AllAppsSealedModel()
}
