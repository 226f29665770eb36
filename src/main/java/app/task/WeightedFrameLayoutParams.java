/*
 * Extends FrameLayout.LayoutParams with public weight and order fields. Both start at 0, and no
 * constructor sets them.
 */
package app.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout.LayoutParams} with {@code weight} and {@code order} members.
 */
public final class WeightedFrameLayoutParams extends FrameLayout.LayoutParams {
  public float weight;
  public int order;

  public WeightedFrameLayoutParams(final int width, final int height) {
    super(width, height);
  }

  public WeightedFrameLayoutParams(final Context c, final AttributeSet attrs) {
    super(c, attrs);
  }

  /**
   * Copies only what the superclass copies. weight and order stay 0 even when the source is
   * another WeightedFrameLayoutParams.
   */
  public WeightedFrameLayoutParams(final ViewGroup.LayoutParams source) {
    super(source);
  }
}
