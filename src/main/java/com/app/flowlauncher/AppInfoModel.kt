package com.app.flowlauncher

import com.app.flowlauncher.Utils.UserHandle

/**
 * One launchable app as stored (Gson) in the preferences lists.
 */
data class AppInfoModel(
    val activityInfoPackageName: String?,
    val applicationInfoPackageName: String?,
    val labelName: String?,
    var usageTime: String? = null,
    var usageTimeInMS: Long = 0L,
    var category: String? = null,
    var listTag: String? = null,
    val userHandle: UserHandle? = null,
    val name: String? = null
)
