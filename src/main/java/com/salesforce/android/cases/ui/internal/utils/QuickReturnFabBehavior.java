/*
 * Moves a view in coordinator layout callbacks. Once downward nested scrolling adds up to 200
 * pixels, the view slides off below its place, and any upward scroll brings it back. While a
 * Snackbar is present, the view is lifted above it. The scroll callbacks, the Snackbar callbacks
 * and the animation listeners share the hiding, hidden and showing flags. These flags keep a
 * running animation from being started again. They also keep a Snackbar offset from being applied
 * to a view that is hidden.
 */
package com.salesforce.android.cases.ui.internal.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import h0.a_2;

/**
 * This behavior listens for nested scroll events and will quickly return the
 * view after it scrolls off the screen
 */
public class QuickReturnFabBehavior extends a_2 {

    /**
     * One instance is shared by the hide and show animations.
     */
    public static final T0.a_2 INTERPOLATOR =
            new T0.a_2();

    /**
     * Vertical scroll distance in pixels added up since the last change of direction; positive
     * values come from positive dy.
     */
    public int scrollOffset;
    public boolean isHiding;
    /**
     * Set at the start of hide or show rather than by a listener, so it already holds the target
     * state while an animation is still running.
     */
    public boolean isHidden;
    public boolean isShowing;

    /**
     * Resting offset that show returns the view to; it is always zero or negative, so the view can
     * only be lifted.
     */
    public float snackbarTranslation;

    /**
     * Neither argument is read; the behavior starts with zero offsets and all flags false.
     */
    public QuickReturnFabBehavior(final Context context, final AttributeSet attrs) {
    }

    /**
     * Moves the view down by twice its height over 200 ms; for example, a 56-pixel view ends 112
     * pixels below its layout place. The flags are set at once, so scroll callbacks that arrive
     * before the animation starts do not call hide again.
     */
    public final void hide(final View view) {
        this.isHiding = true;
        this.isHidden = true;
        ViewPropertyAnimator animation = view
                .animate()
                .translationY(view.getHeight() * 2)
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                isHiding = true;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Clearing this at the end lets a later scroll start another hide.
                isHiding = false;
            }
        });
        animation.start();
    }

    /**
     * Returns to snackbarTranslation rather than zero, so a view shown while a Snackbar is up
     * comes back above it.
     */
    public final void show(final View view) {
        this.isShowing = true;
        this.isHidden = false;
        ViewPropertyAnimator animation = view
                .animate()
                .translationY(this.snackbarTranslation)
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                isShowing = true;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                isShowing = false;
            }
        });
        animation.start();
    }

    @Override
    public final boolean layoutDependsOn(
            final CoordinatorLayout parent,
            final View child,
            final View dependency) {
        // Only Snackbar layouts trigger the dependent-view callbacks below.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(
            final CoordinatorLayout parent,
            final View child,
            final View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // A 48-pixel Snackbar at rest (translation 0) gives min(0, 0 - 48) = -48. Halfway in
            // (translation 24) it gives -24, and fully off (translation 48) it gives 0.
            this.snackbarTranslation = Math.min(
                    0,
                    dependency.getTranslationY() - dependency.getHeight());

            // When the view is hidden, only the stored offset changes, and the next show uses it.
            if (!this.isHidden) {
                // Apply immediately, don't need to wait for next
                // scroll callback
                child.setTranslationY(this.snackbarTranslation);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onDependentViewRemoved(
            final CoordinatorLayout parent,
            final View child,
            final View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);

        if (dependency instanceof Snackbar.SnackbarLayout) {
            // In case the Snackbar is swiped off the screen we can move
            // the view back down
            this.snackbarTranslation = Math
                    .min(0, parent.getBottom() - child.getBottom());

            if (!this.isHidden) {
                // Immediately start the animation, don't need to wait for next
                // scroll callback
                child.animate().translationY(this.snackbarTranslation).start();
            }
        }
    }

    @Override
    public final boolean onStartNestedScroll(
            final CoordinatorLayout coordinatorLayout,
            final View target,
            final View directTargetChild,
            final View target1, final int nestedScrollAxes) {
        // Only nested scrolls that include the vertical axis are followed. Horizontal-only scrolls
        // never reach onNestedPreScroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onNestedPreScroll(
            final CoordinatorLayout coordinatorLayout,
            final View child,
            final View target,
            final int dx,
            final int dy,
            final int[] consumed) {
        // Pixel threshold where a show/hide animation is triggered
        final int threshold = 200;

        // Reset and cancel animation when changing scroll directions
        if ((dy > 0 && this.scrollOffset < 0)
                || (dy < 0 && this.scrollOffset > 0)) {
            // Cancelling stops a half-run hide or show, and zeroing the offset makes the threshold
            // count again from the point of reversal.
            child.animate().cancel();
            this.scrollOffset = 0;
        }

        // Example: downward dy of 80, 80 and 60 sums to 220, which reaches 200 and hides the view.
        // After a reversal, a single dy of -5 gives -5 and shows it. The consumed array is never
        // written, so the scroll itself passes through.
        this.scrollOffset += dy;
        if (this.scrollOffset >= threshold) {
            // A non-zero snackbarTranslation means a Snackbar is lifting the view, and hiding is
            // skipped while it does.
            if (!this.isHidden && !this.isHiding
                    && this.snackbarTranslation == 0.0f) {
                hide(child);
            }
        } else if (this.scrollOffset < 0 && this.isHidden && !this.isShowing) {
            show(child);
        }
    }
}
