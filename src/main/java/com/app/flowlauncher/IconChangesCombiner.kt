package com.app.flowlauncher

/**
 * Joins icon-shape and icon-pack changes into one "icons changed" signal.
 */
internal class IconChangesCombiner : suspend (Int, String) -> Boolean {
    /**
     * Both values are ignored, so every emission from either source yields true.
     */
    override suspend fun invoke(iconShape: Int, iconPack: String): Boolean = true
}
