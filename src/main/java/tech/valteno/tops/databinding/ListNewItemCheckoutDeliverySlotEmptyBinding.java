/*
 * Wraps a layout whose root is a ConstraintLayout holding a slot button, a title and an error text
 * view, and gives typed access to them. inflate hands the inflated root to bind, which looks up
 * the required children in a fixed order. A missing child ends in a NullPointerException naming
 * its id; otherwise the holder is built, with the root reused as layoutContent.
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

public final class ListNewItemCheckoutDeliverySlotEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeliverySlot;

  /**
   * Holds the root itself, cast in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDeliverySlotTitle;

  @NonNull
  public final MaterialTextView tvSlotError;

  private ListNewItemCheckoutDeliverySlotEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeliverySlot, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDeliverySlotTitle, @NonNull MaterialTextView tvSlotError) {
    this.rootView = rootView;
    this.buttonDeliverySlot = buttonDeliverySlot;
    this.layoutContent = layoutContent;
    this.textViewDeliverySlotTitle = textViewDeliverySlotTitle;
    this.tvSlotError = tvSlotError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; the cast follows the button lookup, so another root type
   * throws ClassCastException once buttonDeliverySlot is found.
   */
  @NonNull
  public static ListNewItemCheckoutDeliverySlotEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.buttonDeliverySlot;
      MaterialButton buttonDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliverySlot == null) {
        break missingId;
      }

      // This step assigns no id, so a later failure reports the id of the lookup that actually
      // failed.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // If title and tvSlotError are both absent, the message names textViewDeliverySlotTitle
      // because it is checked first.
      id = R.id.textViewDeliverySlotTitle;
      MaterialTextView textViewDeliverySlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverySlotTitle == null) {
        break missingId;
      }

      id = R.id.tvSlotError;
      MaterialTextView tvSlotError = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotError == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so each @NonNull field refers to a real view.
      return new ListNewItemCheckoutDeliverySlotEmptyBinding((ConstraintLayout) rootView,
          buttonDeliverySlot, layoutContent, textViewDeliverySlotTitle, tvSlotError);
    }
    // Gives the full resource name of the last id assigned, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySlotEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySlotEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; adding happens below on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_slot_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing child throws with the root already in parent.
    return bind(root);
  }
}
