package com.app.flowlauncher.settings

import com.app.flowlauncher.R

/**
 * The styles of the focus-bar icons: for each style index the app-drawer, messages and call
 * drawables, and the tile the customisation screen shows them on.
 */
object HomeNavIconsProvider {

    /**
     * Each Triple holds the drawer, messages and call icons, in that order. The keys must match
     * those of iconBgMap.
     */
    val iconMap: Map<Int, Triple<Int, Int, Int>> = mapOf(
        0 to Triple(R.drawable.nav_round_drawer, R.drawable.nav_round_message, R.drawable.nav_round_call),
        1 to Triple(R.drawable.nav_rounded_drawer, R.drawable.nav_rounded_message, R.drawable.nav_rounded_call),
        2 to Triple(R.drawable.nav_square_drawer, R.drawable.nav_square_message, R.drawable.nav_square_call)
    )

    /**
     * Unlike getIcons, a lookup here with an unknown index gives null.
     */
    val iconBgMap: Map<Int, Int> = mapOf(
        0 to R.drawable.nav_round_bg,
        1 to R.drawable.nav_rounded_bg,
        2 to R.drawable.nav_square_bg
    )

    /** Drawer, messages and call icons of the style; an unknown index gets the first style. */
    fun getIcons(index: Int): Triple<Int, Int, Int> = iconMap[index] ?: iconMap.getValue(0)
}
