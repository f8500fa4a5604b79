package com.app.flowlauncher.Customization

/** An icon shape offered on the customisation screen: two sample icons (drawable ids) drawn in it and its name. */
data class IconShapeModel(val firstIcon: Int, val secondIcon: Int, val name: String)
