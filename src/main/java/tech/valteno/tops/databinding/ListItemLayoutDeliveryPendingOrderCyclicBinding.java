/*
 * Binds the delivery pending-order cyclic list item to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and stops at the first one
 * it cannot find. The result holds the ConstraintLayout root, an auto-scrolling one-column
 * carousel and a PageIndicatorView.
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

import com.rd.PageIndicatorView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;

public final class ListItemLayoutDeliveryPendingOrderCyclicBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as layoutContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  private ListItemLayoutDeliveryPendingOrderCyclicBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull ConstraintLayout layoutContent, @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.layoutContent = layoutContent;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutDeliveryPendingOrderCyclicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutDeliveryPendingOrderCyclicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and attaching is
    // done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_delivery_pending_order_cyclic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutDeliveryPendingOrderCyclicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the lookup that failed. With
    // carousel present but pagerIndicator absent, the message names pagerIndicator.
    missingId: {
      id = R.id.carousel;
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root itself, serving as
      // layoutContent, comes from a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, after carousel was found.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new ListItemLayoutDeliveryPendingOrderCyclicBinding((ConstraintLayout) rootView,
          carousel, layoutContent, pagerIndicator);
    }
    // Reached only through a break; getResourceName turns the failing id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
