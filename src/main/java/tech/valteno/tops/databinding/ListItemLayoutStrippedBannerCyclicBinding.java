/*
 * Binds the stripped cyclic banner item. inflate creates the layout, and bind finds the left
 * button, the right button and the auto-scrolling carousel by id, in that order, then wraps them
 * together with the root. The root is exposed twice: as the private rootView behind getRoot and as
 * the public field root. Both refer to the same ConstraintLayout. The first view that cannot be
 * found ends binding with a NullPointerException that names its id.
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

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;

public final class ListItemLayoutStrippedBannerCyclicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  /**
   * This is an alias of rootView, so after bind both fields hold the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  private ListItemLayoutStrippedBannerCyclicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.carousel = carousel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutStrippedBannerCyclicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutStrippedBannerCyclicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated top view, not the field of that name. parent only
    // supplies layout params unless attachToParent asks for addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_layout_stripped_banner_cyclic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutStrippedBannerCyclicBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.buttonLeft;
      // Each id is stored before its lookup so that a null result can be reported by name.
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.carousel;
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ListItemLayoutStrippedBannerCyclicBinding((ConstraintLayout) rootView, buttonLeft,
          buttonRight, carousel, root);
    }
    // For example, if both buttons are found but carousel is not, id holds R.id.carousel and
    // getResourceName expands it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
