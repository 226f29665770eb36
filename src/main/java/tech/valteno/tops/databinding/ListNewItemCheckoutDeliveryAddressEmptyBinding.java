/*
 * Binds the empty-state delivery-address row, exposing a button and a title under a
 * ConstraintLayout root. Both inflate methods load the layout and delegate to bind, which looks up
 * the two required children in order and throws on the first one absent. A returned instance
 * therefore never has a null field.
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

public final class ListNewItemCheckoutDeliveryAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeliveryAddress;

  /**
   * Not looked up; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDeliveryAddressTitle;

  /**
   * Only bind calls this private constructor, after both lookups have succeeded.
   */
  private ListNewItemCheckoutDeliveryAddressEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeliveryAddress, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDeliveryAddressTitle) {
    this.rootView = rootView;
    this.buttonDeliveryAddress = buttonDeliveryAddress;
    this.layoutContent = layoutContent;
    this.textViewDeliveryAddressTitle = textViewDeliveryAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryAddressEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it through
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryAddressEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_address_empty, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryAddressEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.buttonDeliveryAddress;
      MaterialButton buttonDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryAddress == null) {
        break missingId;
      }

      // The root doubles as layoutContent without a lookup, so id still holds
      // buttonDeliveryAddress's id here. The next step overwrites id before any further break, so
      // a later failure never reports the wrong name.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewDeliveryAddressTitle;
      MaterialTextView textViewDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddressTitle == null) {
        break missingId;
      }

      // The root cast appears twice, as the root and as layoutContent, so getRoot and
      // layoutContent return the same view.
      return new ListNewItemCheckoutDeliveryAddressEmptyBinding((ConstraintLayout) rootView,
          buttonDeliveryAddress, layoutContent, textViewDeliveryAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
