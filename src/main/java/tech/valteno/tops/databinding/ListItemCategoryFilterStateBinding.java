/*
 * Binds the list_item_category_filter_state layout, whose root is itself a
 * MultiColumnsVerticalCarousel with no children to look up. bind therefore has no ID checks: it
 * rejects a null root and casts it, and the same carousel fills both rootView and
 * threeColumnsCarousel.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.MultiColumnsVerticalCarousel;

public final class ListItemCategoryFilterStateBinding implements ViewBinding {
  @NonNull
  private final MultiColumnsVerticalCarousel rootView;

  @NonNull
  public final MultiColumnsVerticalCarousel threeColumnsCarousel;

  private ListItemCategoryFilterStateBinding(@NonNull MultiColumnsVerticalCarousel rootView,
      @NonNull MultiColumnsVerticalCarousel threeColumnsCarousel) {
    this.rootView = rootView;
    this.threeColumnsCarousel = threeColumnsCarousel;
  }

  @Override
  @NonNull
  public MultiColumnsVerticalCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryFilterStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryFilterStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind receives the carousel root itself.
    View root = inflater.inflate(R.layout.list_item_category_filter_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryFilterStateBinding bind(@NonNull View rootView) {
    // No lookup would fail first here, and the cast below accepts null. Without this check, a null
    // root would be stored in both fields instead of throwing NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class. The same reference is then
    // passed twice to the constructor.
    MultiColumnsVerticalCarousel threeColumnsCarousel = (MultiColumnsVerticalCarousel) rootView;

    return new ListItemCategoryFilterStateBinding((MultiColumnsVerticalCarousel) rootView,
        threeColumnsCarousel);
  }
}
