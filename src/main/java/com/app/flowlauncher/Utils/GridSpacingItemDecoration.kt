package com.app.flowlauncher.Utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacingPx] between the cells of a grid of [spanCount] columns; with [includeEdge] the
 * same gap also runs along the grid's outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingPx: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Assumes every item takes exactly one span.
        val column = position % spanCount
        if (includeEdge) {
            // With 3 columns and spacing 30: left is 30, 20, 10 and right is 10, 20, 30, so every
            // gap is 30 and each cell loses 40.
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            if (position < spanCount) outRect.top = spacingPx
            outRect.bottom = spacingPx
        } else {
            // With 3 columns and spacing 30: left is 0, 10, 20 and right is 20, 10, 0, so inner
            // gaps are 30 and each cell loses 20.
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            if (position >= spanCount) outRect.top = spacingPx
        }
    }
}
