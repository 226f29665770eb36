/*
 * Binds the empty-state variant of the checkout billing-address section: a card root with a
 * button, an enable switch, a title and a read-more text view inside a container layout. inflate
 * creates the tree and passes it to bind, which finds five children by id and throws with the name
 * of the first missing id. Apart from the button, it uses the same child ids and field names as
 * ListNewItemCheckoutBillingAddressSectionBinding for its container, switch, title and read-more
 * view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutBillingAddressSectionEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonBillingAddress;

  /**
   * This is the same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchMaterial switchEnabled;

  @NonNull
  public final MaterialTextView textViewBillingAddressTitle;

  @NonNull
  public final MaterialTextView textViewReadMore;

  private ListNewItemCheckoutBillingAddressSectionEmptyBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonBillingAddress, @NonNull CardView cardView,
      @NonNull ConstraintLayout layoutContainer, @NonNull SwitchMaterial switchEnabled,
      @NonNull MaterialTextView textViewBillingAddressTitle,
      @NonNull MaterialTextView textViewReadMore) {
    this.rootView = rootView;
    this.buttonBillingAddress = buttonBillingAddress;
    this.cardView = cardView;
    this.layoutContainer = layoutContainer;
    this.switchEnabled = switchEnabled;
    this.textViewBillingAddressTitle = textViewBillingAddressTitle;
    this.textViewReadMore = textViewReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutBillingAddressSectionEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutBillingAddressSectionEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below handles attachment, so the inflater only borrows the parent's layout
    // parameters. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.list_new_item_checkout_billing_address_section_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutBillingAddressSectionEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If buttonBillingAddress is missing, break leaves id at R.id.buttonBillingAddress and the
    // root cast is never reached. Otherwise the lookups continue in the order the fields are
    // declared.
    missingId: {
      id = R.id.buttonBillingAddress;
      MaterialButton buttonBillingAddress = (MaterialButton) ViewBindings.findChildViewById(rootView,
          R.id.buttonBillingAddress);
      if (buttonBillingAddress == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchMaterial switchEnabled = (SwitchMaterial) ViewBindings.findChildViewById(rootView,
          R.id.switchEnabled);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.textViewBillingAddressTitle;
      MaterialTextView textViewBillingAddressTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewBillingAddressTitle);
      if (textViewBillingAddressTitle == null) {
        break missingId;
      }

      id = R.id.textViewReadMore;
      MaterialTextView textViewReadMore = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewReadMore);
      if (textViewReadMore == null) {
        break missingId;
      }

      return new ListNewItemCheckoutBillingAddressSectionEmptyBinding((CardView) rootView,
          buttonBillingAddress, cardView, layoutContainer, switchEnabled,
          textViewBillingAddressTitle, textViewReadMore);
    }
    // The message is built from the id's resource name, so the failure points at the absent child
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
