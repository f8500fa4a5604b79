package com.app.flowlauncher.allApps

/**
 * The drawer's chosen category chip, set by CategoriesAppsAdapter: its name and its position
 * (0 = "All apps").
 */
var selectedCategory: String = "All apps"
/**
 * Top-level, so every drawer in the process shares both values until the process ends.
 */
var selectedItem: Int = 0
