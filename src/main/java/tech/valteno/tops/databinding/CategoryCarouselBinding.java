/*
 * Wraps the category carousel layout, whose root view is itself the OneColumnHorizontalCarousel.
 * inflate builds the layout and passes it to bind, which only casts the root, so there are no
 * child lookups that can fail.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class CategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final OneColumnHorizontalCarousel rootView;

  @NonNull
  public final OneColumnHorizontalCarousel oneColumnHorizontalCarousel;

  private CategoryCarouselBinding(@NonNull OneColumnHorizontalCarousel rootView,
      @NonNull OneColumnHorizontalCarousel oneColumnHorizontalCarousel) {
    this.rootView = rootView;
    this.oneColumnHorizontalCarousel = oneColumnHorizontalCarousel;
  }

  @Override
  @NonNull
  public OneColumnHorizontalCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryCarouselBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this check is what rejects a null root, giving an NPE whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same object. A root of any other type throws ClassCastException at
    // this cast.
    OneColumnHorizontalCarousel oneColumnHorizontalCarousel = (OneColumnHorizontalCarousel) rootView;

    return new CategoryCarouselBinding((OneColumnHorizontalCarousel) rootView,
        oneColumnHorizontalCarousel);
  }
}
