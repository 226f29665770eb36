/*
 * Binds a special-privileges carousel layout whose root is itself a OneColumnHorizontalCarousel
 * with no required children. inflate builds the view, and bind null-checks the root and casts it.
 * Both fields of the resulting binding refer to that one view.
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

/**
 * A view binding class for the {@code R.layout.list_item_special_privileges_carousel} layout file.
 */
public final class ListItemSpecialPrivilegesCarouselBinding implements ViewBinding {
  @NonNull
  private final OneColumnHorizontalCarousel root;

  @NonNull
  public final OneColumnHorizontalCarousel privilegesCarousel;

  /**
   * The same carousel is passed for both parameters, so root and privilegesCarousel are one
   * object.
   */
  private ListItemSpecialPrivilegesCarouselBinding(@NonNull OneColumnHorizontalCarousel rootView,
      @NonNull OneColumnHorizontalCarousel privilegesCarousel) {
    this.root = rootView;
    this.privilegesCarousel = privilegesCarousel;
  }

  @Override
  @NonNull
  public OneColumnHorizontalCarousel getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSpecialPrivilegesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialPrivilegesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below adds it only on request, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.list_item_special_privileges_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialPrivilegesCarouselBinding bind(@NonNull View rootView) {
    // Because @NonNull is not enforced at run time, this check reports a null root with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    OneColumnHorizontalCarousel privilegesCarousel = (OneColumnHorizontalCarousel) rootView;

    return new ListItemSpecialPrivilegesCarouselBinding((OneColumnHorizontalCarousel) rootView,
        privilegesCarousel);
  }
}
