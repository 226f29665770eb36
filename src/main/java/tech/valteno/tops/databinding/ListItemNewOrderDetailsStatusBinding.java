/*
 * Binds the order-details status item, which holds chat and show-more buttons, a carousel and a
 * shipping-date row inside a ConstraintLayout root. inflate inflates the layout and delegates to
 * bind. bind finds four children by ID in a fixed order and throws, naming the first one missing;
 * the root is reused as layoutContainer rather than searched for. All fields are final and set
 * once by the private constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListItemNewOrderDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonShowMore;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainerShippingDate;

  @NonNull
  public final MaterialTextView textViewShippingDate;

  /**
   * Private so the only way to build one is through bind's checked lookups; the argument order
   * must match bind's call.
   */
  private ListItemNewOrderDetailsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChat, @NonNull MaterialButton buttonShowMore,
      @NonNull OneColumnVerticalCarousel carousel, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutContainerShippingDate,
      @NonNull MaterialTextView textViewShippingDate) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.buttonShowMore = buttonShowMore;
    this.carousel = carousel;
    this.layoutContainer = layoutContainer;
    this.layoutContainerShippingDate = layoutContainerShippingDate;
    this.textViewShippingDate = textViewShippingDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewOrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewOrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the root is added exactly once; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_new_order_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewOrderDetailsStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view. For example, if
    // buttonShowMore is absent, the block exits right after buttonChat succeeds, the message names
    // buttonShowMore, and the carousel and later views are never searched.
    missingId: {
      id = R.id.buttonChat;
      MaterialButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.buttonShowMore;
      MaterialButton buttonShowMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // A cast, not a lookup: id still holds the carousel's ID here, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutContainerShippingDate;
      LinearLayout layoutContainerShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerShippingDate == null) {
        break missingId;
      }

      id = R.id.textViewShippingDate;
      MaterialTextView textViewShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDate == null) {
        break missingId;
      }

      return new ListItemNewOrderDetailsStatusBinding((ConstraintLayout) rootView, buttonChat,
          buttonShowMore, carousel, layoutContainer, layoutContainerShippingDate,
          textViewShippingDate);
    }
    // getResourceName gives the full resource name for id, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
