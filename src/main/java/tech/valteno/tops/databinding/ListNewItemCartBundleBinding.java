/*
 * Gives typed access to the list_new_item_cart_bundle layout: a CardView root holding one
 * OneColumnVerticalCarousel. The inflate overloads build the hierarchy and pass it to bind, which
 * requires the carousel to be present below the root and otherwise throws naming its id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListNewItemCartBundleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  private ListNewItemCartBundleBinding(@NonNull CardView rootView,
      @NonNull OneColumnVerticalCarousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the card; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_cart_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartBundleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block by break is a missing carousel, so id
    // always holds R.id.carousel in the error path.
    missingId: {
      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListNewItemCartBundleBinding((CardView) rootView, carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
