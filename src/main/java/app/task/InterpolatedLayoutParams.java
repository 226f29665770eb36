/*
 * Extends LinearLayout.LayoutParams with two public fields, an interpolator and an order. Every
 * constructor leaves both at their defaults, for callers to set afterwards.
 */
package app.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class InterpolatedLayoutParams extends LinearLayout.LayoutParams {
  /**
   * Stays null until a caller assigns it. The copy constructors do not take it, or order, from the
   * source.
   */
  public Interpolator interpolator;
  public int order;

  public InterpolatedLayoutParams(final Context c, final AttributeSet attrs) {
    super(c, attrs);
  }

  public InterpolatedLayoutParams(final int width, final int height) {
    super(width, height);
  }

  public InterpolatedLayoutParams(final ViewGroup.LayoutParams source) {
    super(source);
  }

  public InterpolatedLayoutParams(final ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public InterpolatedLayoutParams(final LinearLayout.LayoutParams source) {
    super(source);
  }
}
