package com.app.flowlauncher

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCollector(private val viewModel: RetrieveViewModel) :
    FlowCollector<String> {
    /**
     * Each change of the stored categories posts the parsed list to the drawer.
     */
    override suspend fun emit(value: String) {
        // The emitted string is only a trigger. The list is read again from preferences every
        // time.
        viewModel._appCategoryLiveData.postValue(
            SharedPreferencesHelper(viewModel.getApplication<Application>()).getAppCategories()
        )
    }
}
