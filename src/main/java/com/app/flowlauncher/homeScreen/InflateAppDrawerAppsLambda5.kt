package com.app.flowlauncher.homeScreen

import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper

import kotlin.jvm.internal.Lambda

/**
 * Refreshes the app drawer when an AppCategoryModel is chosen.
 */
internal class InflateAppDrawerAppsLambda5(
    private val `$lm`: LinearLayoutManagerWrapper,
    private val `this$0`: HomeScreenFragment
) : Lambda<Unit>(1), Function1<AppCategoryModel, Unit> {

    override fun invoke(it: AppCategoryModel) {
        // Jumps to the top first so the refreshed list starts at its first item.
        `$lm`.scrollToPosition(0)
        val sealedAppInfoDataList = `this$0`.getSealedAppInfoData()
        `this$0`.setScrollbarVisibility()
        // The adapter announces the rows changed, inserted and removed against the list shown before.
        `this$0`.appDrawerAdapter.setData(sealedAppInfoDataList)
    }
}
