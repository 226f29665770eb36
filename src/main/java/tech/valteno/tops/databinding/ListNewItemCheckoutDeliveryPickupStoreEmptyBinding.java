/*
 * Wraps a layout whose root is a ConstraintLayout holding a button and a title text view, and
 * gives typed access to those views. Both inflate methods inflate the layout and pass the root to
 * bind. bind looks up each required child by id and either throws a NullPointerException naming
 * the first missing id or builds the immutable holder through the private constructor.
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

public final class ListNewItemCheckoutDeliveryPickupStoreEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPickup;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewPickupStoreTitle;

  private ListNewItemCheckoutDeliveryPickupStoreEmptyBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonPickup,
      @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewPickupStoreTitle) {
    this.rootView = rootView;
    this.buttonPickup = buttonPickup;
    this.layoutContent = layoutContent;
    this.textViewPickupStoreTitle = textViewPickupStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; it is cast once buttonPickup is found, and any other type
   * fails there with ClassCastException.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryPickupStoreEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.buttonPickup;
      MaterialButton buttonPickup = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so if both views are absent the message names buttonPickup,
      // the first one tried.
      if (buttonPickup == null) {
        break missingId;
      }

      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewPickupStoreTitle;
      MaterialTextView textViewPickupStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupStoreTitle == null) {
        break missingId;
      }

      return new ListNewItemCheckoutDeliveryPickupStoreEmptyBinding((ConstraintLayout) rootView,
          buttonPickup, layoutContent, textViewPickupStoreTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing title yields a
    // message ending in id/textViewPickupStoreTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupStoreEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, for the
    // caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupStoreEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_pickup_store_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with root already inside parent.
    return bind(root);
  }
}
