package com.app.flowlauncher.homeScreen

/**
 * The looks of the home calendar and screen-time widgets, each with its own layout.
 */
enum class HomeEventWellBeingWidgetTypes {
    /**
     * The look is stored by name. Renaming or removing a constant makes a saved choice fall back
     * to OUTLINE.
     */
    OUTLINE, ROUNDED_DARK, ROUNDED_LIGHT, DARK_RED, ORANGE_ARROW, WHITE_ARROW
}
