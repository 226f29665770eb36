/*
 * Binds the in-season carousel layout: a root ConstraintLayout holding a
 * OneColumnHorizontalCarousel child. inflate creates the view from
 * R.layout.in_season_one_column_horizontal_carousel and passes it to bind. bind casts the root,
 * then looks up the carousel by id, and throws with the id's resource name if the carousel is
 * absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class InSeasonOneColumnHorizontalCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills both from one view, cast once for this field
   * and again in the constructor call.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final OneColumnHorizontalCarousel oneColumnHorizontalCarousel;

  private InSeasonOneColumnHorizontalCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContentRoot,
      @NonNull OneColumnHorizontalCarousel oneColumnHorizontalCarousel) {
    this.rootView = rootView;
    this.layoutContentRoot = layoutContentRoot;
    this.oneColumnHorizontalCarousel = oneColumnHorizontalCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InSeasonOneColumnHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InSeasonOneColumnHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs.
    // parent still supplies LayoutParams, and attaching happens next.
    View root = inflater.inflate(R.layout.in_season_one_column_horizontal_carousel, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InSeasonOneColumnHorizontalCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      id = R.id.one_column_horizontal_carousel;
      OneColumnHorizontalCarousel oneColumnHorizontalCarousel = ViewBindings.findChildViewById(rootView, id);
      if (oneColumnHorizontalCarousel == null) {
        break missingId;
      }

      return new InSeasonOneColumnHorizontalCarouselBinding((ConstraintLayout) rootView,
          layoutContentRoot, oneColumnHorizontalCarousel);
    }
    // Reached only when the carousel lookup fails, with id still set to
    // R.id.one_column_horizontal_carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
