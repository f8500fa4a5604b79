/*
 * Posts each collected String unchanged into RetrieveViewModel._wallpaperChanged through
 * postValue.
 */
package com.app.flowlauncher

import kotlinx.coroutines.flow.FlowCollector

internal class WallpaperCollector(private val viewModel: RetrieveViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel._wallpaperChanged.postValue(value)
    }
}
