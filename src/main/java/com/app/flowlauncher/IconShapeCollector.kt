/*
 * Ignores the collected value and always posts true to RetrieveViewModel._iconShapeChanged as a
 * change signal.
 */
package com.app.flowlauncher

import kotlinx.coroutines.flow.FlowCollector

internal class IconShapeCollector(private val viewModel: RetrieveViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._iconShapeChanged.postValue(true)
    }
}
