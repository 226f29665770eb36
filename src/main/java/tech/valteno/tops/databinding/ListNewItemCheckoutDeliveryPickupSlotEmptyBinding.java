/*
 * Binds the empty-state pickup-slot row, exposing a button, a title and a slot error text. Both
 * inflate methods load the layout and delegate to bind. bind resolves three children by id in
 * order, reuses the root as layoutContent, and throws on the first missing child, so an instance
 * is only ever built with every view present.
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
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutDeliveryPickupSlotEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPickupSlot;

  /**
   * Alias of rootView, set from the same cast root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewPickupSlotTitle;

  @NonNull
  public final MaterialTextView tvSlotError;

  /**
   * Private; bind constructs it only after all three lookups have succeeded.
   */
  private ListNewItemCheckoutDeliveryPickupSlotEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPickupSlot, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewPickupSlotTitle, @NonNull MaterialTextView tvSlotError) {
    this.rootView = rootView;
    this.buttonPickupSlot = buttonPickupSlot;
    this.layoutContent = layoutContent;
    this.textViewPickupSlotTitle = textViewPickupSlotTitle;
    this.tvSlotError = tvSlotError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupSlotEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; attachToRoot stays false and
   * attaching is an explicit addView when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryPickupSlotEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_pickup_slot_empty, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupSlotEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Order of checks is buttonPickupSlot, textViewPickupSlotTitle, tvSlotError; the first null
    // stops the block with id set to that view's id.
    missingId: {
      id = R.id.buttonPickupSlot;
      MaterialButton buttonPickupSlot = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickupSlot == null) {
        break missingId;
      }

      // The root is reused without a search, so id is not changed here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewPickupSlotTitle;
      MaterialTextView textViewPickupSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupSlotTitle == null) {
        break missingId;
      }

      id = R.id.tvSlotError;
      MaterialTextView tvSlotError = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotError == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the root fills both rootView and
      // layoutContent.
      return new ListNewItemCheckoutDeliveryPickupSlotEmptyBinding((ConstraintLayout) rootView,
          buttonPickupSlot, layoutContent, textViewPickupSlotTitle, tvSlotError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
