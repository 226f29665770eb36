/*
 * Binds the pickup-slot row of checkout, exposing its button, check icon, title and slot message.
 * Both inflate methods load the layout and pass its root to bind. bind finds four children by id
 * in a fixed order, uses the root itself as layoutContent, and either returns a fully populated
 * instance or throws naming the first absent view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutDeliveryPickupSlotBinding implements ViewBinding {
  /**
   * Shares its object with layoutContent; both come from the same cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPickupSlot;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewPickupSlotTitle;

  @NonNull
  public final MaterialTextView tvSlotMsg;

  /**
   * Private; bind is the only caller and supplies non-null views only.
   */
  private ListNewItemCheckoutDeliveryPickupSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPickupSlot, @NonNull AppCompatImageView imageViewCheck,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewPickupSlotTitle,
      @NonNull MaterialTextView tvSlotMsg) {
    this.rootView = rootView;
    this.buttonPickupSlot = buttonPickupSlot;
    this.imageViewCheck = imageViewCheck;
    this.layoutContent = layoutContent;
    this.textViewPickupSlotTitle = textViewPickupSlotTitle;
    this.tvSlotMsg = tvSlotMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupSlotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only shapes the root's layout params. A true
   * attachToParent then adds the view explicitly and needs a non-null parent.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryPickupSlotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_pickup_slot, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupSlotBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Lookups run in field order: buttonPickupSlot, imageViewCheck, textViewPickupSlotTitle,
    // tvSlotMsg. If imageViewCheck and tvSlotMsg are both missing, the break happens at
    // imageViewCheck, so only that name appears in the message.
    missingId: {
      id = R.id.buttonPickupSlot;
      MaterialButton buttonPickupSlot = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickupSlot == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // No search and no id update: the root is reused, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewPickupSlotTitle;
      MaterialTextView textViewPickupSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupSlotTitle == null) {
        break missingId;
      }

      id = R.id.tvSlotMsg;
      MaterialTextView tvSlotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMsg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed both as rootView and as
      // layoutContent.
      return new ListNewItemCheckoutDeliveryPickupSlotBinding((ConstraintLayout) rootView,
          buttonPickupSlot, imageViewCheck, layoutContent, textViewPickupSlotTitle, tvSlotMsg);
    }
    // Runs only after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
