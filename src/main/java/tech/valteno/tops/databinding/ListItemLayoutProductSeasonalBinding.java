/*
 * Binds the seasonal product item layout, whose FrameLayout root holds one carousel. inflate
 * builds the view tree, and bind finds the carousel by id. The root is kept twice, as rootView for
 * getRoot and as the public layoutContent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListItemLayoutProductSeasonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneColumnHorizontalCarousel carousel;

  @NonNull
  public final FrameLayout layoutContent;

  private ListItemLayoutProductSeasonalBinding(@NonNull FrameLayout rootView,
      @NonNull OneColumnHorizontalCarousel carousel, @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutProductSeasonalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutProductSeasonalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. The root is added to parent afterwards,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_product_seasonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutProductSeasonalBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.carousel;
      // A null result sends control past the constructor call to the error path below.
      OneColumnHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout layoutContent = (FrameLayout) rootView;

      return new ListItemLayoutProductSeasonalBinding((FrameLayout) rootView, carousel,
          layoutContent);
    }
    // Only the carousel lookup can break out of the block, so this message always names
    // R.id.carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
