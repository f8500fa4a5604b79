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
        // The adapter gets a copy of the list before the change notice.
        `this$0`.appDrawerAdapter.appList = sealedAppInfoDataList.toMutableList()
        // Positions 0 to 2 are left out; with 10 items this notifies positions 3 to 9.
        `this$0`.appDrawerAdapter.notifyItemRangeChanged(3, sealedAppInfoDataList.size - 3)
    }
}
