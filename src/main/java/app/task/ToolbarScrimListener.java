package app.task;

import android.animation.ValueAnimator;

import com.salesforce.android.knowledge.ui.internal.views.TintedCollapsingToolbarLayout;

/**
 * Applies an animated value to the toolbar layout's scrim alpha or toolbar tint, chosen by {@code kind}.
 */
public final class ToolbarScrimListener implements ValueAnimator.AnimatorUpdateListener {

  public final TintedCollapsingToolbarLayout layout;
  public final int kind;


  public ToolbarScrimListener(TintedCollapsingToolbarLayout layout, int kind) {
    this.kind = kind;
    this.layout = layout;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (this.kind) {
      case 0 -> {
        // The animator must yield Integer values, from ofInt or ofArgb. A float animator throws
        // ClassCastException here.
        int alpha = (Integer) animator.getAnimatedValue();
        layout.setScrimAlpha(alpha);
      }
      default -> {
        int color = (Integer) animator.getAnimatedValue();
        layout.setToolbarTint(color);
      }
    }
  }
}
