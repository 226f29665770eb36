/*
 * Holds typed references to the views of a single-carousel layout with a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind finds the one child carousel by ID
 * and, if it is absent, throws a NullPointerException with its resource name.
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

public final class ExclusiveCampaignOneColumnHorizontalCarouselBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as the root view: bind assigns rootView to it rather than searching, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final OneColumnHorizontalCarousel oneColumnHorizontalCarousel;

  private ExclusiveCampaignOneColumnHorizontalCarouselBinding(@NonNull ConstraintLayout rootView,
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
  public static ExclusiveCampaignOneColumnHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveCampaignOneColumnHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Attaching is left to the check below,
    // so the method returns a binding for the layout's own root.
    View root = inflater.inflate(R.layout.exclusive_campaign_one_column_horizontal_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveCampaignOneColumnHorizontalCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when the carousel is present.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      // The only ID checked, so any NullPointerException from this method names this carousel.
      id = R.id.one_column_horizontal_carousel;
      OneColumnHorizontalCarousel oneColumnHorizontalCarousel = ViewBindings.findChildViewById(rootView, id);
      if (oneColumnHorizontalCarousel == null) {
        break missingId;
      }

      return new ExclusiveCampaignOneColumnHorizontalCarouselBinding((ConstraintLayout) rootView,
          layoutContentRoot, oneColumnHorizontalCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
