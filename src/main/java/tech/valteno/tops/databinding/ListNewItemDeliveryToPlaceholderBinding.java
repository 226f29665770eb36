/*
 * Binds a layout whose root is a ShimmerFrameLayout wrapping a card with a button, a content
 * container and a title. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by ID, fails on the first missing one, and hands everything to the private
 * constructor. Unlike the other card binding above, cardView here is a child found by ID rather
 * than the root itself.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemDeliveryToPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialButton buttonDeliveryTo;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Holds the same object as the private root field, since bind assigns both from the one root
   * view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final MaterialTextView textViewDeliveryTitle;

  private ListNewItemDeliveryToPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialButton buttonDeliveryTo, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout layoutContent, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull MaterialTextView textViewDeliveryTitle) {
    this.rootView = rootView;
    this.buttonDeliveryTo = buttonDeliveryTo;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliveryToPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliveryToPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.list_new_item_delivery_to_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliveryToPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and stop at the first null, and id tracks the current one so
    // the exception can name it. If both cardView and textViewDeliveryTitle were absent, only
    // cardView would be reported, because the title lookup is never reached.
    missingId: {
      id = R.id.buttonDeliveryTo;
      MaterialButton buttonDeliveryTo = ViewBindings.findChildViewById(rootView, R.id.buttonDeliveryTo);
      if (buttonDeliveryTo == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup. A root of any other type throws
      // ClassCastException here, after the three earlier lookups have already passed.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      id = R.id.textViewDeliveryTitle;
      MaterialTextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, R.id.textViewDeliveryTitle);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      return new ListNewItemDeliveryToPlaceholderBinding((ShimmerFrameLayout) rootView,
          buttonDeliveryTo, cardView, layoutContent, shimmerFrameLayout, textViewDeliveryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
