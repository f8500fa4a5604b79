/*
 * A text view drawn in the system sans-serif-medium face, keeping any style already set.
 */
package com.app.flowlauncher

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in the medium weight of the system sans-serif font.
 */
class TextViewMedium : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Keeps the style applied by the super constructor, such as italic from XML, and falls
        // back to NORMAL when no typeface is set.
        typeface = Typeface.create("sans-serif-medium", typeface?.style ?: Typeface.NORMAL)
    }
}
