/*
 * Posts each collected Boolean unchanged into RetrieveViewModel._hideIcons through postValue.
 */
package com.app.flowlauncher

import kotlinx.coroutines.flow.FlowCollector

internal class HideIconsCollector(private val viewModel: RetrieveViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = viewModel._hideIcons.postValue(value)
}
