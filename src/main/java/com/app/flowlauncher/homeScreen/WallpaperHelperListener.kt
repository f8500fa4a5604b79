package com.app.flowlauncher.homeScreen

import java.io.File

/** Receives WallpaperHelper's results; the calls may come from a background thread. */
interface WallpaperHelperListener {
    /**
     * Post to the main thread before touching views in any of these.
     */
    fun showAllCachedWallpapers(filesList: List<File>)
    fun showLoading()
    fun hideLoading()
}
