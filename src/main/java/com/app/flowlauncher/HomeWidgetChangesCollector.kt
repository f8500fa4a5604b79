package com.app.flowlauncher

import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses postValue, so emit may run on any dispatcher; observers still receive the value on the main
 * thread.
 */
internal class HomeWidgetChangesCollector(private val viewModel: RetrieveViewModel) :
    FlowCollector<String> {
    /**
     * Passes the chosen home widget type name on, so the widgets are inflated again.
     */
    override suspend fun emit(value: String) = viewModel._homeWidgetChanges.postValue(value)
}
