package com.app.flowlauncher.homeScreen

import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper

/**
 * Refreshes the app drawer when an AppCategoryModel is chosen.
 */
internal class CategoryClickListener(
    private val layoutManager: LinearLayoutManagerWrapper,
    private val fragment: HomeScreenFragment
) : (AppCategoryModel) -> Unit {

    override fun invoke(category: AppCategoryModel) {
        // Jumps to the top first so the refreshed list starts at its first item.
        layoutManager.scrollToPosition(0)
        val sealedAppInfoDataList = fragment.getSealedAppInfoData()
        // The scrollbar visibility is set before the new data reaches the adapter.
        fragment.setScrollbarVisibility()
        // The adapter announces the rows changed, inserted and removed against the list shown before.
        fragment.appDrawerAdapter.setData(sealedAppInfoDataList)
    }
}
