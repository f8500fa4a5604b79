/*
 * Custom LayoutManager that lays out every item top to bottom in one pass, recording each item's
 * top in itemTops and the total height in contentHeight. Scrolling moves a single offset, kept
 * between 0 and contentHeight minus the visible height, and shifts the attached children by the
 * amount consumed. The same offset and tops feed the scroll bar values, jumps to a position and
 * the direction vector that smooth scrolling needs.
 */
package com.app.flowlauncher.Customization.VegaLayoutManager

import android.graphics.PointF
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical stack of items that scrolls; every item stays attached (the favourites row is short)
 * and a PagerSnapHelper can snap it item by item.
 */
class VegaLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {
    private var scrollOffset = 0
    private var contentHeight = 0
    private var itemTops = IntArray(0)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            contentHeight = 0
            itemTops = IntArray(0)
            return
        }
        // All views are scrapped and laid out again from item 0, so each layout pass measures
        // every item.
        detachAndScrapAttachedViews(recycler)
        itemTops = IntArray(state.itemCount)
        var top = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            itemTops[position] = top
            // Each child is placed at its content top minus the current offset, so an existing
            // scroll position survives the relayout.
            layoutDecoratedWithMargins(
                view, paddingLeft, paddingTop + top - scrollOffset,
                paddingLeft + itemWidth, paddingTop + top - scrollOffset + itemHeight
            )
            top += itemHeight
        }
        contentHeight = top
        // After a data change the old offset may exceed the new maximum. For example, content 1200
        // and space 800 give a maximum of 400, so an offset of 600 is clamped to 400 and the
        // children move down by 200.
        val fixedOffset = scrollOffset.coerceIn(0, maxOffset())
        offsetChildrenVertical(scrollOffset - fixedOffset)
        scrollOffset = fixedOffset
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        // Only the consumed distance is returned, so RecyclerView can treat the rest as
        // overscroll; for example, offset 350, maximum 400 and dy 100 consume 50.
        val newOffset = (scrollOffset + dy).coerceIn(0, maxOffset())
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        // An unknown position jumps to the top, and the requested layout applies the new offset.
        scrollOffset = itemTops.getOrElse(position) { 0 }
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        // current is the last item whose top is at or above the offset; targets before it scroll
        // up (-1) and all others scroll down (+1).
        val current = itemTops.indexOfLast { it <= scrollOffset }.coerceAtLeast(0)
        return PointF(0f, if (targetPosition < current) -1f else 1f)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scrollOffset

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentHeight

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = verticalSpace()

    private fun verticalSpace() = height - paddingTop - paddingBottom

    /**
     * This is zero when the content fits, which leaves nothing to scroll.
     */
    private fun maxOffset() = (contentHeight - verticalSpace()).coerceAtLeast(0)
}
