/*
 * Draws segmentCount rounded bars across the padded width and fills them from completedSegments
 * and currentProgress. playSegment drives currentProgress from 0 to 1 with a linear ValueAnimator,
 * and its end handler advances completedSegments, resets the progress and calls the listener. Only
 * one animator is held at a time; it is cleared from the field before being cancelled, which is
 * how stale end callbacks are recognised.
 */
package tech.valteno.tops.base.view.segmented_progress_bar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A row of segments, one per banner page. Segments before the current one are full; the current
 * one fills over the time given to {@link #playSegment(int)}, and when it is full the listener is
 * told how many segments are completed.
 */
public class SegmentedProgressBar extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final float gap = 4 * density;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int segmentCount = 0;
    private int completedSegments = 0;
    private float currentProgress = 0f;
    @Nullable private ValueAnimator animator;
    @Nullable private CompletedSegmentListener completedSegmentListener;

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The unfilled track is white at alpha 102 of 255, about 40% opaque; the fill is drawn
        // over it in solid white.
        emptyPaint.setColor(Color.argb(102, 255, 255, 255));
        fullPaint.setColor(Color.WHITE);
    }

    public int getSegmentCount() {
        return segmentCount;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = Math.max(segmentCount, 0);
        invalidate();
    }

    public void setCompletedSegmentListener(@Nullable CompletedSegmentListener listener) {
        this.completedSegmentListener = listener;
    }

    /** Marks this many segments as full and empties the rest, stopping any running segment. */
    public void setCompletedSegments(int completedSegments) {
        cancelAnimator();
        // Clamped to 0..segmentCount: with 5 segments, 7 becomes 5 and -1 becomes 0.
        this.completedSegments = Math.max(0, Math.min(completedSegments, segmentCount));
        currentProgress = 0f;
        invalidate();
    }

    /** Fills the current segment over durationMs milliseconds, then reports it completed. */
    public void playSegment(int durationMs) {
        cancelAnimator();
        currentProgress = 0f;
        if (segmentCount == 0) return;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        // ValueAnimator rejects a negative duration, so it is raised to 0.
        anim.setDuration(Math.max(durationMs, 0));
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(a -> {
            currentProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        anim.addListener(new AnimatorListenerAdapter() {
            // Animator.cancel reports onAnimationCancel and then onAnimationEnd; this flag keeps a
            // cancelled run from counting as a completed segment.
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The identity check also drops the end of an animator already replaced or cleared
                // by cancelAnimator.
                if (cancelled || animator != animation) return;
                animator = null;
                // With 3 segments and 2 completed, the count becomes 3 and stays 3 on any later
                // end.
                completedSegments = Math.min(completedSegments + 1, segmentCount);
                currentProgress = 0f;
                invalidate();
                // State is updated before the listener runs, so it may call playSegment for the
                // next segment at once.
                if (completedSegmentListener != null) {
                    completedSegmentListener.onSegmentCompleted(completedSegments);
                }
            }
        });
        animator = anim;
        anim.start();
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    public boolean isPaused() {
        return animator != null && animator.isPaused();
    }

    private void cancelAnimator() {
        ValueAnimator anim = animator;
        // Cleared before cancel so the cancelled animator's end callback finds a different
        // animator and does nothing.
        animator = null;
        if (anim != null) anim.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (segmentCount == 0) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // The width left after the gaps is shared equally: 300 px, no padding, 3 segments at
        // density 2 gives gaps of 8 and (300 - 16) / 3 ≈ 94.7 px per segment.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (segmentCount - 1)) / segmentCount;
        // Half the height rounds the ends fully.
        float radius = (bottom - top) / 2;
        for (int i = 0; i < segmentCount; i++) {
            float x = left + i * (width + gap);
            canvas.drawRoundRect(x, top, x + width, bottom, radius, radius, emptyPaint);
            // Segments before completedSegments are full, the one at that index fills by
            // currentProgress, and later ones stay empty; once all are completed, every segment is
            // full.
            float fill = i < completedSegments ? 1f : (i == completedSegments ? currentProgress : 0f);
            if (fill > 0f) canvas.drawRoundRect(x, top, x + width * fill, bottom, radius, radius, fullPaint);
        }
    }
}
