/*
 * Binds the order-detail carousel item: a FrameLayout root holding a single
 * OneColumnVerticalCarousel child. bind performs only one lookup, for the carousel, and reuses the
 * root as layoutContainer, so a binding exists only when the carousel is present.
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListItemNewOrderDetailCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  /**
   * The same FrameLayout object that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private ListItemNewOrderDetailCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull OneColumnVerticalCarousel carousel, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewOrderDetailCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewOrderDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that the addView below is the only attach; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_new_order_detail_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewOrderDetailCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new ListItemNewOrderDetailCarouselBinding((FrameLayout) rootView, carousel,
          layoutContainer);
    }
    // The carousel is the only lookup, so id can hold only the carousel's ID when this throw runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
