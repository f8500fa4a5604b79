package com.app.flowlauncher.allApps

/**
 * A drawer category; priority orders the chips and -1 hides one, image is a drawable or -1.
 */
data class AppCategoryModel(val name: String, val priority: Int = 2, val image: Int = -1)
