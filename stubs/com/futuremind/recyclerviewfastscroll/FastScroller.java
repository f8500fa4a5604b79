// Local stand-in for com.futuremind.recyclerviewfastscroll:fastscroll (FastScroller), not served by a reachable
// registry: a drawn strip, handle and bubble, with no resources.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical strip at this view's right edge with a handle that follows the list's scroll.
 * Touching or dragging the strip scrolls the list to the same proportion and, when the adapter is
 * a SectionTitleProvider, shows that item's title in a bubble left of the strip. Give it the list's
 * height and wrap_content width (strip plus bubble).
 */
public class FastScroller extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final float stripWidth = 24 * density;
    private final float handleWidth = 6 * density;
    private final float handleHeight = 48 * density;
    private final float bubbleSize = 56 * density;
    private final float gap = 8 * density;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!dragging) {
                invalidate();
            }
        }
    };
    private RecyclerView recyclerView;
    private boolean dragging;
    private float dragPosition;
    private String bubbleText;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colors and sizes are fixed in code. Unlike the library's FastScroller, this stub reads no
     * fastscroll__handleColor, fastscroll__bubbleColor or fastscroll__bubbleTextAppearance
     * attribute from attrs.
     */
    public FastScroller(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x33808080);
        handlePaint.setColor(0xFF9E9E9E);
        bubblePaint.setColor(0xFF3F51B5);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Follows this list's scroll and scrolls it when the strip is touched. */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(bubbleSize + gap + stripWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** The list's scroll position as 0..1, or -1 when the list cannot scroll. */
    private float listPosition() {
        if (recyclerView == null) {
            return -1;
        }
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range > 0 ? clamp(recyclerView.computeVerticalScrollOffset() / (float) range) : -1;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float position = dragging ? dragPosition : listPosition();
        if (position < 0) {
            return;
        }
        float top = getPaddingTop();
        float travel = getHeight() - getPaddingBottom() - top - handleHeight;
        float centerX = getWidth() - getPaddingRight() - stripWidth / 2;
        rect.set(centerX - 2 * density, top, centerX + 2 * density, getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, 2 * density, 2 * density, trackPaint);
        float handleTop = top + position * Math.max(0f, travel);
        rect.set(centerX - handleWidth / 2, handleTop, centerX + handleWidth / 2, handleTop + handleHeight);
        canvas.drawRoundRect(rect, handleWidth / 2, handleWidth / 2, handlePaint);
        if (dragging && bubbleText != null) {
            float bubbleCenterX = centerX - stripWidth / 2 - gap - bubbleSize / 2;
            float bubbleCenterY = Math.max(top + bubbleSize / 2,
                    Math.min(getHeight() - getPaddingBottom() - bubbleSize / 2, handleTop + handleHeight / 2));
            canvas.drawCircle(bubbleCenterX, bubbleCenterY, bubbleSize / 2, bubblePaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(bubbleText, bubbleCenterX, bubbleCenterY - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - getPaddingRight() - stripWidth || listPosition() < 0) {
                    return false;
                }
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                float travel = getHeight() - getPaddingTop() - getPaddingBottom() - handleHeight;
                dragPosition = travel > 0 ? clamp((event.getY() - getPaddingTop() - handleHeight / 2) / travel) : 0f;
                scrollList(dragPosition);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                bubbleText = null;
                invalidate();
                return true;
            default:
                return dragging;
        }
    }

    private void scrollList(float position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        int target = Math.min(count - 1, (int) (position * count));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(target, 0);
        } else {
            recyclerView.scrollToPosition(target);
        }
        bubbleText = adapter instanceof SectionTitleProvider ? ((SectionTitleProvider) adapter).getSectionTitle(target) : null;
    }
}
